/*
 * Plays duels between RAIDERS, the signed-in player's team, and MASTERS against the backend from
 * HuntTestSupport. signIn grants fine and coarse location before each test, because starting a
 * duel waits for a fix, which fixLocation injects. The helpers build the state step by step.
 * proposalFromMapMasters posts Cy's proposal, and acceptedDuel accepts it through
 * NetworkController and returns the duel id. startedDuel then starts that duel with the stored
 * code and fetches the teams again. Listener sets an AtomicBoolean when a call succeeds and throws
 * on an error, so HuntTestSupport.await has a flag to wait on.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.DuelCompletionActivity;
import us.velbedex.handstandsfhunt.ui.activities.DuelSetupActivity;
import us.velbedex.handstandsfhunt.ui.activities.HowDuelWorksActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.TeamDetailActivity;

/** Duels: a challenge from a team's page, a proposal answered in the home banner, the code exchange, the winner's pick. */
@RunWith(RobolectricTestRunner.class)
public class DuelJobsTest {

    /**
     * Team ids shared with TeamJobsTest, so both files talk about the same two teams.
     */
    static final String RAIDERS = TeamJobsTest.RAIDERS;
    static final String MASTERS = TeamJobsTest.MASTERS;

    private BackendStandIn backend;

    @Before
    public void signIn() {
        backend = HuntTestSupport.backend();
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void challengingATeamFromItsPageProposesADuel() {
        // The teams are fetched first so the page has MASTERS to show.
        fetchTeams();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class).putExtra(TeamDetailActivity.EXTRA_ID, MASTERS);
        TeamDetailActivity team = Robolectric.buildActivity(TeamDetailActivity.class, page).setup().get();
        // The duels section holding the challenge button must be visible before the button is
        // clicked.
        assertEquals(View.VISIBLE, team.findViewById(R.id.duelsLayout).getVisibility());

        team.findViewById(R.id.challenge_button).performClick();
        // The challenge posts a proposal with this team as team one and MASTERS as team two.
        HuntTestSupport.await(() -> !backend.table("duelProposals").isEmpty());
        JsonObject proposal = backend.table("duelProposals").get(0);
        assertEquals(RAIDERS, proposal.get("teamOneId").getAsString());
        assertEquals(MASTERS, proposal.get("teamTwoId").getAsString());
        HuntTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // The toast names the challenged team by its display name, Map Masters.
        assertEquals("Challenge sent to Map Masters!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptingAProposalInTheHomeBannerOpensTheDuelSetup() {
        // Cy proposes from the other phone, so this team is the one that answers.
        String proposalId = proposalFromMapMasters();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        View accept = main.findViewById(R.id.acceptDuel);
        // isShown is true only when the view and all its parents are visible, so this waits until
        // the banner has appeared.
        HuntTestSupport.await(() -> accept.isShown());
        assertEquals("A team nearby wants to duel!", ((TextView) main.findViewById(R.id.duelStatusText)).getText().toString());

        accept.performClick();
        HuntTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The accept is a PUT on the proposal under this team's path, and it must have succeeded
        // with status 200.
        assertTrue(backend.calls().stream().anyMatch(c -> c.method.equals("PUT")
                && c.path.equals("events/ev-hunt42/teams/" + RAIDERS + "/duel_proposals/" + proposalId + "/accept") && c.status == 200));
        JsonObject duel = backend.table("duels").get(0);
        Intent setup = shadowOf(main).getNextStartedActivity();
        assertEquals(DuelSetupActivity.class.getName(), setup.getComponent().getClassName());
        // The setup screen is started with the id of the duel that the backend created on accept.
        assertEquals(duel.get("id").getAsString(), setup.getStringExtra(DuelSetupActivity.DUEL_ID));
    }

    @Test
    public void theOtherTeamsCodeStartsTheDuelAndAWrongCodeIsRefused() {
        String duelId = acceptedDuel();
        // The correct code is read from the backend's duel row.
        String code = backend.table("duels").get(0).get("code").getAsString();
        DuelSetupActivity setup = setupScreenOf(duelId);
        EditText codeField = setup.findViewById(R.id.code);
        View start = setup.findViewById(R.id.startDuelButton);

        // Picks a wrong code that cannot equal the real one: 1111 if the code is 0000, and 0000
        // otherwise.
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        start.performClick();
        // The fix is injected after the click; the next test shows that the start does not go
        // through without one.
        fixLocation();
        // The button is enabled again once the refused start has come back.
        HuntTestSupport.await(start::isEnabled);
        assertEquals("There was an issue starting the duel.", ShadowToast.getTextOfLatestToast());
        // A refused start leaves startedAt unset in the duel row.
        assertTrue(backend.table("duels").get(0).get("startedAt") == null);

        codeField.setText(code);
        start.performClick();
        fixLocation();
        HuntTestSupport.await(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(HowDuelWorksActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.table("duels").get(0).has("startedAt"));
        // The duel row records the injected fix's latitude, 40.0.
        assertEquals(40.0, backend.table("duels").get(0).get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aStartWithoutALocationFixCanBeTriedAgain() {
        String duelId = acceptedDuel();
        String code = backend.table("duels").get(0).get("code").getAsString();
        DuelSetupActivity setup = setupScreenOf(duelId);
        ((EditText) setup.findViewById(R.id.code)).setText(code);
        View start = setup.findViewById(R.id.startDuelButton);

        // The phone gets no fix in time: the start can be tapped again once it has a fix.
        start.performClick();
        // No fix is injected here, so this await ends only when the button is enabled again, and
        // startedAt is still unset.
        HuntTestSupport.await(start::isEnabled);
        assertTrue(backend.table("duels").get(0).get("startedAt") == null);
        // The second try, this time with a fix, starts the duel and opens HowDuelWorksActivity.
        start.performClick();
        fixLocation();
        HuntTestSupport.await(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(HowDuelWorksActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.table("duels").get(0).has("startedAt"));
    }

    @Test
    public void pickingTheWinnerEndsTheDuelAndShowsTheResultWhenBothTeamsAgree() {
        String duelId = startedDuel();
        // Cy, for MASTERS, names RAIDERS the winner first, so this phone's pick decides whether
        // both teams agree.
        HuntTestSupport.callAs("us-cy", "PUT", "events/ev-hunt42/teams/" + MASTERS + "/duels/" + duelId + "/end",
                "{\"winnerId\":\"" + RAIDERS + "\"}");
        Activity done = completionScreen(duelId);
        TextView heading = done.findViewById(R.id.winnerSelectionText);
        TextView submit = done.findViewById(R.id.statusButton);
        assertEquals("Who won?", heading.getText().toString());
        // Submit stays disabled until a winner is picked.
        assertFalse(submit.isEnabled());

        // This team is team two (Map Masters proposed).
        done.findViewById(R.id.teamTwoWinnerSelection).performClick();
        // Both picks name RAIDERS, so the duel ends: winnerId is set, and the screen shows You
        // won! with 100 points.
        submit.performClick();
        HuntTestSupport.await(() -> "You won!".equals(heading.getText().toString()));
        assertEquals("100", ((TextView) done.findViewById(R.id.winningPointsText)).getText().toString());
        JsonObject duel = backend.table("duels").get(0);
        assertEquals(RAIDERS, duel.get("teamTwoSelectedWinnerId").getAsString());
        assertEquals(RAIDERS, duel.get("winnerId").getAsString());
    }

    @Test
    public void aPickTheOtherTeamLeavesUnansweredForThirtySecondsEndsInTheRavenMessage() {
        // Unlike the test above, Cy never picks a winner here.
        String duelId = startedDuel();
        Activity done = completionScreen(duelId);
        TextView heading = done.findViewById(R.id.winnerSelectionText);
        done.findViewById(R.id.teamTwoWinnerSelection).performClick();
        done.findViewById(R.id.statusButton).performClick();
        // Either the waiting heading or a dialog may show first, so the wait accepts both.
        HuntTestSupport.await(() -> "Now we wait…".equals(heading.getText().toString())
                || ShadowDialog.getLatestDialog() != null);

        // Thirty-one seconds of main-looper time goes past the thirty-second wait for the other
        // team's pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        HuntTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("We'll send a raven", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_dialog)).getText().toString());
        // After the timeout there is a call to RAIDERS' duel_proposals path, and the duel still
        // has no winnerId.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("events/ev-hunt42/teams/" + RAIDERS + "/duel_proposals")));
        assertTrue(backend.table("duels").get(0).get("winnerId") == null);
    }

    /** Both phones have given the code: the duel is on (this phone through the app's call; the teams as the setup screen stores them). */
    private String startedDuel() {
        String duelId = acceptedDuel();
        String code = backend.table("duels").get(0).get("code").getAsString();
        AtomicBoolean started = new AtomicBoolean();
        // A bare GPS Location with no coordinates set is passed; the helper only waits for the
        // call to succeed.
        NetworkController.startDuel(RuntimeEnvironment.getApplication(), duelId, code, new Location(LocationManager.GPS_PROVIDER), new Listener(started));
        HuntTestSupport.await(started::get);
        fetchTeams();
        return duelId;
    }

    /**
     * Opens the winner-pick screen for the duel, passing its id under the extra key duelId.
     */
    private static Activity completionScreen(String duelId) {
        return Robolectric.buildActivity(DuelCompletionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DuelCompletionActivity.class).putExtra("duelId", duelId)).setup().get();
    }

    /** Cy (Map Masters) proposes a duel to this player's team from the other phone. */
    private static String proposalFromMapMasters() {
        try {
            // The proposal id is read from the response's duelProposal object; a missing field is
            // rethrown as an AssertionError, so the test fails with the cause attached.
            return HuntTestSupport.callAs("us-cy", "POST", "events/ev-hunt42/teams/" + MASTERS + "/duel_proposals/propose",
                    "{\"teamId\":\"" + RAIDERS + "\"}").getJSONObject("duelProposal").getString("id");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A proposal from Map Masters accepted through the app's call; returns the duel's id. */
    private String acceptedDuel() {
        String proposalId = proposalFromMapMasters();
        AtomicBoolean accepted = new AtomicBoolean();
        NetworkController.acceptDuel(RuntimeEnvironment.getApplication(), proposalId, new Listener(accepted));
        HuntTestSupport.await(accepted::get);
        // Reads the first duel row; each of these tests creates only one duel.
        return backend.table("duels").get(0).get("id").getAsString();
    }

    /**
     * The duel's setup screen, once it shows Cy's number to call: Map Masters proposed, so this team
     * types the code Cy reads out.
     */
    private static DuelSetupActivity setupScreenOf(String duelId) {
        DuelSetupActivity setup = Robolectric.buildActivity(DuelSetupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DuelSetupActivity.class).putExtra(DuelSetupActivity.DUEL_ID, duelId)).setup().get();
        TextView phone = setup.findViewById(R.id.phoneNumber);
        // Waits for the phone number to appear, so the screen has loaded the duel before any code
        // is typed.
        HuntTestSupport.await(() -> "5550102".equals(phone.getText().toString()));
        return setup;
    }

    /** The teams as the leaderboard stores them, before a team's page is opened from it. */
    private static void fetchTeams() {
        AtomicBoolean fetched = new AtomicBoolean();
        NetworkController.getAllTeams(RuntimeEnvironment.getApplication(), new Listener(fetched));
        // Blocks until the team list call has succeeded.
        HuntTestSupport.await(fetched::get);
    }

    /** The phone's GPS gives a fix where the duel is. */
    private static void fixLocation() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0);
        here.setLongitude(-75.0);
        // Latitude 40.0 is the value the code test expects to find in the started duel's row.
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Adapts NetworkController callbacks for these tests: success sets the shared flag, and an
     * error fails the test.
     */
    private static final class Listener implements JsonObjectRequestListener {
        private final AtomicBoolean done;

        Listener(AtomicBoolean done) {
            this.done = done;
        }

        @Override
        public void onResponse(JSONObject response) {
            done.set(true);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // An error never sets the flag, so any await on it cannot succeed; the AssertionError
            // carries the Volley error.
            throw new AssertionError("backend refused: " + error);
        }
    }
}
