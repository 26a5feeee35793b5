/*
 * Shows the sequential-games list through MiniHuntRiddlesAdapter. On each resume it shows the
 * progress bar, rebuilds the list, reopens a Realm query on SolvedSequentialGame with a change
 * listener, and starts a two-step fetch. The fetch gets solved sequential games first, then
 * sequential games, and the second step runs whether the first succeeds or fails. A non-empty
 * "eventSequentialGames" array, or a Realm change that is not held back, rebuilds the adapter
 * through updateSolvedSequentialGames, while a failed second step only stops the refresh spinner.
 * Pull-to-refresh is handed to an outside PulltoRefreshListener. The adapter reports an empty list
 * or a missing game back through EmptyRiddleListener.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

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

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.iClasses.EmptyRiddleInfo;
import us.velbedex.handstandsfhunt.iClasses.PulltoRefreshListener;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.adapters.MiniHuntRiddlesAdapter;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class MiniHuntRiddlesFragment extends Fragment {
    @BindView(R.id.mini_riddles_recycler)
    RecyclerView riddlesRecycler;
    @BindView(R.id.mini_no_riddle_rl)
    RelativeLayout noRiddles;
    @BindView(R.id.mini_no_riddle_msg_tv)
    TextView noRiddleMsg;
    @BindView(R.id.mini_hunt_progress)
    ProgressBar progressBar;

    PulltoRefreshListener pullToRefreshListener;
    private SwipeRefreshLayout mRefresh;
    /**
     * The change listener skips UI updates while this is true; both update methods reset it to
     * false.
     */
    private boolean refreshInProgress;
    /**
     * Results of the current query; replaced on every resume and watched by
     * orderedRealmCollectionChangeListener.
     */
    private RealmResults<SolvedSequentialGame> mResults;
    /**
     * The Realm instance that owns mResults; it stays open from onResume until the next resume or
     * onDestroy.
     */
    private Realm mRealm;
    private MiniHuntRiddlesAdapter mRiddlesAdapter;
    private GoogleAnalyticsManager mGoogleAnalyticsManager;

    @Override
    public void onResume() {
        super.onResume();
        // The bound views are null-checked because ButterKnife assigns them only in onCreateView.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        mGoogleAnalyticsManager.addScreenName("Mini Hunt List");
        // The list is rebuilt from local data straight away; this also hides the progress bar just
        // shown.
        updateSolvedSequentialGames();
        // A new query and listener are created on every resume. The previous ones are detached and
        // their Realm instance closed first.
        if (mResults != null) {
            mResults.removeChangeListener(orderedRealmCollectionChangeListener);
        }
        if (mRealm != null) {
            mRealm.close();
        }
        mRealm = Realm.getInstance(HuntApplication.realmConfig);
        mResults = mRealm.where(SolvedSequentialGame.class).findAll();
        mResults.addChangeListener(orderedRealmCollectionChangeListener);
        // The fetch starts only after the new listener is attached.
        getSolvedSequentialGames();
    }

    @Override
    public void onStop() {
        // Only the listener is detached here; the Realm instance stays open until onDestroy or the
        // next onResume closes it.
        if (mResults != null) {
            mResults.removeChangeListener(orderedRealmCollectionChangeListener);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mRealm != null) {
            mRealm.close();
            // Set to null so that nothing later closes the same instance a second time.
            mRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_hunt_riddles, container, false);
        ButterKnife.bind(this, view);

        int actionBarPadding = ((HuntApplication) getActivity().getApplication()).actionBarPadding;
        // The application's actionBarPadding is added to the top padding, and the other three
        // sides are kept as inflated.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + actionBarPadding, view.getPaddingRight(), view.getPaddingBottom());

        mRefresh = view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fragment fetches nothing itself here. It forwards the pull to the listener,
                // if one is set, and then stops the spinner at once without waiting for that work.
                if (pullToRefreshListener != null) {
                    pullToRefreshListener.onPullToRefreshTriggerred();
                }
                stopRefreshSpinner();
            }
        });
        return view;
    }

    private void getSolvedSequentialGames() {
        // Both outcomes go on to fetchSequentialGames, so a failure here does not block the list.
        NetworkController.fetchSolvedSequentialGames(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                fetchSequentialGames();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fetchSequentialGames();
            }
        });
    }

    private void fetchSequentialGames() {
        NetworkController.fetchSequentialGames(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray riddles = response.optJSONArray("eventSequentialGames");
                // A missing or empty array leaves the current list as it is.
                if (riddles != null && riddles.length() > 0) {
                    updateSolvedSequentialGames();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateRiddlesError();
            }
        });
    }

    //Error handling when the sequential games fail to load, removes refresh spinner
    public void updateRiddlesError() {
        // Network callbacks can arrive after the fragment is detached; this guard returns before
        // any view or activity is touched.
        if (!isAdded()) {
            return;
        }
        refreshInProgress = false;
        stopRefreshSpinner();
        if (getActivity() != null && !Util.isLoggingOut) {
        }
    }

    private void stopRefreshSpinner() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    /**
     * The empty-state view is hidden first, and the new adapter can show it again through
     * EmptyRiddleListener. Both branches discard the old adapter and set a new adapter and
     * LinearLayoutManager, so the scroll position starts over on every call.
     */
    public synchronized void updateSolvedSequentialGames() {
        if (!isAdded()) {
            return;
        }
        refreshInProgress = false;

        stopRefreshSpinner();

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (noRiddles != null) {
            noRiddles.setVisibility(View.GONE);
        }

        if (riddlesRecycler != null) {
            if (mRiddlesAdapter == null) {
                mRiddlesAdapter = new MiniHuntRiddlesAdapter(getActivity(), new EmptyRiddleListener());
                // The cast throws ClassCastException unless the host activity is a MainActivity.
                riddlesRecycler.setLayoutManager(new LinearLayoutManager((MainActivity)getActivity()));
                riddlesRecycler.setAdapter(mRiddlesAdapter);
            } else {
                mRiddlesAdapter = null;
                mRiddlesAdapter = new MiniHuntRiddlesAdapter(getActivity(), new EmptyRiddleListener());
                riddlesRecycler.setLayoutManager(new LinearLayoutManager((MainActivity)getActivity()));
                riddlesRecycler.setAdapter(mRiddlesAdapter);
            }
        }
    }

    /**
     * Set by the host; while it is null, a pull only stops the spinner.
     */
    public void setPulltoRefreshListener(PulltoRefreshListener listener) {
        pullToRefreshListener = listener;
    }

    /**
     * Rebuilds the list on each change to SolvedSequentialGame results. It does nothing while the
     * current event is in offline mode and PendingNetworkQueue reports riddles syncing, or while
     * refreshInProgress is true.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<SolvedSequentialGame>> orderedRealmCollectionChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<SolvedSequentialGame>>() {
        @Override
        public void onChange(RealmResults<SolvedSequentialGame> collection, OrderedCollectionChangeSet changeSet) {
            // If there is no current event, the offline check is skipped and only
            // refreshInProgress decides.
            if (RealmUtils.getCurrentEvent() != null) {
                if (RealmUtils.getCurrentEvent().isOfflineModeActive() && PendingNetworkQueue.getInstance().areRiddlesSyncing()) {
                    return;
                }
            }
            if (refreshInProgress) { //If refresh in progress don't update the UI
                return;
            } else {
                updateSolvedSequentialGames();
            }
        }
    };

    /**
     * An inner class, so the adapter's callbacks reach this fragment's views and fetch methods.
     */
    public class EmptyRiddleListener implements EmptyRiddleInfo {
        @Override
        public void updateNoRiddleView() {
            if (noRiddles != null) {
                noRiddles.setVisibility(View.VISIBLE);

                // The font is applied to the message each time the empty state is shown.
                CalligraphyUtils.applyFontToTextView(getActivity(), noRiddleMsg, getActivity().getResources().getString(R.string.font_nunito_light));
            }
        }

        @Override
        public void onMissingSequentialGame() {
            // A missing game restarts the whole two-step fetch, which ends by rebuilding the
            // adapter if games come back.
            getSolvedSequentialGames();
        }
    }
}
