/*
 * Drives the app's social screens as Robolectric activities and checks both what they show and
 * what the backend or Realm recorded afterwards. Each test signs in as a given player and event
 * code, then builds activities. It waits with HuntTestSupport.await wherever data arrives
 * asynchronously. Where rows are read through TeamJobsTest.text, it first lays out each
 * RecyclerView so view holders exist. The game code chosen at sign-in decides the flavour: HUNT42
 * is a regular hunt, while SCHOOL1 gives the school-style home with subjects and voting. Two
 * private helpers close the class: one finds a snackbar on the main window and one counts jabber
 * fetches.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import us.velbedex.handstandsfhunt.gcm.HuntGcmListenerService;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.JabberActivity;
import us.velbedex.handstandsfhunt.ui.activities.JabberDetailActivity;
import us.velbedex.handstandsfhunt.ui.activities.LeaderboardActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.PlayVideoActivity;
import us.velbedex.handstandsfhunt.ui.activities.PostGameExperienceActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/** Jabbers, the homeschool subjects home, voting on labs, the post-game recap, live updates. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    /**
     * The tests read this object's recorded calls (path and status), named tables and stored
     * object keys to confirm what the app sent, rather than trusting the screen alone.
     */
    private final BackendStandIn backend = HuntTestSupport.backend();

    @Test
    public void jabbersAreListedNewestFirstAndOpeningOneMarksItRead() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        JabberActivity jabbers = Robolectric.buildActivity(JabberActivity.class).setup().get();
        RecyclerView list = jabbers.findViewById(R.id.notifications_list);
        // The adapter is checked for null first because the list is empty until the jabbers load,
        // and an item count of 2 means both jabbers are in.
        HuntTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without a layout pass, findViewHolderForAdapterPosition returns null, so every row
        // lookup below depends on this call.
        HuntTestSupport.layOut(list);
        // Newest first puts "Hint" (jb-2, as the read checks below show) at position 0, above the
        // older "Welcome!".
        assertEquals("Hint", TeamJobsTest.text(list, 0, R.id.title));
        assertEquals("Welcome!", TeamJobsTest.text(list, 1, R.id.title));
        View hint = list.findViewHolderForAdapterPosition(0).itemView;
        // Before it is opened, the row shows its unread marker.
        assertEquals(View.VISIBLE, hint.findViewById(R.id.read_indicator).getVisibility());

        hint.performClick();
        // The click only records the intent on the shadow, so the detail screen is built by hand
        // from that same intent to carry its extras.
        Intent open = shadowOf(jabbers).getNextStartedActivity();
        assertEquals(JabberDetailActivity.class.getName(), open.getComponent().getClassName());
        JabberDetailActivity detail = Robolectric.buildActivity(JabberDetailActivity.class, open).setup().get();
        assertEquals("Hint", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Look up near the bank.", ((TextView) detail.findViewById(R.id.message)).getText().toString());
        // Only the opened jabber flips to read; jb-1, never opened, stays unread.
        assertTrue(RealmUtils.getItemById(Jabber.class, "jb-2").isRead());
        assertFalse(RealmUtils.getItemById(Jabber.class, "jb-1").isRead());
    }

    @Test
    public void aJabberReadOnThePhoneStaysReadWhenTheListIsFetchedAgain() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        JabberActivity jabbers = Robolectric.buildActivity(JabberActivity.class).setup().get();
        RecyclerView list = jabbers.findViewById(R.id.notifications_list);
        HuntTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Robolectric.buildActivity(JabberDetailActivity.class,
                new Intent().putExtra(JabberDetailActivity.EXTRA_ID, "jb-2")).setup();

        // The count is snapshotted before the second list opens, so the wait below sees a new
        // fetch rather than the one made by the first list.
        int fetches = jabberFetches();
        Robolectric.buildActivity(JabberActivity.class).setup();
        HuntTestSupport.await(() -> jabberFetches() > fetches);
        // An always-true condition gives await one more pass after the fetch is counted, so work
        // queued by that fetch's answer can run before the read flag is checked.
        HuntTestSupport.await(() -> true);
        assertTrue(RealmUtils.getItemById(Jabber.class, "jb-2").isRead());
    }

    @Test
    public void homeschoolHomeShowsTheSubjectCardsAndTheTeamHeaderOpensTheLeaderboard() {
        // SCHOOL1 is a school-style game, which is what gives the subject home and the voting tab.
        HuntTestSupport.signIn("SCHOOL1", "hal@example.com", "5151");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView subjects = main.findViewById(R.id.subjects_recycler);
        // The team header, then one card a subject.
        HuntTestSupport.await(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 3);
        // Only successful team_badges calls count, and two are needed before the cards are read,
        // presumably because card figures depend on badge data.
        HuntTestSupport.await(() -> backend.calls().stream().filter(c -> c.path.contains("/team_badges?team_id=") && c.status == 200).count() >= 2);
        HuntTestSupport.await(() -> true);
        HuntTestSupport.layOut(subjects);
        assertEquals("Study Buddies", TeamJobsTest.text(subjects, 0, R.id.team_name));
        assertEquals("Math", TeamJobsTest.text(subjects, 1, R.id.subject_name));
        assertEquals("Fractions, shapes and bridges.", TeamJobsTest.text(subjects, 1, R.id.subject_description));
        // The lab (one of the two Math riddles) is done: half complete, its 150 points.
        assertEquals("50%", TeamJobsTest.text(subjects, 1, R.id.percentage_complete));
        assertEquals("150pts", TeamJobsTest.text(subjects, 1, R.id.points_value));
        // Science opens later: the card counts down and a tap opens nothing.
        View science = subjects.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, science.findViewById(R.id.course_locked_text).getVisibility());
        assertTrue(TeamJobsTest.text(subjects, 2, R.id.course_locked_text).startsWith("It will unlock in:"));
        science.performClick();
        // A null next activity means the tap on the locked card started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Position 0 is the team header; the click target is its team_information_view, not the
        // whole row.
        subjects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.team_information_view).performClick();
        assertEquals(LeaderboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void votingOnALabMatchupChoosesTheWinner() {
        HuntTestSupport.signIn("SCHOOL1", "hal@example.com", "5151");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        View voting = main.findViewById(R.id.nav_voting_view);
        // In a school-style game the voting tab is shown; the HUNT42 test below expects it GONE.
        assertEquals(View.VISIBLE, voting.getVisibility());
        voting.performClick();
        // The action button exists only once the voting screen is inflated, so it is looked up
        // after the wait rather than before the click.
        HuntTestSupport.await(() -> main.findViewById(R.id.action_button) != null);
        TextView action = main.findViewById(R.id.action_button);
        assertEquals("Get a Matchup", action.getText().toString());

        action.performClick();
        TextView teamA = main.findViewById(R.id.team_a_voting_layout).findViewById(R.id.team_name);
        // The team name is empty until the matchup answer arrives, so a non-empty name marks its
        // arrival.
        HuntTestSupport.await(() -> teamA.getText().length() > 0);
        assertEquals("Quiz Kids", teamA.getText().toString());
        // The action button stays disabled while a matchup is on screen and no vote is cast.
        assertFalse(action.isEnabled());
        // The lab's video plays full screen.
        main.findViewById(R.id.team_a_voting_layout).findViewById(R.id.video_thumbnail).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, video).setup().get();
        // The shadow VideoView reports the path it was given, so the check ties the player to team
        // A's lab video.
        assertTrue(shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath().endsWith("riddle-rd-lab-seed.mp4"));

        main.findViewById(R.id.team_a_voting_layout).findViewById(R.id.vote_button).performClick();
        // Casting a vote re-enables the action button, and the second press submits it.
        assertTrue(action.isEnabled());
        action.performClick();
        HuntTestSupport.await(() -> backend.table("matchups").stream().anyMatch(m -> m.has("winningSubmissionId")));
        // Team A got the vote, so its submission, so-seed-4, is stored as the first matchup's
        // winner.
        assertEquals("so-seed-4", backend.table("matchups").get(0).get("winningSubmissionId").getAsString());
        // Every pairing of the other teams' labs has been seen.
        TextView postIt = main.findViewById(R.id.post_it_title);
        HuntTestSupport.await(() -> "That's all, for now.".equals(postIt.getText().toString()));
    }

    @Test
    public void leavingVotingBeforeTheMatchupArrivesKeepsTheAppRunning() {
        HuntTestSupport.signIn("SCHOOL1", "hal@example.com", "5151");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_voting_view).performClick();
        HuntTestSupport.await(() -> main.findViewById(R.id.action_button) != null);
        TextView teamA = main.findViewById(R.id.team_a_voting_layout).findViewById(R.id.team_name);

        // The player asks for a matchup, then goes back to the subjects before it arrives.
        main.findViewById(R.id.action_button).performClick();
        // Switching to the game tab before the matchup answer lands checks that the late answer
        // does not crash the app.
        main.findViewById(R.id.nav_game).performClick();
        // The answer still fills the now-hidden voting view; the test needs only that this happens
        // without error and the game tab stays selected.
        HuntTestSupport.await(() -> teamA.getText().length() > 0);
        assertTrue(main.findViewById(R.id.nav_game).isSelected());
    }

    @Test
    public void votingIsOfferedOnlyInSchoolStyleGames() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.nav_voting_view).getVisibility());
    }

    @Test
    public void theRecapCardIsBuiltFromTheGameAndSharingSendsItAndUploadsIt() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        PostGameExperienceActivity recap = Robolectric.buildActivity(PostGameExperienceActivity.class).setup().get();
        // Advancing the main looper clock by 500 ms lets delayed posts run before the labels are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Downtown Hunt", ((TextView) recap.findViewById(R.id.theSFHuntLabel)).getText().toString());
        assertEquals("Riddle Raiders", ((TextView) recap.findViewById(R.id.teamName)).getText().toString());
        // Two member images: one per member of the signed-in player's team.
        assertEquals(2, ((ViewGroup) recap.findViewById(R.id.teamMembersImages)).getChildCount());

        recap.findViewById(R.id.shareButton).performClick();
        // Sharing wraps the ACTION_SEND intent in a chooser, so the inner intent is taken from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(recap).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shot = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The recap image must be attached as a stream URI.
        assertTrue(shot != null);

        // The upload runs asynchronously; its key holds the user id us-ada, which tells it apart
        // from other players' photos.
        HuntTestSupport.await(() -> backend.objectKeys().stream().anyMatch(k -> k.startsWith("hunt-media/post-game-photos/us-ada-")));
        String key = backend.objectKeys().stream().filter(k -> k.startsWith("hunt-media/post-game-photos/us-ada-")).findFirst().get();
        assertTrue(key.endsWith("-shared.jpg"));
        // A zero-length object would mean the key was written without the image bytes.
        assertTrue(backend.object(key).length > 0);
    }

    @Test
    public void aPhotoPickedFromTheGalleryForTheRecapJoinsTheGridBeforeTheGalleryTile() throws Exception {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        PostGameExperienceActivity recap = Robolectric.buildActivity(PostGameExperienceActivity.class).setup().get();
        recap.findViewById(R.id.galleryButton).performClick();
        RecyclerView grid = recap.findViewById(R.id.photoChooserRecycler);
        HuntTestSupport.layOut(grid);
        // The last tile is the gallery tile, which opens the phone's picker.
        int tiles = grid.getAdapter().getItemCount();
        grid.findViewHolderForAdapterPosition(tiles - 1).itemView.performClick();

        // The phone's gallery hands back a picture.
        Intent chooser = shadowOf(recap).getNextStartedActivity();
        File picked = File.createTempFile("beach", ".jpg", recap.getCacheDir());
        // receiveResult hands RESULT_OK and the file URI back as the answer to the picker request
        // the tile started.
        shadowOf(recap).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        HuntTestSupport.layOut(grid);
        // Picking one photo adds exactly one tile, for example 4 tiles becoming 5.
        assertEquals(tiles + 1, grid.getChildCount());
        // The gallery tile moves to the new last position, so the old last index now holds the
        // photo, with its gallery layout hidden.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(tiles - 1).itemView.findViewById(R.id.galleryLayout).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(tiles).itemView.findViewById(R.id.galleryLayout).getVisibility());
    }

    @Test
    public void invitationsTeammatesSolvesAndJabbersReachTheOpenMainScreenLive() throws Exception {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // FCM hands the phone its push token.
        Robolectric.buildService(HuntGcmListenerService.class).create().get().onNewToken("fcm-ada");
        // The device is ready only when its pushDevices row exists and the subscribe call with
        // tt=0 has succeeded.
        HuntTestSupport.await(() -> !backend.table("pushDevices").isEmpty() && backend.calls().stream()
                .anyMatch(c -> c.path.startsWith("v2/subscribe/") && c.path.contains("tt=0") && c.status == 200));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView riddles = GameJobsTest.unsolvedList(main);
        // Six unsolved riddles before any teammate solves one.
        HuntTestSupport.await(() -> riddles.getAdapter() != null && riddles.getAdapter().getItemCount() == 6);

        // callAs acts as another user; an invitation aimed at us-ada should reach her open main
        // screen.
        JSONObject invited = HuntTestSupport.callAs("us-cy", "POST", "events/ev-hunt42/invitations", "{\"InviteeId\":\"us-ada\"}");
        HuntTestSupport.await(() -> snackbarShows(main, "You've been invited to join Map Masters"));
        // The invitation is also saved to Realm under the id from the backend's reply.
        assertTrue(RealmUtils.getItemById(Invitation.class, invited.getJSONObject("invitation").getString("id")) != null);

        HuntTestSupport.callAs("us-bo", "POST", "events/ev-hunt42/teams/7a1f0000-0000-4000-8000-000000000001/solved_riddles",
                "{\"eventRiddleId\":\"rd-text\",\"text\":\"Tuesday\",\"userId\":\"us-bo\"}");
        // A teammate solving rd-text drops the unsolved list from 6 to 5 without a reload.
        HuntTestSupport.await(() -> riddles.getAdapter().getItemCount() == 5);
        HuntTestSupport.layOut(riddles);
        // With rd-text gone, "Fountain Selfie" is now the first unsolved riddle.
        assertEquals("Fountain Selfie", TeamJobsTest.text(riddles, 0, R.id.name));

        HuntTestSupport.callAs("organiser", "POST", "events/ev-hunt42/event_jabbers", "{\"title\":\"Hurry\",\"message\":\"Ten minutes left!\"}");
        HuntTestSupport.await(() -> snackbarShows(main, "Ten minutes left!"));

        // The token's channels list, in order, is team, rankings, game, then user, compared as a
        // JSON string.
        assertEquals("[\"team-7a1f0000-0000-4000-8000-000000000001\",\"rankings-ev-hunt42\",\"game-ev-hunt42\",\"user-us-ada\"]",
                backend.table("pushDevices").stream().filter(d -> d.get("id").getAsString().equals("fcm-ada")).findFirst().get().get("channels").toString());
    }

    /** Whether a snackbar with this text and a "View" action is on the screen. */
    private static boolean snackbarShows(MainActivity main, String text) {
        // Every view in the main window whose text matches is collected here, then filtered below.
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The match must be the snackbar's text view, and its parent must hold a snackbar_action
        // reading "View"; this tells a snackbar apart from other views with the same text.
        return found.stream().anyMatch(v -> v.getId() == R.id.snackbar_text
                && "View".equals(((TextView) ((View) v.getParent()).findViewById(R.id.snackbar_action)).getText().toString()));
    }

    private int jabberFetches() {
        // Every call ending in /event_jabbers is counted, whatever its status.
        return (int) backend.calls().stream().filter(c -> c.path.endsWith("/event_jabbers")).count();
    }
}
