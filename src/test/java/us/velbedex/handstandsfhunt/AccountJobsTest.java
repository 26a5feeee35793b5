/*
 * Robolectric tests for the account page, the support screen, the hidden admin prompt and
 * invitation links, run against the backend object set up before each test, which records calls,
 * tables and stored object keys. Each test signs a player in through HuntTestSupport, builds an
 * activity and clicks its views. It then checks the next activity intent taken from the
 * application shadow, or what the backend recorded. openAccountPage, typeAdminPassword,
 * nextStarted and inviteLinkOfTheSignedInPlayer are shared steps. nextStarted takes the intent it
 * checks off the queue, so the activities a test starts are checked one at a time, in the order
 * they were started.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.velbedex.handstandsfhunt.OnboardingJobsTest.forwarding;
import static us.velbedex.handstandsfhunt.OnboardingJobsTest.settleUntil;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.ShareInvitationActivity;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.WelcomeActivity;
import us.velbedex.handstandsfhunt.ui.fragments.AccountFragment;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** The account page, signing out, support contacts and joining a team from an invitation link. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = HuntTestSupport.backend();
    }

    @Test
    public void accountPageShowsThePlayerAndSigningOutGoesBackToWelcome() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        View account = openAccountPage(true);
        assertEquals("Ada Lane", ((TextView) account.findViewById(R.id.user_name)).getText().toString());
        assertEquals("ada@example.com", ((TextView) account.findViewById(R.id.user_email)).getText().toString());

        // A player signs out of a screen that has loaded: its fetches are answered and stored first.
        HuntTestSupport.await(() -> backend.calls().stream().allMatch(c -> c.status != 0));
        // After every call has been answered, half a second more of wall-clock time passes while
        // the looper keeps running, so the answers are stored before the sign-out click.
        long loaded = System.currentTimeMillis() + 500;
        settleUntil(() -> System.currentTimeMillis() > loaded);
        account.findViewById(R.id.sign_out_layout).performClick();
        // forwarding turns the intent that sign-out started into a MainActivity. Its own next
        // start must be the welcome screen with no error extra.
        MainActivity main = forwarding(nextStarted(MainActivity.class));
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertFalse(welcome.hasExtra(Util.ERROR));
        assertFalse(Util.getLoggedIn(main));
        assertFalse(Util.validEvent(main));
        // The stored users are cleared after the redirect, so the test keeps the looper running
        // until the HuntUser table is empty rather than checking it once.
        settleUntil(() -> RealmUtils.getAll(HuntUser.class).isEmpty());
    }

    @Test
    public void supportListsTheGamesContacts() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        View account = openAccountPage(true);
        account.findViewById(R.id.contact_support_layout).performClick();
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, nextStarted(SupportActivity.class))
                .setup().get();

        RecyclerView contacts = support.findViewById(R.id.supportTeamRecyclerView);
        // The adapter fills only after the support call is answered.
        HuntTestSupport.await(() -> contacts.getAdapter().getItemCount() == 2);
        // Without a fixed measure and layout, the RecyclerView has no child rows and getChildAt
        // returns null.
        contacts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        contacts.layout(0, 0, 1080, 1920);
        assertEquals("Sam", ((TextView) contacts.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Call if you're stuck", ((TextView) contacts.getChildAt(1).findViewById(R.id.prompt)).getText().toString());
        // The contacts must come from the support path of the signed-in player's event.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/support")));
    }

    @Test
    public void eachPhotoSentToSupportIsKept() throws Exception {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        HuntTestSupport.installCamera();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each pass sends a one-byte photo whose content differs from the other.
        for (byte photo = 1; photo <= 2; photo++) {
            main.findViewById(R.id.send_videos_layout).performClick();
            HuntTestSupport.cameraReturnsPhoto(main, new byte[]{photo});
            // A long, effectively final copy of the loop counter, so the lambda can compare it
            // with the stream count.
            long sent = photo;
            // The count must reach 1 and then 2, which shows that the second photo adds its own
            // key under support-videos instead of replacing the first.
            HuntTestSupport.await(() -> backend.objectKeys().stream().filter(k -> k.contains("/support-videos/")).count() == sent);
        }
    }

    @Test
    public void fiveTapsOnThePubnubLabelAskForTheAdminPasswordAndOnlyItOpensTheAdminScreen() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        View account = openAccountPage(true);
        typeAdminPassword(account, "godsplan");
        // A password that differs only in case is refused and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        typeAdminPassword(account, "GodsPlan");
        // Only the exactly cased password starts the admin activity.
        nextStarted(GodsPlanActivity.class);
    }

    @Test
    public void offlineTheAccountPageOpensNoSupport() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        View account = openAccountPage(false);

        account.findViewById(R.id.contact_support_layout).performClick();
        // Offline, tapping support starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anInvitationLinkPutsTheInvitationOnTheServerAndOpensTheGame() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // The link is made while the first player is signed in. Then the second player signs in,
        // so the invitation goes from the first to the second.
        Uri link = Uri.parse(inviteLinkOfTheSignedInPlayer());
        HuntTestSupport.signIn("HUNT42", "eve@example.com", "3131");

        Intent open = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest sends a browsable VIEW of this link to ShareInvitationActivity.
        assertEquals(ShareInvitationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(open, 0).activityInfo.name);
        ShareInvitationActivity share = Robolectric.buildActivity(ShareInvitationActivity.class, open).setup().get();
        // The share screen starts MainActivity only after the server call, so the test waits for a
        // started intent.
        HuntTestSupport.await(() -> shadowOf(share).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
        // Exactly one row is stored, holding the inviter, the invitee and the inviter's team id.
        List<JsonObject> invitations = backend.table("invitations");
        assertEquals(1, invitations.size());
        assertEquals("us-ada", invitations.get(0).get("userId").getAsString());
        assertEquals("us-eve", invitations.get(0).get("inviteeId").getAsString());
        assertEquals("7a1f0000-0000-4000-8000-000000000001", invitations.get(0).get("teamId").getAsString());
    }

    @Test
    public void aLinkOpenedWhileSignedOutOnlyShowsTheWebPage() {
        // No player is signed in for this test.
        Uri link = Uri.parse("https://company.example/games/hunt/join?invitation=0123abcd");
        ShareInvitationActivity share = Robolectric.buildActivity(ShareInvitationActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = share.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(link.toString(), shadowOf(web).getLastLoadedUrl());
        assertFalse(share.isFinishing());
        // Signed out, no request is sent to any path ending in /invitations.
        assertTrue(backend.calls().stream().noneMatch(c -> c.path.endsWith("/invitations")));
    }

    /** MainActivity of a signed-in player let into the game, its drawer's "Account" tapped (online or not): the page's view. */
    private View openAccountPage(boolean online) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        if (!online) {
            // The network goes off only after MainActivity has set up, so start-up runs online and
            // only the account page sees the app offline.
            HuntTestSupport.setNetwork(false);
        }
        main.findViewById(R.id.nav_account).performClick();
        // Idling runs the fragment transaction, so findFragmentById then finds the account
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return account.getView();
    }

    private static void typeAdminPassword(View account, String password) {
        // Five taps on the powered-by label open the password prompt.
        for (int tap = 0; tap < 5; tap++) {
            account.findViewById(R.id.poweredByPubnub).performClick();
        }
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text field is found by its type in the dialog's view tree.
        TeamJobsTest.find(prompt.getWindow().getDecorView(), EditText.class).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted, so the caller's check for a started activity sees
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The link "invite" copies for the signed-in player (SendInvitationsActivity). */
    static String inviteLinkOfTheSignedInPlayer() {
        AtomicReference<String> link = new AtomicReference<>();
        // Fetches the link through the app's own NetworkController, so the test uses the same link
        // the app hands out. An error response throws.
        NetworkController.getInvitationLink(RuntimeEnvironment.getApplication(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                link.set(response.optString("invite_link"));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                throw new AssertionError(error);
            }
        });
        // optString returns an empty string when the key is missing. That is not null, so the wait
        // also ends then.
        HuntTestSupport.await(() -> link.get() != null);
        return link.get();
    }

    private static Intent nextStarted(Class<?> type) {
        // Takes the intent off the queue, checks that it targets the given class and returns it so
        // the caller can build that activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
