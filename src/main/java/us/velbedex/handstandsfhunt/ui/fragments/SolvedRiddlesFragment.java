/*
 * Shows the player's finished riddles, finished sequential games and completed duels as one
 * newest-first list, built from the local Realm database. On resume the list is rebuilt from
 * stored data at once, then a network chain runs: latest riddles, then game essentials, then
 * sequential games, and the list is rebuilt again when the chain ends or fails. The
 * refreshInProgress flag stops a second chain from starting while one is running, and it also
 * stops the Realm change listener from rebuilding mid-chain. The listener is added in onResume and
 * removed in onStop, and the Realm instance lives until onDestroy.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.riddles.SolvedRiddlesRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * The adapter calls back through DataRequiredListener when sequential riddles are missing, and the
 * Retrofit Callback methods only log.
 */
public class SolvedRiddlesFragment extends Fragment implements Callback<List<Riddle>>,
                                     SolvedRiddlesRecyclerAdapter.DataRequiredListener {

    @BindView(R.id.riddles_recycler)RecyclerView riddlesRecycler;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.no_riddle_rl) RelativeLayout noRiddles;
    @BindView(R.id.no_riddle_msg_tv) TextView noRiddleMsg;
    @BindView(R.id.progrss) ProgressBar progressBar;
    private Resources resources;
    private RealmResults<Riddle> mResults;

    /**
     * Reused on every rebuild and handed to each new adapter, so the adapter and this field hold
     * the same list instance.
     */
    List<Object> allRiddles = new ArrayList<>();
    private GoogleAnalyticsManager mGoogleAnalyticsManager;
    /**
     * Set when a network chain starts and cleared when it ends, fails or the list is rebuilt;
     * while it is set, Realm change events are ignored.
     */
    private boolean refreshInProgress;
    private boolean doCompleteRefresh = true;
    private SwipeRefreshLayout mRefresh;
    private LinearLayoutManager linearLayoutManager;
    private SolvedRiddlesRecyclerAdapter mRiddlesAdapter;
    private Realm mRealm;
    /**
     * Non-null only between onResume and onStop, which stops the listener from being registered
     * twice.
     */
    private RealmResults<Riddle> mListenedResults;

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so binding and the action-bar padding
        // run only once; re-running the padding would add the offset again each time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_riddles, container, false);
            ButterKnife.bind(this, view);
            resources = getActivity().getResources();

            int actionBarPadding = ((HuntApplication) getActivity().getApplication()).actionBarPadding;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + actionBarPadding, view.getPaddingRight(),
                    view.getPaddingBottom());
        }
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListener());
        noRiddleMsg.setText(getResources().getString(R.string.no_riddle_message));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        progressBar.setVisibility(View.VISIBLE);
        mGoogleAnalyticsManager.addScreenName("Riddle List");
        // Stored data is shown first, and then the network refresh starts; updateRiddles clears
        // the in-progress flag, so the call order lets refreshRiddles begin a fresh chain.
        updateRiddles();
        refreshRiddles();
        if (mListenedResults == null) {
            mListenedResults = getRealm().where(Riddle.class).findAll();
            mListenedResults.addChangeListener(orderedRealmCollectionChangeListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Rebuilds the list whenever stored riddles change, except when there is no current event,
     * when offline-mode riddle syncing is running, or when a network chain is in progress.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Riddle>> orderedRealmCollectionChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Riddle>>() {
        @Override
        public void onChange(RealmResults<Riddle> collection, OrderedCollectionChangeSet changeSet) {
            if (RealmUtils.getCurrentEvent() == null) {
                return;
            }
            if (RealmUtils.getCurrentEvent().isOfflineModeActive() && PendingNetworkQueue.getInstance()
                    .areRiddlesSyncing()) {
                return;
            }
            if (!refreshInProgress) {
                updateRiddles();
            }
        }
    };

    @Override
    public void onStop() {
        if (mListenedResults != null) {
            mListenedResults.removeChangeListener(orderedRealmCollectionChangeListener);
            mListenedResults = null;
        }
        super.onStop();
    }

    /**
     * Opens the Realm lazily and reuses it for every query here until onDestroy closes it.
     */
    private Realm getRealm() {
        if (mRealm == null) {
            mRealm = Realm.getInstance(HuntApplication.realmConfig);
        }
        return mRealm;
    }

    /**
     * Returns early once the fragment is detached, because the rebuild needs the activity and its
     * resources.
     */
    public synchronized void updateRiddles() {
        if (!isAdded()) {
            return;
        }
        refreshInProgress = false;
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        List<Object> riddles = orderRiddles();
        progressBar.setVisibility(View.GONE);
        // The first call creates the layout manager; later calls swap in a new adapter and scroll
        // back to the old first visible row, so the position survives the rebuild.
        if (mRiddlesAdapter == null) {
            mRiddlesAdapter = new SolvedRiddlesRecyclerAdapter(riddles ,getActivity(), this);
            linearLayoutManager = new LinearLayoutManager(((MainActivity) getActivity()));
            riddlesRecycler.setLayoutManager(linearLayoutManager);
            riddlesRecycler.setAdapter(mRiddlesAdapter);
        } else {
            int prev = linearLayoutManager.findFirstVisibleItemPosition();
            mRiddlesAdapter = new SolvedRiddlesRecyclerAdapter(riddles, getActivity(), this);
            riddlesRecycler.setAdapter(mRiddlesAdapter);
            linearLayoutManager.scrollToPosition(prev);
        }
    }

    private List<Object> orderRiddles() {
        List<Riddle> riddlesToAdd = new ArrayList<>();
        Realm realm = getRealm();
        mResults = realm.where(Riddle.class).findAll();

        //This will sort the results in ascending order of solved state then descending order
        // of solved time.
        mResults = mResults.sort(new String[]{resources.getString(R.string.solved), resources.getString(R.string.solved_at)},
                new Sort[] {Sort.ASCENDING, Sort.DESCENDING});
        // The query is sorted by solved state first, so only solved riddles are kept, and they
        // stay in newest-solved-first order.
        for (int i = 0; i < mResults.size(); i++) {
            Riddle currentRiddle = mResults.get(i);
            if (currentRiddle.isSolved()) {
                riddlesToAdd.add(currentRiddle);
            }
        }

        // Only games with an end time are included, newest first, so they arrive already sorted
        // for the merge below.
        List<SolvedSequentialGame> solvedSequentialGames = realm.where(SolvedSequentialGame.class).
                isNotNull(resources.getString(R.string.end_time)).findAll()
                .sort(resources.getString(R.string.end_time), Sort.DESCENDING);

        RealmResults<Duel> completedDuels = DuelsUtil.getAllCompletedDuels().sort(resources.getString(R.string.started_at), Sort.DESCENDING);

        // Three lists that are each sorted newest first are merged into one newest-first sequence.
        List<Object> allInOrder = orderRiddlesByTime(riddlesToAdd, solvedSequentialGames, completedDuels);
        allRiddles.clear();
        allRiddles.addAll(allInOrder);
        // After the event ends, a recap marker goes at the top; a non-empty list then hides the
        // empty-state view.
        if (TimeUtils.isEventFinished()) {
            allRiddles.add(0, new GameRecapRiddleObject());
        }
        if (allRiddles.size() == 0) {
            noRiddles.setVisibility(View.VISIBLE);
            CalligraphyUtils.applyFontToTextView(getActivity(), noRiddleMsg, resources.getString(R.string.font_nunito_light));
        } else {
            noRiddles.setVisibility(View.GONE);
        }
        return allRiddles;
    }

    /**
     * The adapter asks for sequential game data, and the fetch rebuilds the list when it finishes.
     */
    @Override
    public void onMissingSequentialRiddles() {
        fetchSequentialRiddles();
    }

    /**
     * Three-way merge that keeps one head item per source. On each pass it adds the head with the
     * latest time and then refills whichever heads are empty. A head with no timestamp is dropped
     * without being added. Example: riddle at 5000, game at 3000, no duel gives RIDDLE; the next
     * riddle is then compared against the same game.
     */
    private List<Object> orderRiddlesByTime(List<Riddle> riddles, List<SolvedSequentialGame> solvedSequentialGames, List<Duel> completedDuels) {
        List<Object> orderedObjects = new ArrayList<>();
        Iterator<Riddle> riddleIterator = riddles.iterator();
        Iterator<SolvedSequentialGame> gameIterator = solvedSequentialGames.iterator();
        Iterator<Duel> completedDuelIterator = completedDuels.iterator();
        Riddle nextRiddle;
        SolvedSequentialGame nextGame;
        Duel nextCompletedDuel;
        nextRiddle = (riddleIterator.hasNext()) ? riddleIterator.next() : null;
        nextGame = (gameIterator.hasNext()) ? gameIterator.next() : null;
        nextCompletedDuel = (completedDuelIterator.hasNext()) ? completedDuelIterator.next() : null;

        while (nextRiddle != null || nextGame != null || nextCompletedDuel != null) {
            // Long.MIN_VALUE marks an empty source, so it never beats a real time.
            long riddleSolvedAt = Long.MIN_VALUE;
            long gameSolvedAt = Long.MIN_VALUE;
            long duelCompletedAt = Long.MIN_VALUE;
            if (nextRiddle != null && nextRiddle.getSolvedAt() != null) {
                riddleSolvedAt = TimeUtils.getTimeInMillisOrMin(nextRiddle.getSolvedAt());
            } else {
                nextRiddle = null;
            }

            if (nextGame != null && nextGame.realmGet$endTime() != null) {
                gameSolvedAt = TimeUtils.getTimeInMillisOrMin(nextGame.realmGet$endTime());
            } else {
                nextGame = null;
            }

            if (nextCompletedDuel != null && nextCompletedDuel.realmGet$startedAt() != null) {
                duelCompletedAt = TimeUtils.getTimeInMillisOrMin(nextCompletedDuel.realmGet$startedAt());
            } else {
                nextCompletedDuel = null;
            }
            // If the pick is DUEL but no duel head exists, for example when every time is
            // MIN_VALUE, the fallbacks below take the game head and then the riddle head.
            MediaType largestTypeObj = findLargest(riddleSolvedAt, gameSolvedAt, duelCompletedAt);
            if (largestTypeObj.equals(MediaType.RIDDLE)) {
                orderedObjects.add(nextRiddle);
                nextRiddle = null;
            } else if (largestTypeObj.equals(MediaType.GAME)) {
                orderedObjects.add(nextGame);
                nextGame = null;
            } else if (nextCompletedDuel != null) {
                orderedObjects.add(nextCompletedDuel);
                nextCompletedDuel = null;
            } else if (nextGame != null) {
                orderedObjects.add(nextGame);
                nextGame = null;
            } else if (nextRiddle != null) {
                orderedObjects.add(nextRiddle);
                nextRiddle = null;
            }
            if (nextRiddle == null && riddleIterator.hasNext()) {
                nextRiddle = riddleIterator.next();

            }
            if (nextGame == null && gameIterator.hasNext()) {
                nextGame = gameIterator.next();
            }
            if (nextCompletedDuel == null && completedDuelIterator.hasNext()) {
                nextCompletedDuel = completedDuelIterator.next();
            }
        }
        return orderedObjects;
    }

    enum MediaType {
        RIDDLE, GAME, DUEL
    };

    /**
     * Ties go to the later source in the order riddle, game, duel. Riddle 5000 and game 5000
     * compare game with duel, so with duel at MIN_VALUE the result is GAME; if all three are
     * equal, it is DUEL.
     */
    private MediaType findLargest(long riddleSolvedAt, long gameSolvedAt, long duelCompletedAt) {
        if (riddleSolvedAt > gameSolvedAt) {
            if (riddleSolvedAt > duelCompletedAt) {
                return MediaType.RIDDLE;
            } else {
                return MediaType.DUEL;
            }
        } else if (gameSolvedAt > duelCompletedAt) {
            return MediaType.GAME;
        }  else {
            return MediaType.DUEL;
        }
    }

    /**
     * Clears the flag and the spinner, then rebuilds from stored data, so a failed fetch still
     * shows whatever is cached.
     */
    public void updateRiddlesError() {
        refreshInProgress = false;
        stopRefreshSpinner();
        if (getActivity() != null) {
            boolean isLoggingOut = Util.isLoggingOut;
        }
        updateRiddles();
    }

    private void stopRefreshSpinner() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResponse(Call<List<Riddle>> call, Response<List<Riddle>> listResponse) {
        Timber.d("Stuff");
    }

    @Override
    public void onFailure(Call<List<Riddle>> call, Throwable t) {
        Timber.d("stuff");
    }

    /**
     * While a chain is running, both swipe and resume calls are ignored until updateRiddles or an
     * error handler clears the flag.
     */
    public void refreshRiddles(){
        //Guard against multiple calls to this method before it finishes
        if (refreshInProgress) {
            return;
        }
        refreshInProgress = true;
        NetworkController.getLatestRiddles(getActivity(), true, riddlesFetchedListener);
    }

    /**
     * The next step runs on success and on error alike, so a failed riddle fetch does not stop the
     * chain.
     */
    JsonArrayRequestListener riddlesFetchedListener = new JsonArrayRequestListener() {
        @Override
        public void onResponse(JSONArray response) {
            getGameEssentials();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            getGameEssentials();
            return;
        }
    };

    /**
     * On success the chain goes on to sequential games; on error it ends and the list is rebuilt
     * from stored data.
     */
    private void getGameEssentials() {
        NetworkController.getGameEssentials(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                fetchSequentialRiddles();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                SolvedRiddlesFragment.this.updateRiddlesError();
                refreshInProgress = false;
            }
        });
    }

    /**
     * Last step of the chain, also reached from the adapter; both outcomes clear the flag and
     * rebuild the list.
     */
    private void fetchSequentialRiddles() {
        NetworkController.fetchSequentialGames(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                refreshInProgress = false;
                updateRiddles();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                refreshInProgress = false;
                SolvedRiddlesFragment.this.updateRiddlesError();
            }
        });
    }

    /**
     * A swipe-to-refresh starts the same guarded network chain used on resume.
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            refreshRiddles();
        }
    }

    /**
     * Empty marker type that the adapter gets at index 0 in place of a recap row.
     */
    public class GameRecapRiddleObject {}
}
