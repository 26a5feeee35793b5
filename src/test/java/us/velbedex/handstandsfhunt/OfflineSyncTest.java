/*
 * Checks offline play by driving the app with Robolectric while HuntTestSupport.setNetwork turns
 * the network off and on. Before each test, signIn signs in to the LOBBY7 game. The tests read
 * what the phone kept through RealmUtils and PendingNetworkQueue, and what the backend received
 * through backend.table and backend.calls, so each assertion compares the two sides. The first
 * test waits for the queue to drain by itself once the network returns. The third test calls
 * fireNetworkRequests directly twice, so that a failed first send and the retry can be checked one
 * at a time.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import com.android.volley.VolleyError;

import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionCorrectActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.ui.riddles.RiddleDetailActivity;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkIndicator;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** LOBBY7 plays in offline mode: answers given without a network wait in the queue and are sent when it returns. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncTest {

    /**
     * Team id compared with each solvedRiddles row's "teamId" in solvesOfTheTeam, and also part of
     * the solved_riddles path whose order the third test checks.
     */
    private static final String TEAM = "7a1f0000-0000-4000-8000-000000000004";

    /**
     * Set anew before every test. The tests query its recorded calls() and its tables instead of
     * the app's own state.
     */
    private BackendStandIn backend;

    /**
     * Runs before every test, so each test starts signed in to LOBBY7 with this test's backend
     * handle already in the field.
     */
    @Before
    public void signIn() {
        backend = HuntTestSupport.backend();
        HuntTestSupport.signIn("LOBBY7", "dee@example.com", "8080");
    }

    @Test
    public void answerGivenOfflineIsQueuedAndSentWhenTheNetworkReturns() {
        // The game is started while online, so that the main screen has its single riddle listed
        // before the network goes off.
        startGameWithPassword("owl");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        RecyclerView riddles = GameJobsTest.unsolvedList(main);
        HuntTestSupport.await(() -> riddles.getAdapter() != null && riddles.getAdapter().getItemCount() == 1);

        // The no-network indicator must already show before the answer is given; this is what
        // places the submission on the offline path.
        HuntTestSupport.setNetwork(false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noNetworkIndicator).getVisibility());
        // RecyclerView has no child views until it is laid out, so getChildAt(0) needs this layout
        // pass first.
        HuntTestSupport.layOut(riddles);
        riddles.getChildAt(0).performClick();
        RiddleDetailActivity detail = HuntTestSupport.start(main, RiddleDetailActivity.class);
        detail.findViewById(R.id.solve_riddle_fab).performClick();
        SubmissionTextActivity answer = HuntTestSupport.start(detail, SubmissionTextActivity.class);
        ((EditText) answer.findViewById(R.id.answer)).setText("Lamp");
        answer.findViewById(R.id.action_button).performClick();
        // The correct offline answer still moves on to the success screen, so the test waits for
        // that start before taking it.
        HuntTestSupport.await(() -> shadowOf(answer).peekNextStartedActivity() != null);
        HuntTestSupport.start(answer, SubmissionCorrectActivity.class);

        // One pending riddle request and no row on the backend show that the answer was held on
        // the phone and not sent.
        assertEquals(1, RealmUtils.getAll(PendingRiddleRequest.class).size());
        assertTrue(solvesOfTheTeam().isEmpty());

        HuntTestSupport.setNetwork(true);
        // No send is triggered by the test here; restoring the network alone must empty the local
        // queue and create exactly 1 solve on the backend.
        HuntTestSupport.await(() -> RealmUtils.getAll(PendingRiddleRequest.class).isEmpty() && solvesOfTheTeam().size() == 1);
        // "Lamp" was typed with a capital letter, but the backend holds "lamp", so the answer is
        // lowercased before it is stored.
        assertEquals("lamp", solvesOfTheTeam().get(0).get("text").getAsString());
        // The solved_riddles request that was sent carries "isSync":true in its body, which marks
        // it as the replayed, queued submission.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/solved_riddles") && c.body.contains("\"isSync\":true")));
        HuntTestSupport.await(() -> RealmUtils.getRiddleById("rd-lobby").isSolved());
    }

    @Test
    public void wrongAnswerOfflineIsRefusedOnThePhoneAndNotQueued() {
        // The network is off before the screen is built, so the wrong answer is judged on the
        // phone without any request.
        HuntTestSupport.setNetwork(false);
        SubmissionTextActivity answer = Robolectric.buildActivity(SubmissionTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmissionTextActivity.class).putExtra("riddle_id", "rd-lobby")).setup().get();
        ((EditText) answer.findViewById(R.id.answer)).setText("candle");
        // "candle" differs from the answer accepted in the other tests, so a refusal dialog is
        // expected instead of a queued request.
        answer.findViewById(R.id.action_button).performClick();
        HuntTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(answer.getString(R.string.offline_correct_location_incorrect_text),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An empty queue and no started activity mean that the refusal leaves the player on the
        // answer screen with nothing left to send.
        assertEquals(0, PendingNetworkQueue.getInstance().getQueueSize());
        assertEquals(null, shadowOf(answer).getNextStartedActivity());
    }

    @Test
    public void startTimeSetOfflineIsSyncedBeforeTheQueuedAnswer() {
        HuntTestSupport.setNetwork(false);
        // The lobby's offline start (CountdownFragment): the event's start time and a pending start-time request.
        String startedAt = TimeUtils.getTimeInHandstandFormat(new Date());
        // Writes what the lobby's offline start writes, in one transaction: the event's start time
        // and a pending start-time request with the same value.
        RealmUtils.getRealm().executeTransaction(realm -> {
            realm.where(Event.class).equalTo("id", Util.getEvent(RuntimeEnvironment.getApplication())).findFirst().setStartTime(startedAt);
            realm.copyToRealmOrUpdate(new PendingStartTimeRequest(startedAt));
        });
        SubmissionTextActivity answer = Robolectric.buildActivity(SubmissionTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmissionTextActivity.class).putExtra("riddle_id", "rd-lobby")).setup().get();
        ((EditText) answer.findViewById(R.id.answer)).setText("lamp");
        answer.findViewById(R.id.action_button).performClick();
        HuntTestSupport.await(() -> shadowOf(answer).peekNextStartedActivity() != null);
        // 2 entries are queued: the start-time request from the transaction and the riddle answer
        // just given.
        assertEquals(2, PendingNetworkQueue.getInstance().getQueueSize());

        HuntTestSupport.setNetwork(true);
        // The first try meets a server error: the start time stays queued and nothing else is sent.
        backend.failNext("sync_offline_start_time");
        PendingNetworkQueue.getInstance().fireNetworkRequests(new NoNetworkIndicator(answer));
        HuntTestSupport.await(() -> backend.calls().stream().anyMatch(c -> c.status == 503));
        // The queue still holds 2 after the failure, so the riddle answer queued behind the start
        // time was not sent on its own.
        assertEquals(2, PendingNetworkQueue.getInstance().getQueueSize());
        // The second pass sends both entries. Waiting for the team's single solve means the later
        // of the two requests has arrived.
        PendingNetworkQueue.getInstance().fireNetworkRequests(new NoNetworkIndicator(answer));
        HuntTestSupport.await(() -> solvesOfTheTeam().size() == 1);

        // Collects POST paths in the order received. indexOf compares first occurrences, so the
        // start-time sync must come before the solved_riddles post.
        List<String> sent = backend.calls().stream().filter(c -> "POST".equals(c.method)).map(c -> c.path).collect(Collectors.toList());
        assertTrue(sent.toString(), sent.indexOf("events/ev-lobby7/sync_offline_start_time")
                < sent.indexOf("events/ev-lobby7/teams/" + TEAM + "/solved_riddles"));
        // The backend's event row now has the same start time string that was written locally
        // while offline.
        JsonObject event = backend.table("events").stream().filter(e -> "ev-lobby7".equals(e.get("id").getAsString())).findFirst().get();
        assertEquals(startedAt, event.get("startTime").getAsString());
        assertEquals(0, RealmUtils.getAll(PendingStartTimeRequest.class).size());
        assertEquals(0, PendingNetworkQueue.getInstance().getQueueSize());
    }

    /** The lobby lets the team in with the game's password while online (CountdownFragment). */
    private static void startGameWithPassword(String password) {
        // Flag that the callback sets and await polls. A local captured by the anonymous listener
        // must be effectively final, hence the atomic holder.
        AtomicBoolean started = new AtomicBoolean();
        NetworkController.startGameWithPassword(password, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                started.set(true);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A refused password throws inside the callback, so the game never counts as
                // started and the test fails with the server's error.
                throw new AssertionError("password refused: " + error);
            }
        });
        HuntTestSupport.await(started::get);
    }

    private List<JsonObject> solvesOfTheTeam() {
        // Reads the backend's solvedRiddles table again on every call, so await lambdas see new
        // rows as they arrive.
        return backend.table("solvedRiddles").stream().filter(s -> TEAM.equals(s.get("teamId").getAsString())).collect(Collectors.toList());
    }
}
