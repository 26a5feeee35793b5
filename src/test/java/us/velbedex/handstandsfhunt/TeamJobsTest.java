package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.List;

import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.LeaderboardActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.InvitationManagementActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.QRCameraActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.TeamManagementActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Leaderboard, other teams' pages, invitations and the own team. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Going by the assertions, RAIDERS is the signed-in player's team and MASTERS is another team.
     * A sent invitation carries RAIDERS as its teamId, and after the scan, us-ada's teamId must
     * equal MASTERS.
     */
    static final String RAIDERS = "7a1f0000-0000-4000-8000-000000000001";
    static final String MASTERS = "7a1f0000-0000-4000-8000-000000000002";

    /**
     * Reassigned before every test. As used here, calls() lists the requests the app made, with
     * path, method and status, and table(name) gives stored rows as JSON objects.
     */
    private BackendStandIn backend;

    @Before
    public void signIn() {
        backend = HuntTestSupport.backend();
        // Signs in under event code HUNT42; the request paths asserted below all use the event
        // ev-hunt42.
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
    }

    @Test
    public void leaderboardListsTheTeamsAndATapShowsThatTeamsMembers() {
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.teams_list);
        // The null check comes first so the short-circuit keeps getItemCount() from being called
        // before the list has an adapter.
        HuntTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("3 teams", ((TextView) board.findViewById(R.id.num_teams)).getText().toString());
        // startsWith rather than equals, so the asserted request may carry further query
        // parameters after page=1.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.startsWith("events/ev-hunt42/teams?page=1")));

        // Map Masters solved the video riddle (200 points) and ranks first.
        HuntTestSupport.layOut(list);
        // findViewHolderForAdapterPosition gives null for a row that has no bound view, which is
        // why the layout pass above is needed.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("1. Map Masters", ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());
        first.itemView.performClick();

        // The click only records the intent, so the test takes it and builds TeamDetailActivity
        // from it; this way the extras put in by the tap reach the new screen.
        Intent detail = shadowOf(board).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), detail.getComponent().getClassName());
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class, detail).setup().get();
        // A 200 reply on the personalized path for MASTERS shows the detail screen asked for the
        // tapped team rather than the player's own.
        HuntTestSupport.await(() -> backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/teams/" + MASTERS + "/personalized") && c.status == 200));
        GridView members = team.findViewById(R.id.members);
        HuntTestSupport.await(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        assertEquals("Cy", ((HuntUser) members.getAdapter().getItem(0)).getFirstName());
        // The title comes from the tapped team, not from the signed-in player's team.
        assertEquals("Map Masters", ((TextView) team.findViewById(R.id.action_bar_title)).getText().toString());
    }
    @Test
    public void invitingAPlayerPostsTheInvitation() {
        SendInvitationsActivity send = Robolectric.buildActivity(SendInvitationsActivity.class).setup().get();
        RecyclerView users = send.findViewById(R.id.inviteRecyclerView);
        // Everyone in the game but the player herself.
        HuntTestSupport.await(() -> users.getAdapter().getItemCount() == 3);
        rowNamed(users, R.id.userName, "Cy Moss").performClick();
        // The bottom button's label follows the selection, naming the one chosen player.
        assertEquals("Invite Cy", ((TextView) send.findViewById(R.id.bottomButtonText)).getText().toString());

        send.findViewById(R.id.bottomButtonBar).performClick();
        // The table is read only once a dialog is up. The dialog's title then tells success
        // ("Sent!") apart from the refusal tested below ("Ah shucks").
        HuntTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        List<JsonObject> invitations = backend.table("invitations");
        assertEquals(1, invitations.size());
        // The invitee is the tapped row's user, and the team is the inviter's own, RAIDERS.
        assertEquals("us-cy", invitations.get(0).get("inviteeId").getAsString());
        assertEquals(RAIDERS, invitations.get(0).get("teamId").getAsString());
        assertEquals("Sent!", dialogTitle());
    }

    @Test
    public void invitingATeammateIsRefusedAndTheScreenSaysSo() {
        SendInvitationsActivity send = Robolectric.buildActivity(SendInvitationsActivity.class).setup().get();
        RecyclerView users = send.findViewById(R.id.inviteRecyclerView);
        HuntTestSupport.await(() -> users.getAdapter().getItemCount() == 3);
        // This user is on the player's own team, so the invitation must be refused without any row
        // being stored.
        rowNamed(users, R.id.userName, "Bo Reyes").performClick();
        send.findViewById(R.id.bottomButtonBar).performClick();

        HuntTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Ah shucks", dialogTitle());
        assertTrue(backend.table("invitations").isEmpty());
    }

    @Test
    public void invitationManagementListsReceivedAndSentInvitations() {
        // Sets up one invitation received by us-ada and one sent by us-ada, each posted as that
        // user, so each section below has exactly one row.
        HuntTestSupport.callAs("us-eve", "POST", "events/ev-hunt42/invitations", "{\"InviteeId\":\"us-ada\"}");
        HuntTestSupport.callAs("us-ada", "POST", "events/ev-hunt42/invitations", "{\"InviteeId\":\"us-cy\"}");

        InvitationManagementActivity manage = Robolectric.buildActivity(InvitationManagementActivity.class).setup().get();
        RecyclerView rows = manage.findViewById(R.id.teamManagementRecyclerView);
        // Received header, Eve's team, sent header, Cy.
        HuntTestSupport.await(() -> rows.getAdapter().getItemCount() == 4);
        HuntTestSupport.layOut(rows);
        // Each position depends on the order asserted here: a header, then its rows, with received
        // invitations before sent ones.
        assertEquals("Invitations received", text(rows, 0, R.id.teamManagementHeader));
        assertEquals("Night Owls", text(rows, 1, R.id.name));
        assertEquals("Invitations sent", text(rows, 2, R.id.teamManagementHeader));
        assertEquals("Cy Moss", text(rows, 3, R.id.name));

        // "View" on the invitation snackbar opens the game screen on the same list, and its slide settles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                HuntTestSupport.enterGameIntent().putExtra("manageTeamView", true)).setup().get();
        RecyclerView shown = main.findViewById(R.id.teamManagementRecyclerView);
        HuntTestSupport.await(() -> shown.getAdapter().getItemCount() == 4);
        // Moves the paused main looper's clock ten seconds on, running everything due by then,
        // animation frames included. A count of zero afterwards means the slide does not keep
        // itself running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount());
    }

    @Test
    public void leaderboardSearchFindsATeamTypedInAnotherCase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_leaderboard).performClick();
        // Runs what the navigation click posted to the main looper before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.teams_list);
        HuntTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        MenuItem search = menu.getItem(0);
        // Item 0 is taken to be the search action. Its action view only exists once the item is
        // expanded, hence the expand before getActionView().
        menu.performIdentifierAction(search.getItemId(), 0);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("MAP", false);
        HuntTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // The rank stays "1." in the filtered list, so numbering follows the full standings, not
        // the filtered position.
        assertEquals("1. Map Masters", text(list, 0, R.id.name));
    }

    @Test
    public void aCountUpTeamThatSolvedEveryRiddleShowsItsFinishTime() {
        HuntTestSupport.signIn("COUNT3", "gil@example.com", "3232");
        // Another event: a member of the team whose id is in the path solves its riddle before the
        // leaderboard loads, so the board already counts it as solved.
        HuntTestSupport.callAs("us-kit", "POST", "events/ev-count3/teams/7a1f0000-0000-4000-8000-000000000031/solved_riddles",
                "{\"eventRiddleId\":\"rd-count\",\"text\":\"Bell\",\"userId\":\"us-kit\"}");

        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.teams_list);
        HuntTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TextView finished = rowNamed(list, R.id.teamName, "Bell Ringers").findViewById(R.id.finished_time);
        assertEquals(View.VISIBLE, finished.getVisibility());
        // Only hours and minutes are fixed, leaving the seconds open. The first argument is the
        // message, so a failure shows the actual text.
        assertTrue(finished.getText().toString(), finished.getText().toString().startsWith("00:20:"));
    }

    @Test
    public void renamingTheTeamPutsTheNewNameAndAnUnchangedNameSendsNothing() {
        TeamManagementActivity manage = Robolectric.buildActivity(TeamManagementActivity.class).setup().get();
        TextView name = manage.findViewById(R.id.teamName);
        // Reading the name before this reply arrives would check the screen's initial text, not
        // the team's.
        HuntTestSupport.await(() -> backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/teams/" + RAIDERS) && c.status == 200));
        assertEquals("Riddle Raiders", name.getText().toString());

        name.performClick();
        // The same name is submitted first: the PUT count below proves it made no request.
        renameTo("Riddle Raiders");
        name.performClick();
        renameTo("Puzzle Pirates");

        HuntTestSupport.await(() -> backend.table("teams").get(0).get("name").getAsString().equals("Puzzle Pirates"));
        // Counts every PUT recorded in the test, so exactly one means only the changed name was
        // sent.
        assertEquals(1, backend.calls().stream().filter(c -> c.method.equals("PUT")).count());
        assertEquals("Puzzle Pirates", name.getText().toString());
        // The team kept locally through RealmUtils must follow the rename too, not just the screen
        // and the backend.
        HuntTestSupport.await(() -> "Puzzle Pirates".equals(RealmUtils.getCurrentTeam().getTeamName()));
    }

    @Test
    public void theCaptainRemovesATeammateFromTheTeamScreen() {
        TeamManagementActivity manage = Robolectric.buildActivity(TeamManagementActivity.class).setup().get();
        RecyclerView members = manage.findViewById(R.id.teamRecyclerView);
        // The header, then Ada (the captain) and Bo.
        HuntTestSupport.await(() -> members.getAdapter().getItemCount() == 3);
        HuntTestSupport.layOut(members);
        // The test does not fix the order of the two members, so the teammate's row is found by
        // name. It is row 1 if row 1 shows him, else row 2; the header is at 0.
        int bo = "Bo Reyes".equals(text(members, 1, R.id.name)) ? 1 : 2;
        Button remove = members.findViewHolderForAdapterPosition(bo).itemView.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertEquals("Remove", remove.getText().toString());

        remove.performClick();
        // Two rows left means the header plus the captain.
        HuntTestSupport.await(() -> members.getAdapter().getItemCount() == 2);
        // Only checks that the teammate left RAIDERS, not which teamId he now has.
        assertFalse(RAIDERS.equals(backend.table("users").stream().filter(u -> "us-bo".equals(u.get("id").getAsString()))
                .findFirst().get().get("teamId").getAsString()));
    }

    @Test
    public void theTeamScreenOpenedToInviteOpensTheInviteScreenOnlyOnceWhenTurned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamManagementActivity.class)
                .putExtra(TeamManagementActivity.SEND_INVITATIONS, true);
        ActivityController<TeamManagementActivity> manage = Robolectric.buildActivity(TeamManagementActivity.class, intent).setup();
        // Opening with SEND_INVITATIONS must start SendInvitationsActivity during setup.
        HuntTestSupport.start(manage.get(), SendInvitationsActivity.class);

        // The recreated screen receives the same intent, SEND_INVITATIONS still set. The null
        // below requires it not to start the invite screen a second time.
        manage.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manage.get()).getNextStartedActivity());
    }

    @Test
    public void scanningAnotherTeamsQrCodeJoinsThatTeamAndGoesBackToTheTeamScreen() throws WriterException {
        // Granted up front, so no permission request stands between the click and the camera
        // opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BuildTeamActivity team = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        team.findViewById(R.id.scan_qr_code_button).performClick();
        QRCameraActivity scanner = HuntTestSupport.start(team, QRCameraActivity.class);
        scanner.findViewById(R.id.switch_nav).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The phone makes the preview's surface; its camera shows Map Masters' code in a preview frame.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) scanner.findViewById(R.id.camera_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        // The frame must have the preview size the camera reports, or its length and pixel
        // positions will not match what the scanner decodes.
        Camera.Size size = scanner.getCamera().getParameters().getPreviewSize();
        shadowOf(scanner.getCamera()).invokePreviewCallback(frameShowing(MASTERS, size.width, size.height));

        HuntTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog join = ShadowDialog.getLatestDialog();
        assertEquals("Join Map Masters?", ((TextView) join.findViewById(R.id.title)).getText().toString());
        // optionB accepts the join. The scanner then finishes, and us-ada's stored teamId becomes
        // MASTERS.
        join.findViewById(R.id.optionB).performClick();
        HuntTestSupport.await(scanner::isFinishing);
        assertEquals(MASTERS, backend.table("users").stream().filter(u -> "us-ada".equals(u.get("id").getAsString()))
                .findFirst().get().get("teamId").getAsString());
        HuntTestSupport.start(scanner, BuildTeamActivity.class);
    }

    @Test
    public void theTeamScreenListsTheTeammatesThenAnInviteCellThatOpensTheInvitations() {
        BuildTeamActivity team = Robolectric.buildActivity(BuildTeamActivity.class).setup().get();
        RecyclerView members = team.findViewById(R.id.team_recycler);
        // Ada and Bo, then the invite cell.
        HuntTestSupport.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);
        // Scrolls so the third row, the invite cell, is laid out and has a view holder.
        members.scrollToPosition(2);
        HuntTestSupport.layOut(members);
        assertEquals("Invite Teammates", text(members, 2, R.id.team_member_name));
        members.findViewHolderForAdapterPosition(2).itemView.performClick();
        HuntTestSupport.start(team, SendInvitationsActivity.class);
    }

    /** A camera preview frame (NV21: luminance, then neutral colour) showing a QR code of the text. */
    private static byte[] frameShowing(String text, int width, int height) throws WriterException {
        // QRCodeWriter scales the code to fill the requested width and height, margin included, so
        // every pixel of the frame has a module value.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 keeps width*height luminance bytes, then an interleaved colour plane of half that.
        // For example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // A luminance byte at index i is pixel (i % width, i / width): a dark module gives 0
            // and a light one 255. For example, with width 640, i = 641 is pixel (1, 1). Bytes
            // past width*height are 128, meaning no colour.
            frame[i] = i >= width * height ? (byte) 128 : code.get(i % width, i / width) ? 0 : (byte) 255;
        }
        return frame;
    }

    private static void renameTo(String newName) {
        // The latest dialog must be the rename dialog opened by the click on the team name just
        // before.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the first EditText in the dialog's view tree, as the dialog has no id for its
        // input here.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        input.setText(newName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HuntTestSupport.await(() -> true);
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title view of an androidx AlertDialog has appcompat's alertTitle id.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // Checks the root itself before its children, in a depth-first walk. The first match in
        // child order wins, and null comes back when the tree has none.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(RecyclerView list, int position, int id) {
        // The row must be laid out: for a row without a view holder,
        // findViewHolderForAdapterPosition gives null and this line throws NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static View rowNamed(RecyclerView list, int id, String name) {
        // Only rows with a bound view are matched. A row the layout leaves unbound is skipped, and
        // if no row matches, the test fails with AssertionError.
        HuntTestSupport.layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && name.equals(((TextView) row.itemView.findViewById(id)).getText().toString())) {
                return row.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
