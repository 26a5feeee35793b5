/*
 * Walks a new player through the onboarding screens with Robolectric: finding a game by code or
 * link, signing in with a login code, creating an account, and the photo, team, permissions and
 * lobby steps. The @Before method only fetches the backend. Tests that need a signed-in player
 * call HuntTestSupport.signIn themselves. Screens are reached either by clicking through, as in
 * findGame and findMyGame, or by building an activity directly with the intent extras the flow
 * would pass. settleUntil advances the main looper in 100 ms steps until a condition holds, within
 * 15 seconds of real time. answerOnTap and answerPermissions feed answers to permission requests.
 * lobbyOfAGameStartedByPassword simulates a location fix so that the lobby offers "let me in".
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.AllSetActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.BuildTeamActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.EnterCodeActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.EnterGameNameActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.OnboardingActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.PermissionsActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.PlayerEducationActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.WelcomeActivity;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** Finding a game by its code, asking for a login code and signing in, and creating an account, as a new player does them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Replaced in the middle of some tests by a new HuntTestSupport.backend() result, so that
     * later checks query the newly returned backend.
     */
    private BackendStandIn backend;

    /**
     * No sign-in here: most onboarding tests begin signed out, and the others call
     * HuntTestSupport.signIn with the game they need.
     */
    @Before
    public void startBackend() {
        backend = HuntTestSupport.backend();
    }

    @Test
    public void welcomeFindsTheGameByItsCodeAndOpensOnboarding() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper clock by 5 seconds, which runs any work the welcome screen
        // posted with a delay before "find my game" is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        welcome.findViewById(R.id.find_my_game).performClick();
        EnterGameNameActivity enter = HuntTestSupport.start(welcome, EnterGameNameActivity.class);

        ((EditText) enter.findViewById(R.id.gameCode)).setText("HUNT42");
        // The code is looked up on the backend. The test waits for the next activity instead of
        // asserting at once, because the answer arrives asynchronously.
        enter.findViewById(R.id.next_button).performClick();
        HuntTestSupport.await(() -> shadowOf(enter).peekNextStartedActivity() != null);

        Intent onboarding = shadowOf(enter).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals("Downtown Hunt", onboarding.getStringExtra("selected_event_name"));
        // The lookup is a GET on the typed code, yet the stored event id is "ev-hunt42". The app
        // keeps the event's id, not the code.
        assertTrue(backend.calls().stream().anyMatch(c -> c.method.equals("GET") && c.path.equals("events/HUNT42")));
        assertEquals("ev-hunt42", Util.getEvent(enter));
    }

    @Test
    public void theGamesLinkFindsItsGameWithoutTheCodeTyped() {
        // The link carries the game's slug and its name. The %20 in the name decodes to a space,
        // which gives "Evening Hunt" in the dialog title.
        String link = "https://link.hunt-app.example/play?slug=LOBBY7&name=Evening%20Hunt";
        EnterGameNameActivity enter = findMyGame(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        settleUntil(() -> huntDialogTitle().equals("Looking for Evening Hunt?"));
        // The full link was sent in a request body. The check expects each "/" written as "\/", as
        // a JSON encoder that escapes slashes writes it.
        assertTrue(backend.calls().stream().anyMatch(c -> c.body.contains(link.replace("/", "\\/"))));
        // optionB accepts the suggested game, which opens onboarding for the event named by the
        // link's slug.
        ShadowDialog.getLatestDialog().findViewById(R.id.optionB).performClick();
        settleUntil(() -> shadowOf(enter).peekNextStartedActivity() != null);

        Intent onboarding = shadowOf(enter).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals("Evening Hunt", onboarding.getStringExtra("selected_event_name"));
        assertEquals("ev-lobby7", Util.getEvent(enter));

        // Another time, the app is started from its icon.
        backend = HuntTestSupport.backend();
        // A start with a null intent stands for the icon launch. The code field is focused and
        // empty, no suggestion dialog is showing and nothing has been started.
        EnterGameNameActivity plain = findMyGame(null);
        EditText code = plain.findViewById(R.id.gameCode);
        assertTrue(code.hasFocus());
        assertEquals("", code.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    @Test
    public void aLinksWebPageOpensOnlyWhenItIsOnTheGamesOwnSite() {
        // The url parameter points to a host outside the game's site, so the web view stays hidden
        // and never loads a page.
        EnterGameNameActivity elsewhere = findMyGame(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://link.hunt-app.example/pay?url=https%3A%2F%2Fpay.elsewhere.example%2Fhunt&loadingMessage=One%20moment")));
        assertEquals(View.GONE, elsewhere.findViewById(R.id.webViewLayout).getVisibility());
        assertNull(shadowOf((WebView) elsewhere.findViewById(R.id.webView)).getLastLoadedUrl());

        backend = HuntTestSupport.backend();
        // Here the decoded url lies under the game's own site path, so the web view is shown and
        // loads exactly that decoded URL.
        EnterGameNameActivity own = findMyGame(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://link.hunt-app.example/pay?url=https%3A%2F%2Fcompany.example%2Fgames%2Fhunt%2Fpay&loadingMessage=One%20moment")));
        assertEquals(View.VISIBLE, own.findViewById(R.id.webViewLayout).getVisibility());
        assertEquals("https://company.example/games/hunt/pay", shadowOf((WebView) own.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The app started from its icon (no intent) or a link; "find my game" tapped a while after Branch answered. */
    private EnterGameNameActivity findMyGame(Intent start) {
        // A null intent builds the welcome screen as if launched from the icon. A link intent
        // builds it as if the link opened it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
        // Waits until the link service host, the BRANCH_HOST constant, has answered with status
        // 200. Only then is the deep-link data available.
        settleUntil(() -> backend.calls().stream().anyMatch(c -> c.host.equals(BackendStandIn.BRANCH_HOST) && c.status == 200));
        long answered = System.currentTimeMillis();
        // Lets at least 1000 ms of real time pass after that answer, with the looper idling
        // meanwhile, before "find my game" is tapped.
        settleUntil(() -> System.currentTimeMillis() > answered + 1000);
        welcome.findViewById(R.id.find_my_game).performClick();
        return HuntTestSupport.start(welcome, EnterGameNameActivity.class);
    }

    @Test
    public void unknownGameCodeShowsTheErrorAndStartsNothing() {
        // Built directly, without the welcome screen. The failed lookup must show the error dialog
        // on this screen.
        EnterGameNameActivity enter = Robolectric.buildActivity(EnterGameNameActivity.class).setup().get();
        ((EditText) enter.findViewById(R.id.gameCode)).setText("NOPE99");
        enter.findViewById(R.id.next_button).performClick();
        HuntTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("We couldn't find a game with the code NOPE99.", shadowOf(error).getMessage().toString());
        assertNull(shadowOf(enter).getNextStartedActivity());
        // validEvent is false, so an unknown code does not leave an event stored for later
        // screens.
        assertFalse(Util.validEvent(enter));
    }

    @Test
    public void loginCodeIsSentAndTheRightCodeSignsThePlayerIn() {
        OnboardingActivity onboarding = findGame("HUNT42");
        ((EditText) onboarding.findViewById(R.id.email_phone)).setText("ada@example.com");
        // The action button is enabled once an address is typed. Clicking it asks the backend to
        // send a login code.
        assertTrue(onboarding.findViewById(R.id.action_button).isEnabled());
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        EnterCodeActivity enterCode = HuntTestSupport.start(onboarding, EnterCodeActivity.class);
        // The backend's outbox holds the message to that address with code 4242, the same code the
        // test then enters on the keypad.
        assertTrue(backend.table("outbox").stream().anyMatch(m -> m.toString().contains("ada@example.com")
                && m.toString().contains("4242")));

        // Taps the keypad's digit buttons one at a time: 4, 2, 4, 2 builds "4242" in the code
        // field, as the next assertion confirms.
        for (int digit : new int[]{R.id.button4, R.id.button2, R.id.button4, R.id.button2}) {
            enterCode.findViewById(digit).performClick();
        }
        assertEquals("4242", ((EditText) enterCode.findViewById(R.id.code)).getText().toString());
        enterCode.findViewById(R.id.action_button).performClick();
        settleUntil(() -> shadowOf(enterCode).peekNextStartedActivity() != null);

        Intent photo = shadowOf(enterCode).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), photo.getComponent().getClassName());
        // Both extras are true, so the photo step knows that it is part of onboarding and that
        // this account already existed.
        assertTrue(photo.getBooleanExtra("isOnboardingFlow", false));
        assertTrue(photo.getBooleanExtra("accountAlreadyCreated", false));
        HuntUser player = RealmUtils.getCurrentUser();
        assertEquals("ada@example.com", player.getEmail());
        // The current team comes from the backend's data for this player, saved locally during
        // sign-in.
        assertEquals("Riddle Raiders", RealmUtils.getCurrentTeam().getTeamName());
        assertTrue(Util.getLoggedIn(enterCode));
    }

    @Test
    public void signingInToAnOfflineGameCachesItsMediaFirst() throws Exception {
        // The organizer's riddle photo in the game's bucket.
        String lamp = "https://s3.amazonaws.com/hunt-media/events/ev-lobby7/lamp.png";
        // Raw image bytes, kept so that the cached copy can be compared byte for byte later.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4f4IBAASRAcjyuzl2AAAAAElFTkSuQmCC");
        // Puts the image at the media URL with an HTTP PUT before any sign-in, so the game's media
        // exists when the app fetches it.
        HttpURLConnection upload = (HttpURLConnection) new URL(lamp).openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        upload.getOutputStream().write(png);
        assertEquals(200, upload.getResponseCode());

        OnboardingActivity onboarding = findGame("LOBBY7");
        ((EditText) onboarding.findViewById(R.id.email_phone)).setText("dee@example.com");
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        EnterCodeActivity enterCode = HuntTestSupport.start(onboarding, EnterCodeActivity.class);
        ((EditText) enterCode.findViewById(R.id.code)).setText("8080");
        enterCode.findViewById(R.id.action_button).performClick();
        settleUntil(() -> shadowOf(enterCode).peekNextStartedActivity() != null);

        assertEquals(ChoosePhotoActivity.class.getName(), shadowOf(enterCode).getNextStartedActivity().getComponent().getClassName());
        // Sign-in to LOBBY7 requested the event's all_media list, which is how the app learns
        // which media to cache.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-lobby7/all_media")));
        // Checked right after the photo step was started, so the image must already be in the
        // Fresco disk cache by then, with identical bytes.
        assertArrayEquals(png, Files.readAllBytes(PhotoUtils.getPhotoFileFromFrescoDiskCache(lamp).toPath()));
        assertEquals("dee@example.com", RealmUtils.getCurrentUser().getEmail());
        assertTrue(Util.getLoggedIn(enterCode));
    }

    @Test
    public void aWrongLoginCodeIsRefused() {
        OnboardingActivity onboarding = findGame("HUNT42");
        ((EditText) onboarding.findViewById(R.id.email_phone)).setText("ada@example.com");
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        EnterCodeActivity enterCode = HuntTestSupport.start(onboarding, EnterCodeActivity.class);

        EditText code = enterCode.findViewById(R.id.code);
        code.setText("1111");
        enterCode.findViewById(R.id.action_button).performClick();
        // A wrong code is reported with a toast. The test waits for the toast instead of a new
        // screen.
        settleUntil(() -> ShadowToast.getLatestToast() != null);

        // The login call with the wrong code returned 400. The code field was then cleared, and
        // neither a user nor the logged-in flag was saved.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/login") && c.status == 400));
        assertEquals("", code.getText().toString());
        assertNull(shadowOf(enterCode).getNextStartedActivity());
        assertNull(RealmUtils.getCurrentUser());
        assertFalse(Util.getLoggedIn(enterCode));
    }

    @Test
    public void anUnknownEmailCreatesAnAccountStepByStep() {
        OnboardingActivity onboarding = findGame("HUNT42");
        ((EditText) onboarding.findViewById(R.id.email_phone)).setText("new@example.com");
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The login_code request for an unknown address returned 400, and this led to the dialog
        // just awaited.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/login_code") && c.status == 400));
        // "not found" dialog: this free game offers to sign up.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView description = onboarding.findViewById(R.id.page_description);
        EditText info = onboarding.findViewById(R.id.user_info);
        // One answer per question in order. null marks the e-mail step, whose field is already
        // filled with the address typed on the first page.
        String[] answers = {"Gil", "Hart", "5550177", null};
        String[] questions = {"WHAT'S YOUR FIRST NAME?", "WHAT'S YOUR LAST NAME?", "WHAT'S YOUR PHONE NUMBER?",
                "WHAT'S YOUR EMAIL ADDRESS?"};
        for (int step = 0; step < answers.length; step++) {
            // Copied into a final local so that the lambda can capture the question for this step.
            final String question = questions[step];
            settleUntil(() -> question.equals(description.getText().toString()));
            if (answers[step] != null) {
                info.setText(answers[step]);
            } else {
                assertEquals("new@example.com", info.getText().toString());
            }
            onboarding.findViewById(R.id.action_button).performClick();
        }
        settleUntil(() -> shadowOf(onboarding).peekNextStartedActivity() != null);

        Intent photo = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The default is true, so the assertion also fails if the extra is missing. A newly
        // created account must pass false explicitly.
        assertFalse(photo.getBooleanExtra("accountAlreadyCreated", true));
        JsonObject created = backend.table("users").stream()
                .filter(u -> u.has("email") && "new@example.com".equals(u.get("email").getAsString())).findFirst().get();
        assertEquals("Gil", created.get("firstName").getAsString());
        // The local current user has the id the backend gave the new row, which links the two
        // records.
        assertEquals(created.get("id").getAsString(), RealmUtils.getCurrentUser().getId());
        assertTrue(Util.getLoggedIn(onboarding));
    }

    @Test
    public void aSignUpStepIsRefusedUntilItsAnswerIsValid() {
        OnboardingActivity onboarding = findGame("HUNT42");
        // Called directly to skip the "not found" dialog, starting sign-up with the address
        // already known.
        onboarding.onAccountCreationRequested("new@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        EditText info = onboarding.findViewById(R.id.user_info);
        TextView description = onboarding.findViewById(R.id.page_description);
        info.setText("Gil");
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> "WHAT'S YOUR LAST NAME?".equals(description.getText().toString()));
        info.setText("Hart");
        onboarding.findViewById(R.id.action_button).performClick();
        settleUntil(() -> "WHAT'S YOUR PHONE NUMBER?".equals(description.getText().toString()));

        // "12" is too short for a phone number, so the action button turns disabled as soon as the
        // text is set.
        info.setText("12");
        assertFalse(onboarding.findViewById(R.id.action_button).isEnabled());
        // performClick calls the click listener even on a disabled view, so the screen's own check
        // runs and shows the fix-phone-number dialog.
        onboarding.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The dialog text is the resource string followed by one space.
        assertEquals(onboarding.getString(R.string.fix_phone_number) + " ",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("WHAT'S YOUR PHONE NUMBER?", description.getText().toString());
        // The page stays on the phone question, and no users request was made, so an invalid step
        // never creates an account.
        assertTrue(backend.calls().stream().noneMatch(c -> c.path.equals("events/ev-hunt42/users")));
    }

    @Test
    public void onboardingGoesOnThroughPhotoTeamPermissionsAndAllSetToTheGame() throws Exception {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        HuntTestSupport.installCamera();
        Intent photoStep = new Intent(RuntimeEnvironment.getApplication(), ChoosePhotoActivity.class)
                .putExtra("isOnboardingFlow", true).putExtra("accountAlreadyCreated", true);
        ChoosePhotoActivity photo = Robolectric.buildActivity(ChoosePhotoActivity.class, photoStep).setup().get();
        View next = photo.findViewById(R.id.action_button);
        // The next button stays disabled until a profile photo has been set.
        assertFalse(next.isEnabled());

        photo.findViewById(R.id.no_profile_image).performClick();
        // The first item of the photo choice dialog opens the camera, as the ACTION_IMAGE_CAPTURE
        // intent checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        byte[] picture = "ada's face".getBytes(StandardCharsets.UTF_8);
        HuntTestSupport.cameraReturnsPhoto(photo, picture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(photo).getNextStartedActivity().getAction());
        assertTrue(next.isEnabled());
        // The photo upload is asynchronous. The player's row gains profileImageUrl only after it
        // finishes, and then the first stored object holds the exact bytes.
        settleUntil(() -> backend.table("users").stream().anyMatch(u -> "us-ada".equals(u.get("id").getAsString())
                && u.has("profileImageUrl")));
        String key = backend.objectKeys().get(0);
        assertArrayEquals(picture, backend.object(key));

        next.performClick();
        settleUntil(() -> shadowOf(photo).peekNextStartedActivity() != null);
        BuildTeamActivity team = HuntTestSupport.start(photo, BuildTeamActivity.class);
        assertEquals("Riddle Raiders", ((TextView) team.findViewById(R.id.team_name)).getText().toString());
        View continueButton = team.findViewById(R.id.continue_button);
        // The continue button becomes visible only after the team step has finished loading, so
        // the test waits for it.
        settleUntil(() -> continueButton.getVisibility() == View.VISIBLE);

        continueButton.performClick();
        settleUntil(() -> shadowOf(team).peekNextStartedActivity() != null);
        PermissionsActivity permissions = HuntTestSupport.start(team, PermissionsActivity.class);
        View onward = permissions.findViewById(R.id.continue_button);
        // Continue is not clickable after only the phone permission. It turns clickable only once
        // notifications are granted too.
        assertFalse(onward.isClickable());
        answerOnTap(permissions, R.id.phonePermissionButton, PackageManager.PERMISSION_GRANTED);
        assertFalse(onward.isClickable());
        answerOnTap(permissions, R.id.notificationPermissionButton, PackageManager.PERMISSION_GRANTED);
        assertTrue(onward.isClickable());

        onward.performClick();
        settleUntil(() -> shadowOf(permissions).peekNextStartedActivity() != null);
        AllSetActivity allSet = HuntTestSupport.start(permissions, AllSetActivity.class);
        allSet.findViewById(R.id.continue_button).performClick();
        settleUntil(() -> shadowOf(allSet).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(allSet).getNextStartedActivity().getComponent().getClassName());
        // AllSet returns RESULT_OK and sets the static justLoggedIn flag before MainActivity is
        // opened.
        assertEquals(Activity.RESULT_OK, shadowOf(allSet).getResultCode());
        assertTrue(MainActivity.justLoggedIn);
        assertTrue(Util.getLoggedIn(allSet));
    }

    @Test
    public void inTheTeamStepAnInvitedPlayerJoinsTheInvitingTeam() {
        BuildTeamActivity team = teamStepWithAnInvitationFromAda();
        assertEquals("Night Owls", ((TextView) team.findViewById(R.id.team_name)).getText().toString());
        // Continue stays invisible while an invitation is still waiting for an answer.
        assertEquals(View.INVISIBLE, team.findViewById(R.id.continue_button).getVisibility());

        team.findViewById(R.id.acceptInvitation).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Accepting asks for confirmation first. dialog_button_two confirms the move to the other
        // team.
        assertEquals("Changing Teams", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.dialog_button_two).performClick();
        TextView teamName = team.findViewById(R.id.team_name);
        // The team name changes to the inviting player's team, and the backend's row for the
        // invited user then holds the expected team id.
        settleUntil(() -> "Riddle Raiders".equals(teamName.getText().toString()));

        assertEquals("7a1f0000-0000-4000-8000-000000000001", backend.table("users").stream()
                .filter(u -> "us-eve".equals(u.get("id").getAsString())).findFirst().get().get("teamId").getAsString());
        View continueButton = team.findViewById(R.id.continue_button);
        settleUntil(() -> continueButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void inTheTeamStepASecondQuickTapOnDeclineDeclinesTheOnlyInvitationOnce() {
        BuildTeamActivity team = teamStepWithAnInvitationFromAda();

        // The second tap lands before the panel's posted slide-out has run.
        View decline = team.findViewById(R.id.declineInvitation);
        // The two clicks come back to back, before the looper runs anything, so the second lands
        // before the panel has slid away.
        decline.performClick();
        decline.performClick();
        settleUntil(() -> team.findViewById(R.id.whole_invitation_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, team.findViewById(R.id.continue_button).getVisibility());
        settleUntil(() -> backend.calls().stream().anyMatch(c -> c.method.equals("DELETE")));
        // Exactly one DELETE reached the backend, and the team stays unchanged, so the repeated
        // tap did not decline twice.
        assertEquals(1, backend.calls().stream().filter(c -> c.method.equals("DELETE")).count());
        assertEquals("Night Owls", ((TextView) team.findViewById(R.id.team_name)).getText().toString());
    }

    @Test
    public void aRefusedPermissionKeepsThePermissionsStepClosed() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        Intent step = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class)
                .putExtra("isOnboardingFlow", true).putExtra("accountAlreadyCreated", true);
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, step).setup().get();

        // Denying location keeps continue unclickable and the location button clickable, and shows
        // the accept-location toast.
        answerOnTap(permissions, R.id.locationPermissionButton, PackageManager.PERMISSION_DENIED);

        assertFalse(permissions.findViewById(R.id.continue_button).isClickable());
        assertTrue(permissions.findViewById(R.id.locationPermissionButton).isClickable());
        assertEquals(permissions.getString(R.string.accept_location_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beforeTheStartTheLobbyCountsDownAndKeepsThePlayerOut() {
        HuntTestSupport.signIn("LOBBY7", "dee@example.com", "8080");
        // MainActivity forwards a signed-in player of a game that has not started to the lobby,
        // which is then started from its intent.
        PlayerEducationActivity lobby = HuntTestSupport.start(forwarding(Util.getMainActivityIntent(RuntimeEnvironment.getApplication())),
                PlayerEducationActivity.class);
        // Two seconds of looper time let the countdown render before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Evening Hunt", ((TextView) lobby.findViewById(R.id.game_name)).getText().toString());
        assertEquals(lobby.getString(R.string.game_starts_in), ((TextView) lobby.findViewById(R.id.timerDescPrev)).getText().toString());
        String countdown = ((TextView) lobby.findViewById(R.id.timer)).getText().toString();
        // Accepts either "1d 23h" or "2d 0h", each followed by minutes and seconds, so the check
        // holds on either side of exactly two days.
        assertTrue(countdown, countdown.matches("(1d 23h|2d 0h) \\d+m \\d+s"));
        assertEquals(View.GONE, lobby.findViewById(R.id.let_me_in_button).getVisibility());
        assertNull(shadowOf(lobby).getNextStartedActivity());
    }

    @Test
    public void theOrganizerLetsTheTeamInWithTheGamesPassword() {
        HuntTestSupport.signIn("PARTY9", "fay@example.com", "6060");
        PlayerEducationActivity lobby = lobbyOfAGameStartedByPassword();
        assertEquals("Rose Garden gate", ((TextView) lobby.findViewById(R.id.headToLocation)).getText().toString());

        // "Tulip" is the accepted password. The backend's start call returns 200, and the event
        // gains a start time.
        enterPassword(lobby, "Tulip");
        settleUntil(() -> huntDialogTitle().equals("Great"));
        assertTrue(backend.calls().stream().anyMatch(c -> c.method.equals("POST") && c.path.equals("events/ev-party9/start") && c.status == 200));
        // optionB on the "Great" dialog opens the game with override set to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.optionB).performClick();
        settleUntil(() -> shadowOf(lobby).peekNextStartedActivity() != null);

        Intent game = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("override", false));
        assertNotNull(backend.table("events").stream().filter(e -> "ev-party9".equals(e.get("id").getAsString()))
                .findFirst().get().get("startTime"));
    }

    @Test
    public void aWrongGamePasswordIsRefused() {
        HuntTestSupport.signIn("PARTY9", "fay@example.com", "6060");
        PlayerEducationActivity lobby = lobbyOfAGameStartedByPassword();

        // With a wrong password the dialog explains the refusal, nothing is started, and the event
        // still has no startTime.
        enterPassword(lobby, "daisy");
        settleUntil(() -> huntDialogTitle().equals("Hmm..."));

        assertEquals("That password was incorrect. Try again!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertFalse(backend.table("events").stream().filter(e -> "ev-party9".equals(e.get("id").getAsString()))
                .findFirst().get().has("startTime"));
    }

    /** A signed-in organizer of a game without a start time opens the app: MainActivity sends them to the lobby. */
    private PlayerEducationActivity lobbyOfAGameStartedByPassword() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the lobby opens, so the lobby can read the
        // simulated fix below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PlayerEducationActivity lobby = HuntTestSupport.start(forwarding(Util.getMainActivityIntent(app)), PlayerEducationActivity.class);
        // Idles one second of looper time so that the lobby is up before a location arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The phone finds itself at the meeting place.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The simulated fix for the meeting place, with an accuracy of 20 metres and the current
        // time.
        here.setLatitude(40.0002);
        here.setLongitude(-75.0002);
        here.setAccuracy(20);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Delivers the simulated location. The lobby then shows "let me in" for a player at the
        // meeting place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, lobby.findViewById(R.id.let_me_in_button).getVisibility());
        return lobby;
    }

    /** "Let me in", then the password typed into the dialog that asks for it. */
    private static void enterPassword(PlayerEducationActivity lobby, String password) {
        lobby.findViewById(R.id.let_me_in_button).performClick();
        settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter Game Password", shadowOf(ask).getTitle().toString());
        ((EditText) shadowOf(ask).getView()).setText(password);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String huntDialogTitle() {
        // Returns "" when there is no dialog or it has no title view, so settleUntil conditions
        // keep waiting instead of throwing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.title);
        return title == null ? "" : title.getText().toString();
    }

    /** The player taps a permission's button and answers the system's dialog (allow or deny). */
    private static void answerOnTap(Activity activity, int button, int answer) {
        activity.findViewById(button).performClick();
        Intent ask;
        // Reads started activities until one carries the REQUEST_PERMISSIONS action, skipping any
        // others. null means nothing asked for a permission.
        do {
            ask = shadowOf(activity).getNextStartedActivity();
        } while (ask != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction()));
        assertNotNull("no permission was asked for", ask);
        answerPermissions(activity, ask, answer);
    }

    /** The player answers the system's permission dialog that the screen started (allow or deny). */
    static void answerPermissions(Activity activity, Intent ask, int answer) {
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every requested permission gets the same answer, in the order of the requested names.
        int[] results = new int[names.length];
        Arrays.fill(results, answer);
        // Only a grant is recorded on the application, so later permission checks agree with the
        // answer given.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        // Delivers the answer as the result of the permission request, with the names and result
        // codes in the extras the framework uses.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Idles the looper so that the screen's permission callback has run before the caller
        // checks the buttons.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The way a player reaches the phone/e-mail page: the game's code typed on EnterGameNameActivity. */
    private OnboardingActivity findGame(String code) {
        EnterGameNameActivity enter = Robolectric.buildActivity(EnterGameNameActivity.class).setup().get();
        ((EditText) enter.findViewById(R.id.gameCode)).setText(code);
        enter.findViewById(R.id.next_button).performClick();
        HuntTestSupport.await(() -> shadowOf(enter).peekNextStartedActivity() != null);
        OnboardingActivity onboarding = HuntTestSupport.start(enter, OnboardingActivity.class);
        // After onboarding starts, one second of looper time passes before the page is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return onboarding;
    }

    /** Eve, invited by Ada's link, opens the onboarding team step, which shows Ada's invitation. */
    private static BuildTeamActivity teamStepWithAnInvitationFromAda() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // The link is taken while the inviter is signed in. Signing in as the second player then
        // makes the invitation come from the inviter.
        String link = AccountJobsTest.inviteLinkOfTheSignedInPlayer();
        HuntTestSupport.signIn("HUNT42", "eve@example.com", "3131");
        AtomicBoolean invited = new AtomicBoolean();
        // Creates the invitation from the link's "invitation" query parameter. An error fails the
        // test, and await waits for the success flag.
        NetworkController.createInvitationWithInviteHash(RuntimeEnvironment.getApplication(),
                Uri.parse(link).getQueryParameter("invitation"), new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        invited.set(true);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        throw new AssertionError(error);
                    }
                });
        HuntTestSupport.await(invited::get);

        Intent teamStep = new Intent(RuntimeEnvironment.getApplication(), BuildTeamActivity.class)
                .putExtra("isOnboardingFlow", true).putExtra("accountAlreadyCreated", true);
        BuildTeamActivity team = Robolectric.buildActivity(BuildTeamActivity.class, teamStep).setup().get();
        TextView invitation = team.findViewById(R.id.invitation);
        // Waits until the team step shows the invitation text, which arrives after its backend
        // requests.
        settleUntil(() -> invitation.getText().toString().endsWith(" invited you to join their team!"));
        return team;
    }

    /** Lets time pass on the main looper (the screens' slide animations, Volley answers) until the condition holds. */
    static void settleUntil(BooleanSupplier condition) {
        // Deadline of 15000 ms in real time. The condition is checked first, so a condition that
        // already holds returns without idling.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Advances the looper clock 100 ms per round, then sleeps 10 ms in real time so that
            // work on other threads, such as Volley answers, can be delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep is rethrown unchecked, so the test stops instead
                // of waiting on.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * MainActivity that sends the player on from onCreate (and finishes there): as on a phone, such an
     * activity is not started or resumed.
     */
    static MainActivity forwarding(Intent intent) {
        // Only create() runs, because MainActivity started another screen and finished in
        // onCreate. The assertion proves that it did forward.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        assertTrue(main.isFinishing());
        return main;
    }
}
