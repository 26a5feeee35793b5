package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntDetailActivity;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntTutorial;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionCorrectActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.ui.fragments.SequentialGameCompletedFragment;
import us.velbedex.handstandsfhunt.ui.riddles.SequentialRiddleGameActivity;

/** A mini hunt: opened by solving its code riddle, started, its clues answered, completed. */
@RunWith(RobolectricTestRunner.class)
public class MiniHuntJobsTest {

    private static final String TEAM = "7a1f0000-0000-4000-8000-000000000001";

    /**
     * Reset to its seed before each test by HuntTestSupport.backend(), so its tables and stored
     * objects hold no trace of earlier tests.
     */
    private BackendStandIn backend;

    @Before
    public void signIn() {
        backend = HuntTestSupport.backend();
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // The returned intent is dropped here; only the side effects count: the onboarding is
        // marked shown and the mini hunts are fetched.
        HuntTestSupport.enterGameIntent();
    }

    @Test
    public void miniHuntOpenedByItsCodeRiddleIsStartedPlayedAndCompleted() throws Exception {
        // Needed because the clue on page 1 asks for a photo.
        HuntTestSupport.installCamera();
        SequentialRiddleGameActivity game = startMiniHunt();
        assertEquals("Owl Trail", ((TextView) game.findViewById(R.id.mini_hunt_name)).getText().toString());

        // Clues must be answered in page order, because each answerClue asserts the current page
        // and waits for the pager to reach the next one.
        answerClue(game, 0, "Red", null);
        byte[] photo = "the owl carving".getBytes(StandardCharsets.UTF_8);
        answerClue(game, 1, "Oak", photo);
        answerClue(game, 2, "12", null);

        ViewPager pager = game.findViewById(R.id.view_pager);
        // Three clue pages plus the completion page make four, and after the third answer the
        // pager rests on index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(page(pager, 3) instanceof SequentialGameCompletedFragment);
        // get() throws if the team has no row, which fails the test.
        JsonObject played = backend.table("solvedSequentialGames").stream()
                .filter(g -> TEAM.equals(g.get("teamId").getAsString())).findFirst().get();
        assertTrue(played.has("endTime"));
        // The photo upload can land after the solve answer, so the test waits until exactly one
        // object is stored; its key names clue sr-2, the photo clue.
        HuntTestSupport.await(() -> backend.objectKeys().size() == 1);
        String key = backend.objectKeys().get(0);
        assertTrue(key, key.contains("/riddles/riddle-sr-2-"));
        assertEquals(new String(photo, StandardCharsets.UTF_8), new String(backend.object(key), StandardCharsets.UTF_8));
    }

    @Test
    public void wrongClueAnswerIsRefusedAndTheClueStaysOpen() {
        SequentialRiddleGameActivity game = startMiniHunt();
        ViewPager pager = game.findViewById(R.id.view_pager);
        View clue = page(pager, 0).getView();
        ((EditText) clue.findViewById(R.id.textAnswer)).setText("Blue");
        clue.findViewById(R.id.btn_submit_answer).performClick();
        // Polls until the latest dialog shows this exact message, since it appears only after the
        // backend has answered.
        HuntTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "That isn't the answer. Try again!".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Three seconds of main-looper clock pass, so a page added after the dialog would show in
        // the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getAdapter().getCount());
        JsonObject played = backend.table("solvedSequentialGames").stream()
                .filter(g -> TEAM.equals(g.get("teamId").getAsString())).findFirst().get();
        // The first clue in the team's row has no endTime, so the backend did not record it as
        // solved.
        assertTrue(!played.getAsJsonArray("solvedSequentialRiddles").get(0).getAsJsonObject().has("endTime"));
    }

    @Test
    public void turningThePhoneKeepsTheOpenClue() {
        SequentialRiddleGameActivity game = startMiniHunt();
        // recreate() destroys and rebuilds the activity as a rotation does, and the open clue is
        // then read from the rebuilt pager.
        SequentialRiddleGameActivity turned = Robolectric.buildActivity(SequentialRiddleGameActivity.class, game.getIntent())
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View clue = page(turned.findViewById(R.id.view_pager), 0).getView();
        assertEquals("What colour is the door of the post office?", ((TextView) clue.findViewById(R.id.clueContent)).getText().toString());
    }

    @Test
    public void cancellingTheCameraAfterAPhotoKeepsThatPhoto() throws Exception {
        HuntTestSupport.installCamera();
        SequentialRiddleGameActivity game = startMiniHunt();
        answerClue(game, 0, "Red", null);
        byte[] photo = "the owl carving".getBytes(StandardCharsets.UTF_8);
        View clue = page(game.findViewById(R.id.view_pager), 1).getView();
        clue.findViewById(R.id.pictureLayout).performClick();
        HuntTestSupport.cameraReturnsPhoto(game, photo);
        Thread.sleep(1000); // the camera names its files by the second
        // A second capture is opened and then cancelled, with no photo written for it.
        clue.findViewById(R.id.pictureLayout).performClick();
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A null photo keeps answerClue from opening the camera, so the answer must carry the
        // photo from the first capture.
        answerClue(game, 1, "Oak", null);
        HuntTestSupport.await(() -> backend.objectKeys().size() == 1);
        // Exactly one upload is stored, and its bytes are the first photo's.
        assertEquals(new String(photo, StandardCharsets.UTF_8), new String(backend.object(backend.objectKeys().get(0)), StandardCharsets.UTF_8));
    }

    /** The code riddle opens the mini hunt; its page leads to the start. */
    private SequentialRiddleGameActivity startMiniHunt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmissionTextActivity.class).putExtra("riddle_id", "rd-code");
        SubmissionTextActivity answer = Robolectric.buildActivity(SubmissionTextActivity.class, intent).setup().get();
        ((EditText) answer.findViewById(R.id.answer)).setText("owl-42");
        answer.findViewById(R.id.action_button).performClick();
        // The answer screen starts its next activity only after the backend has answered, so the
        // test waits for it.
        HuntTestSupport.await(() -> shadowOf(answer).peekNextStartedActivity() != null);

        SubmissionCorrectActivity correct = HuntTestSupport.start(answer, SubmissionCorrectActivity.class);
        assertEquals("Owl Trail", ((TextView) correct.findViewById(R.id.sequentialRiddleTitle)).getText().toString());
        correct.findViewById(R.id.seeMiniHuntButton).performClick();

        MiniHuntDetailActivity detail = HuntTestSupport.start(correct, MiniHuntDetailActivity.class);
        assertEquals("Owl Trail", ((TextView) detail.findViewById(R.id.sequentialRiddleTitle)).getText().toString());
        // The detail screen shows the seeded mini hunt's clue count and points.
        assertEquals("3", ((TextView) detail.findViewById(R.id.numCluesSequentialRiddle)).getText().toString());
        assertEquals("60", ((TextView) detail.findViewById(R.id.numPointsSequentialRiddle)).getText().toString());
        detail.findViewById(R.id.infoButton).performClick();
        MiniHuntTutorial tutorial = HuntTestSupport.start(detail, MiniHuntTutorial.class);
        // "Got it" finishes the tutorial and leaves the detail screen on top.
        tutorial.findViewById(R.id.btn_got_it).performClick();
        assertTrue(tutorial.isFinishing());
        detail.findViewById(R.id.letsDiveInButton).performClick();
        HuntTestSupport.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(backend.calls().stream().anyMatch(c -> "POST".equals(c.method)
                && c.path.endsWith("event_sequential_games/sg-mini/start") && c.status == 200));
        return HuntTestSupport.start(detail, SequentialRiddleGameActivity.class);
    }

    @Test
    public void theHistoryListsAFinishedMiniHuntByWhenItWasFinished() {
        // Bo opens the mini hunt with its code and starts it, answers another riddle, then finishes the mini hunt.
        HuntTestSupport.callAs("us-bo", "POST", "events/ev-hunt42/teams/" + TEAM + "/solved_riddles",
                "{\"eventRiddleId\":\"rd-code\",\"text\":\"OWL-42\",\"userId\":\"us-bo\"}");
        HuntTestSupport.callAs("us-bo", "POST", "events/ev-hunt42/event_sequential_games/sg-mini/start", "{}");
        HuntTestSupport.callAs("us-bo", "POST", "events/ev-hunt42/teams/" + TEAM + "/solved_riddles",
                "{\"eventRiddleId\":\"rd-text\",\"text\":\"Tuesday\",\"userId\":\"us-bo\"}");
        // Each pair holds a clue id and the fields inside eventSequentialRiddle; only sr-2, the
        // photo clue, carries a mediaUrl.
        for (String[] clue : new String[][]{{"sr-1", "\"textAnswer\":\"Red\""},
                {"sr-2", "\"textAnswer\":\"Oak\",\"mediaUrl\":\"owl.jpg\""}, {"sr-3", "\"textAnswer\":\"12\""}}) {
            HuntTestSupport.callAs("us-bo", "POST", "events/ev-hunt42/event_sequential_riddles/" + clue[0] + "/solve",
                    "{\"eventSequentialRiddle\":{" + clue[1] + "}}");
        }

        // enterGameIntent fetches the mini hunts again after Bo's calls and returns the main
        // screen's intent with "override".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = main.findViewById(R.id.riddles_recycler);
        // Three rows are expected: the finished mini hunt and the two riddles Bo answered.
        HuntTestSupport.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 3);
        // Laying the list out binds its rows, so the names can be read.
        HuntTestSupport.layOut(history);
        // The rows must come in this order, with the mini hunt that Bo finished last at the top.
        assertEquals("Owl Trail", TeamJobsTest.text(history, 0, R.id.name));
        assertEquals("The Old Clock", TeamJobsTest.text(history, 1, R.id.name));
        assertEquals("Secret Code", TeamJobsTest.text(history, 2, R.id.name));
    }

    /** Answers the clue on the given page (with a photo from the camera when it asks for one). */
    private void answerClue(SequentialRiddleGameActivity game, int position, String text, byte[] photo) throws Exception {
        ViewPager pager = game.findViewById(R.id.view_pager);
        // Precondition: the pager already shows the clue being answered.
        assertEquals(position, pager.getCurrentItem());
        View clue = page(pager, position).getView();
        assertNotNull(clue);
        if (photo != null) {
            clue.findViewById(R.id.pictureLayout).performClick();
            HuntTestSupport.cameraReturnsPhoto(game, photo);
        }
        ((EditText) clue.findViewById(R.id.textAnswer)).setText(text);
        clue.findViewById(R.id.btn_submit_answer).performClick();
        // Counts successful solves over the whole test, so it only holds when clues are answered
        // in order from page 0; answering page 1 waits for 2 solves.
        int solves = position + 1;
        HuntTestSupport.await(() -> backend.calls().stream().filter(c -> c.path.endsWith("/solve") && c.status == 200).count() == solves);
        // The points animation plays (its clock runs) before the next clue opens.
        HuntTestSupport.await(() -> {
            // Each poll moves the clock on by 200 ms so the points animation can finish and the
            // next page can open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return pager.getCurrentItem() == position + 1;
        });
    }

    private static Fragment page(ViewPager pager, int position) {
        // Gets the page's fragment through the pager's adapter; the cast needs an adapter whose
        // pages are fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }
}
