/*
 * Drives the signed-in HUNT42 player through the game screen: the drawer and home tabs, a text
 * riddle answered from the list through to the history, wrong text and photo answers, a locked
 * riddle, the badge grid and an ended game's recap. Each test first calls
 * HuntTestSupport.backend() and signs in. It then checks the screens together with the backend's
 * solvedRiddles table, the stored objects and the riddles in Realm. unsolvedList idles the main
 * looper for one second and takes the riddle list from the first page of the home ViewPager. The
 * tests wait for that list's adapter to hold six riddles and lay it out before reading its rows.
 * takePhotoAndSubmitAt goes through the camera app and injects a fix after the submit tap.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.LocationUpdateEvent;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.GameEndRecapEditActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.badges.BadgeDetailActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionCorrectActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionPhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.ui.fragments.HomeFragment;
import us.velbedex.handstandsfhunt.ui.fragments.SolvedRiddlesFragment;
import us.velbedex.handstandsfhunt.ui.riddles.RiddleDetailActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/** The game screen, answering riddles (text, photo) and the badges, as a signed-in HUNT42 player does them. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    private BackendStandIn backend;

    @Before
    public void signIn() {
        backend = HuntTestSupport.backend();
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
    }

    @Test
    public void gameScreenShowsDrawerTabsAndUnsolvedRiddles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView riddles = unsolvedList(main);

        // Each of the five drawer entries must be visible.
        for (int id : new int[]{R.id.nav_game, R.id.nav_history, R.id.nav_leaderboard, R.id.nav_notifications, R.id.nav_account}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // Voting on labs belongs to homeschool, neighborhood and badge events only.
        assertEquals(View.GONE, main.findViewById(R.id.nav_voting_view).getVisibility());
        // The drawer header shows the signed-in player's full name.
        assertEquals("Ada Lane", ((TextView) main.findViewById(R.id.user_name)).getText().toString());

        // The game screen hosts HomeFragment in main_content.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        TabLayout tabs = home.getView().findViewById(R.id.home_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Riddles", tabs.getTabAt(0).getText().toString());
        assertEquals("Mini Hunts", tabs.getTabAt(1).getText().toString());
        assertEquals("Badges", tabs.getTabAt(2).getText().toString());

        // The list fills asynchronously; it must reach six riddles before it is laid out, because
        // a RecyclerView has row children only after layout.
        HuntTestSupport.await(() -> riddles.getAdapter() != null && riddles.getAdapter().getItemCount() == 6);
        HuntTestSupport.layOut(riddles);
        assertEquals("The Old Clock", ((TextView) riddles.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void textRiddleAnsweredFromTheListCountsAsSolvedInTheHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView riddles = unsolvedList(main);
        HuntTestSupport.await(() -> riddles.getAdapter() != null && riddles.getAdapter().getItemCount() == 6);
        HuntTestSupport.layOut(riddles);
        // Row 0 is The Old Clock, the text riddle rd-text.
        riddles.getChildAt(0).performClick();

        RiddleDetailActivity detail = HuntTestSupport.start(main, RiddleDetailActivity.class);
        assertEquals("The Old Clock", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        detail.findViewById(R.id.solve_riddle_fab).performClick();

        SubmissionTextActivity answer = HuntTestSupport.start(detail, SubmissionTextActivity.class);
        ((EditText) answer.findViewById(R.id.answer)).setText("tuesday ");
        answer.findViewById(R.id.action_button).performClick();
        // Waits until the answer screen starts its next activity, which turns out to be
        // SubmissionCorrectActivity.
        HuntTestSupport.await(() -> shadowOf(answer).peekNextStartedActivity() != null);

        // Exactly one solved row exists for rd-text and this team, so the answer was stored once.
        assertEquals(1, backend.table("solvedRiddles").stream()
                .filter(s -> "rd-text".equals(s.get("eventRiddleId").getAsString())
                        && "7a1f0000-0000-4000-8000-000000000001".equals(s.get("teamId").getAsString())).count());
        SubmissionCorrectActivity correct = HuntTestSupport.start(answer, SubmissionCorrectActivity.class);
        // The text riddle is worth 100 points.
        assertEquals("100", ((TextView) correct.findViewById(R.id.numPoints)).getText().toString());

        main.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SolvedRiddlesFragment history = (SolvedRiddlesFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        RecyclerView solved = history.getView().findViewById(R.id.riddles_recycler);
        // The history lists exactly one solved riddle.
        HuntTestSupport.await(() -> solved.getAdapter() != null && solved.getAdapter().getItemCount() == 1);
        HuntTestSupport.layOut(solved);
        assertEquals("The Old Clock", ((TextView) solved.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The riddle lists, rebuilt after the solve and then left, no longer hear location updates.
        assertTrue(EventBus.listenerMap.get(LocationUpdateEvent.class.getSimpleName()).isEmpty());
    }

    @Test
    public void wrongTextAnswerIsRefusedAndTheScreenSaysSo() {
        // Opens the answer screen directly with the riddle_id extra, without going through the
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmissionTextActivity.class).putExtra("riddle_id", "rd-text");
        SubmissionTextActivity answer = Robolectric.buildActivity(SubmissionTextActivity.class, intent).setup().get();
        ((EditText) answer.findViewById(R.id.answer)).setText("Monday");
        answer.findViewById(R.id.action_button).performClick();
        // Waits for both the re-enabled button and the dialog, so the refusal has fully come back
        // before the checks.
        HuntTestSupport.await(() -> answer.findViewById(R.id.action_button).isEnabled()
                && ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("That isn't the answer. Try again!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No screen is started after a wrong answer.
        assertNull(shadowOf(answer).getNextStartedActivity());
        assertTrue(backend.table("solvedRiddles").stream().noneMatch(s -> "rd-text".equals(s.get("eventRiddleId").getAsString())));
        // The riddle stays unsolved both in the backend and in Realm.
        assertFalse(RealmUtils.getRiddleById("rd-text").isSolved());
    }

    @Test
    public void photoRiddleTakesThePictureUploadsItAndIsSolved() throws Exception {
        // The bytes need not form an image; the test only checks that they are stored unchanged.
        byte[] picture = "a team photo at the fountain".getBytes(StandardCharsets.UTF_8);
        SubmissionPhotoActivity photo = takePhotoAndSubmitAt(picture, 40.001, -75.001);
        HuntTestSupport.await(() -> shadowOf(photo).peekNextStartedActivity() != null);
        // Exactly one object is uploaded, and its key must follow the pattern
        // hunt-media/.../riddles/riddle-rd-photo-...
        HuntTestSupport.await(() -> backend.objectKeys().size() == 1);

        String key = backend.objectKeys().get(0);
        assertTrue(key, key.matches("hunt-media/.*/riddles/riddle-rd-photo-.*"));
        assertArrayEquals(picture, backend.object(key));
        JsonObject solved = backend.table("solvedRiddles").stream()
                .filter(s -> "rd-photo".equals(s.get("eventRiddleId").getAsString())).findFirst().get();
        // mediaUrl must end with the key from its first slash onward; for a key
        // a/b/riddles/riddle-rd-photo-1 that is /b/riddles/riddle-rd-photo-1, which ties the URL
        // to the uploaded object.
        assertTrue(solved.get("mediaUrl").getAsString().endsWith(key.substring(key.indexOf('/'))));
        assertTrue(RealmUtils.getRiddleById("rd-photo").isSolved());
        // Ends on the SubmissionCorrectActivity that the photo screen launched.
        HuntTestSupport.start(photo, SubmissionCorrectActivity.class);
    }

    @Test
    public void photoFromTheWrongPlaceIsRefusedAndCanBeSentAgain() throws Exception {
        // 40.05, -75.05 is the wrong place; the accepted photo is sent from 40.001, -75.001.
        SubmissionPhotoActivity photo = takePhotoAndSubmitAt("elsewhere".getBytes(StandardCharsets.UTF_8), 40.05, -75.05);
        HuntTestSupport.await(() -> "You're not at the right place yet.".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        // The camera button stays enabled so the photo can be sent again.
        assertTrue(photo.findViewById(R.id.camera_button).isEnabled());
        // Drains every started intent: each one must be a camera capture, never a success screen.
        for (Intent started; (started = shadowOf(photo).getNextStartedActivity()) != null; ) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        }
        assertFalse(RealmUtils.getRiddleById("rd-photo").isSolved());
    }

    @Test
    public void lockedRiddleDoesNotOpenUntilItsUnlockingRiddleIsSolved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView riddles = unsolvedList(main);
        HuntTestSupport.await(() -> riddles.getAdapter() != null && riddles.getAdapter().getItemCount() == 6);
        HuntTestSupport.layOut(riddles);
        // Position 5, the last of the six, is Park Bench, the locked riddle.
        View parkBench = riddles.getChildAt(5);
        assertEquals("Park Bench", ((TextView) parkBench.findViewById(R.id.name)).getText().toString());

        parkBench.performClick();
        // Tapping the locked riddle shows a toast and starts nothing.
        assertEquals("You gotta solve another riddle to solve this!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Opens the photo riddle, takes the picture with the camera app and sends it from where the phone is. */
    private SubmissionPhotoActivity takePhotoAndSubmitAt(byte[] picture, double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called before the photo screen opens, since the Take photo choice starts the camera app.
        HuntTestSupport.installCamera();
        RiddleDetailActivity detail = Robolectric.buildActivity(RiddleDetailActivity.class,
                new Intent(app, RiddleDetailActivity.class).putExtra("riddle_id", "rd-photo")).setup().get();
        detail.findViewById(R.id.solve_riddle_fab).performClick();
        SubmissionPhotoActivity photo = HuntTestSupport.start(detail, SubmissionPhotoActivity.class);

        // The screen asks at once how to get the photo; "Take photo" opens the camera app.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // HuntTestSupport.cameraReturnsPhoto delivers the picture bytes to the photo screen as the
        // camera's result.
        HuntTestSupport.cameraReturnsPhoto(photo, picture);
        TextView submit = photo.findViewById(R.id.camera_button);
        // Once a photo is taken, the camera button's label becomes the submit string.
        assertEquals(photo.getString(R.string.submit), submit.getText().toString());

        submit.performClick();
        // The fix is injected only after the submit tap, so the screen's location request is what
        // receives it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        return photo;
    }

    @Test
    public void badgeFromTheGridShowsItsDetailAndRiddles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        unsolvedList(main);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ViewPager pager = home.getView().findViewById(R.id.home_viewpager);
        // Page 2 is the Badges tab; 500 ms of looper time lets the pager settle before its third
        // child view is read.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView grid = pager.getChildAt(2).findViewById(R.id.badges_recycler);
        // The grid holds two badges, and the first is Historian, worth 50 points.
        HuntTestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        HuntTestSupport.layOut(grid);
        assertEquals("Historian", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("+50 pts", ((TextView) grid.getChildAt(0).findViewById(R.id.badge_points)).getText().toString());
        grid.getChildAt(0).performClick();

        BadgeDetailActivity badge = HuntTestSupport.start(main, BadgeDetailActivity.class);
        assertEquals("Historian", ((TextView) badge.findViewById(R.id.badge_title)).getText().toString());
        assertEquals("Solve the history riddles.", ((TextView) badge.findViewById(R.id.badge_description)).getText().toString());
        // None of Historian's three riddles has been solved yet.
        assertEquals("0 of 3 completed", ((TextView) badge.findViewById(R.id.num_completed)).getText().toString());
        RecyclerView riddles = badge.findViewById(R.id.riddles);
        HuntTestSupport.layOut(riddles);
        // The badge's riddles appear in this order: clock, fountain, library.
        assertEquals(3, riddles.getAdapter().getItemCount());
        assertEquals("The Old Clock", ((TextView) riddles.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Fountain Selfie", ((TextView) riddles.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals("Library Plaque", ((TextView) riddles.getChildAt(2).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anEndedGamesHistoryLeadsWithTheRecapWhosePhotoCanBeChanged() {
        // Signs in a second time, as another player, to the game DONE5, whose history shows a
        // recap.
        HuntTestSupport.signIn("DONE5", "lou@example.com", "4141");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = main.findViewById(R.id.riddles_recycler);
        // The history holds two rows, with the recap at position 0.
        HuntTestSupport.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        HuntTestSupport.layOut(history);
        // findViewHolderForAdapterPosition reaches the recap row, and its changePhoto button opens
        // GameEndRecapEditActivity.
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.changePhoto).performClick();
        // The started activity is read from the application's shadow rather than from the
        // activity's.
        assertEquals(GameEndRecapEditActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Shared by several tests; it returns only the list view and does not wait for the list's
     * data.
     */
    static RecyclerView unsolvedList(MainActivity main) {
        // One second of looper time lets the home fragment and its pager attach before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ViewPager pager = home.getView().findViewById(R.id.home_viewpager);
        return pager.getChildAt(0).findViewById(R.id.riddles_recycler);
    }
}
