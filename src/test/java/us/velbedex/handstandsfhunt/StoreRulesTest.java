/*
 * Checks what sign-in and jabber fetches leave in Realm: the current user, team and event, riddle
 * solved state and order, badge riddle order, trophies and jabber read flags. Before each test the
 * backend is obtained from HuntTestSupport so that sign-in has something to answer it.
 * fetchJabbers calls NetworkController directly and blocks until its listener succeeds, failing on
 * an error. The test reads from the store through RealmUtils after each step.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import io.realm.Sort;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.Trophy;
import us.velbedex.handstandsfhunt.ui.activities.JabberDetailActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/** What the app stores from the backend's answers, and how it finds it again. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    @Before
    public void startBackend() {
        // Called for its effect only; the returned backend is not kept.
        HuntTestSupport.backend();
    }

    @Test
    public void loginStoresWhatTheGameScreensLookUp() {
        // Cy's team (Map Masters) has already solved the video riddle.
        HuntTestSupport.signIn("HUNT42", "cy@example.com", "2323");

        assertEquals("Cy", RealmUtils.getCurrentUser().getFirstName());
        Team team = RealmUtils.getCurrentTeam();
        assertEquals("Map Masters", team.getTeamName());
        // Ranking 1 means this team leads the event.
        assertEquals(1, team.getRanking());
        assertEquals("HUNT42", RealmUtils.getCurrentEvent().getEventSlug());

        Riddle video = RealmUtils.getRiddleById("rd-video");
        assertTrue(video.isSolved());
        // The solved video riddle stores the 200 points awarded for it.
        assertEquals(200, video.getPointsAwarded());
        // Sorting by riddleOrder gives a fixed order; the solved rd-video is left out, leaving
        // five names.
        List<String> unsolved = RealmUtils.getRealm().where(Riddle.class).equalTo("solved", false).findAll()
                .sort(new String[]{"riddleOrder"}, new Sort[]{Sort.ASCENDING})
                .stream().map(Riddle::getName).collect(Collectors.toList());
        assertEquals(Arrays.asList("The Old Clock", "Fountain Selfie", "Library Plaque", "Secret Code", "Park Bench"), unsolved);

        // A badge lists its solved riddles after the unsolved ones.
        Badge artist = RealmUtils.getItemById(Badge.class, "bd-arts");
        assertEquals(Arrays.asList("rd-code", "rd-anytext", "rd-video"),
                artist.getRiddles().stream().map(Riddle::getId).collect(Collectors.toList()));

        Trophy topScorers = RealmUtils.getItemById(Trophy.class, "tr-points");
        assertEquals("Top Scorers", topScorers.getName());
        // The trophy points at the current team by id.
        assertEquals(team.getId(), topScorers.getTeamId());
    }

    @Test
    public void jabbersKeepTheirReadStateAcrossFetches() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // false means this is not the first fetch after a login, so stored read flags are left
        // alone.
        fetchJabbers(false);
        assertFalse(jabber("jb-1").isRead());
        assertFalse(jabber("jb-2").isRead());

        // Opening a jabber marks it read; fetching again keeps it so.
        Robolectric.buildActivity(JabberDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), JabberDetailActivity.class)
                .putExtra(JabberDetailActivity.EXTRA_ID, "jb-2")).setup();
        fetchJabbers(false);
        assertFalse(jabber("jb-1").isRead());
        assertTrue(jabber("jb-2").isRead());

        // The first fetch after a login marks every jabber read.
        fetchJabbers(true);
        // jb-1, unread until now, turns read once justLoggedIn is true.
        assertTrue(jabber("jb-1").isRead());
    }

    private static void fetchJabbers(boolean justLoggedIn) {
        // The flag is set inside the listener callback and read by the await lambda, so it must be
        // a shared mutable holder.
        AtomicBoolean stored = new AtomicBoolean();
        NetworkController.requestJabbers(RuntimeEnvironment.getApplication(), justLoggedIn, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                stored.set(true);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Throwing makes a refused request fail the test instead of leaving await to wait
                // on a flag that never sets.
                throw new AssertionError("jabbers refused: " + error);
            }
        });
        HuntTestSupport.await(stored::get);
    }

    private static Jabber jabber(String id) {
        return RealmUtils.getItemById(Jabber.class, id);
    }
}
