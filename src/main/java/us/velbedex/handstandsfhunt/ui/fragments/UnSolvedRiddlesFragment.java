/*
 * Shows the riddles not yet solved as a vertical list, rebuilt from the local Realm store each
 * time updateRiddles runs. updateRiddles is called from onCreateView, from onResume, from a Realm
 * change listener on every Riddle row and from a RiddlesSolvedCountUpdated event. Each call copies
 * the unsolved riddles out of Realm and drops those solved offline but not yet synced. It then
 * installs a fresh adapter and scrolls back to the position saved in onStop. onResume opens the
 * listener Realm and registers the event listener, and onStop undoes both, so the two must stay
 * paired. A timer set in onCreate for the remaining event time, and each onResume, shows a banner
 * of completed photo riddles once the event has finished.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.RiddlesSolvedCountUpdated;
import us.velbedex.handstandsfhunt.iClasses.PulltoRefreshListener;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.PostGameExperienceActivity;
import us.velbedex.handstandsfhunt.ui.adapters.PhotoChooserAdapter;
import us.velbedex.handstandsfhunt.ui.riddles.UnSolvedRiddlesRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class UnSolvedRiddlesFragment extends Fragment {

    /**
     * Replaced by a new instance on every updateRiddles call rather than updated in place.
     */
    private UnSolvedRiddlesRecyclerAdapter mRiddlesAdapter;
    /**
     * Holds the sorted query from the latest orderRiddles call; the Realm it came from is closed
     * right after copying, so only the detached copies are handed on.
     */
    private RealmResults<Riddle> mResults;
    /**
     * Opened in onResume and closed in onStop; it must stay open while mListenedResults carries
     * the change listener.
     */
    private Realm mListenerRealm;
    /**
     * Live results for all Riddle rows that carry the change listener; null means no listener is
     * attached, and onResume uses that as its guard.
     */
    private RealmResults<Riddle> mListenedResults;
    @BindView(R.id.riddles_recycler)
    RecyclerView riddlesRecycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Same SwipeRefreshLayout as refresh, looked up by hand in onCreateView; the spinner and
     * scroll logic read this field.
     */
    private SwipeRefreshLayout mRefresh;
    @BindView(R.id.no_riddle_rl)
    RelativeLayout noRiddles;
    @BindView(R.id.no_riddle_msg_tv)
    TextView noRiddleMsg;
    @BindView(R.id.progrss)
    ProgressBar progressBar;
    android.app.Fragment fragment;
    private LinearLayoutManager linearLayoutManager;
    /**
     * First visible adapter position, saved in onStop and scrolled back to by updateRiddles.
     */
    private int lastVisibleItem;
    private boolean sortedAlphabetically = true;
    private boolean needsUpdate = false;
    private boolean doCompleteRefresh = true;
    //keeps track of the scheduled post-game-experience timer
    private Timer timer;
    @BindView(R.id.postGameExperienceBanner)
    View postGameExperienceBanner;
    @BindView(R.id.postGameExperienceImageReycler)
    RecyclerView postGameExperienceRecycler;
    @BindView(R.id.decorationsView)
    ImageView decorationsView;
    /**
     * While true the Realm change listener skips its rebuild; updateRiddles and updateRiddlesError
     * set it back to false.
     */
    private boolean refreshInProgress;
    private GoogleAnalyticsManager mGoogleAnalyticsManager;
    PulltoRefreshListener pulltoRefreshListener;


    /**
     * Fires on any change to the whole Riddle table, not just unsolved rows, so a solve or a sync
     * leads to a full rebuild through updateRiddles.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Riddle>> orderedRealmCollectionChangeListener =
            new OrderedRealmCollectionChangeListener<RealmResults<Riddle>>() {
                @Override
                public void onChange(RealmResults<Riddle> results, OrderedCollectionChangeSet changes) {
                    if (refreshInProgress) {
                        return;
                    }
                    updateRiddles();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HuntApplication huntApplication = (HuntApplication) getActivity().getApplication();
        mGoogleAnalyticsManager = new GoogleAnalyticsManager(huntApplication);

        // Used as the Timer delay in milliseconds; at zero or below no timer is scheduled and the
        // banner is left to the check in onResume.
        long timeRemaining = TimeUtils.getTimeRemaining();
        if (timeRemaining > 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so the view work is posted to the
                    // UI thread, and skipped if the views are unbound or the fragment is detached.
                    final androidx.fragment.app.FragmentActivity activity = getActivity();
                    if (postGameExperienceBanner != null && activity != null && UnSolvedRiddlesFragment.this.isAdded()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setupPostGameExperience();
                            }
                        });
                    }
                }
            }, timeRemaining);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riddles, container, false);
        ButterKnife.bind(this, view);
        HuntApplication huntApplication = (HuntApplication) getActivity().getApplication();
        // Adds the app's action bar height to the top padding so the list starts below the bar;
        // the view is freshly inflated each time, so the padding is added only once per view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + huntApplication.actionBarPadding,
                view.getPaddingRight(), view.getPaddingBottom());

        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        mRefresh.setOnRefreshListener(new RefreshListener());
        // Created once per view and reused by every adapter swap in updateRiddles, so the saved
        // scroll position applies to the same manager.
        linearLayoutManager = new LinearLayoutManager((MainActivity) this.getActivity());
        noRiddleMsg.setText(getResources().getString(R.string.no_unsolved_riddle_message));
        // First fill of the list, before onResume attaches the Realm listener.
        updateRiddles();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        mGoogleAnalyticsManager.addScreenName("Riddle List");
        if (!doCompleteRefresh) {
            doCompleteRefresh = false;
        }

        // Checked again on each resume, so the banner appears even if the event ended while the
        // fragment was stopped.
        setupPostGameExperience();

        updateRiddles();
        // Skips the setup if a listener is still attached, so a second onResume without an onStop
        // does not register it twice.
        if (mListenedResults == null) {
            mListenerRealm = Realm.getInstance(HuntApplication.realmConfig);
            mListenedResults = mListenerRealm.where(Riddle.class).findAll();
            mListenedResults.addChangeListener(orderedRealmCollectionChangeListener);
        }
        EventBus.register(RiddlesSolvedCountUpdated.class, eventListener);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        if (mListenedResults != null) {
            // The listener is removed before its Realm is closed; the fields are nulled so that
            // the next onResume reopens both.
            mListenedResults.removeChangeListener(orderedRealmCollectionChangeListener);
            mListenedResults = null;
        }
        if (mListenerRealm != null) {
            mListenerRealm.close();
            mListenerRealm = null;
        }
        if ((linearLayoutManager) != null) {
            // Saved here so the rebuild in the next onResume can scroll back to it.
            lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        }
        EventBus.unregister(RiddlesSolvedCountUpdated.class, eventListener);
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        // Letting go of the adapter unregisters its location listener.
        riddlesRecycler.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // Cancelling stops a pending post-game task from running after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(final EventBus.Event event) {
            // Events may arrive off the main thread, so the rebuild is posted to the UI thread,
            // where the views may be touched.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (event instanceof RiddlesSolvedCountUpdated) {
                        updateRiddles();

                    }
                }
            });
        }
    };

    /**
     * Returns early when the fragment is not added, because the rebuild needs the activity and its
     * resources. The scroll position is restored only when no pull-to-refresh spinner is showing.
     * For example, with lastVisibleItem 7 and an idle spinner, the list jumps back to row 7, and
     * any IndexOutOfBoundsException from a shorter list is swallowed. Synchronized on the
     * fragment, so overlapping calls run one at a time.
     */
    public synchronized void updateRiddles() {
        if (!isAdded()) {
            return;
        }
        refreshInProgress = false;

        List<Riddle> riddleList = orderRiddles();

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // Both branches build a new adapter over the fresh list and reattach the layout manager;
        // the previous adapter is dropped, not updated.
        if (mRiddlesAdapter == null) {
            mRiddlesAdapter = new UnSolvedRiddlesRecyclerAdapter(riddleList, getActivity());
            riddlesRecycler.setLayoutManager(linearLayoutManager);
            riddlesRecycler.setAdapter(mRiddlesAdapter);

        } else {

            mRiddlesAdapter = null;
            mRiddlesAdapter = new UnSolvedRiddlesRecyclerAdapter(riddleList, getActivity());
            riddlesRecycler.setLayoutManager(linearLayoutManager);
            riddlesRecycler.setAdapter(mRiddlesAdapter);
        }

        if (mRefresh != null) {
            if (!mRefresh.isRefreshing()) {
                try {
                    linearLayoutManager.scrollToPosition(lastVisibleItem);
                } catch (IndexOutOfBoundsException ignored) {

                }
            }
            mRefresh.setRefreshing(false);
        }

    }

    /**
     * Queries Riddle rows whose field, named by the R.string.solved resource, is false, and sorts
     * them ascending by riddleOrder. It then copies them out, filters out offline solves and
     * switches the empty-state view. It changes the visibility of noRiddles as a side effect, so
     * it needs bound views.
     */
    private List<Riddle> orderRiddles() {
        List<Riddle> riddleList = new ArrayList<>();
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        mResults = realm.where(Riddle.class).equalTo(
                getActivity().getResources().getString(R.string.solved), false).findAll();
        mResults = mResults.sort(new String[]{"riddleOrder"}, new Sort[]{Sort.ASCENDING});

        // Detached copies survive realm.close on the next line; the live results would not.
        riddleList = realm.copyFromRealm(mResults);
        realm.close();
        riddleList = removeRiddlesSolvedInOfflineMode(riddleList);

        // Checked after the offline filter, so a list whose remaining riddles were all solved
        // offline still shows the empty message.
        if (riddleList.size() == 0) {
            noRiddles.setVisibility(View.VISIBLE);
            CalligraphyUtils.applyFontToTextView(getActivity(), noRiddleMsg,
                    getActivity().getResources().getString(R.string.font_nunito_light));
        } else {
            noRiddles.setVisibility(View.GONE);
        }
        return riddleList;
    }

    /**
     * If offline mode is active, hides the riddles that were solved but not yet synced.
     *
     * @param riddleList the list of riddles
     * @return a copy of riddleList but with certain riddles removed if we're in offline and solved them.
     */
    private List<Riddle> removeRiddlesSolvedInOfflineMode(List<Riddle> riddleList) {
        //check if offline mode is even on
        if (RealmUtils.getCurrentEvent() == null) {
            return riddleList;
        }
        if (!RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            return riddleList;
        }
        // IDs of riddles solved while offline whose results are still queued for sending.
        List<String> riddleIdsSolvedButNotSynced = PendingNetworkQueue.getInstance().getSolvedRiddlesIds();
        if (riddleIdsSolvedButNotSynced.size() == 0) {
            return riddleList;
        }
        // Keyed by riddle id so queued IDs can be removed directly; duplicate IDs in the list
        // would collapse to the last riddle.
        Map<String, Riddle> mappedRiddleList = getAllRiddlesInMap(riddleList);
        for (String id : riddleIdsSolvedButNotSynced) {
            mappedRiddleList.remove(id);
        }
        //restore the riddle order lost by the map
        List<Riddle> arrayList = new ArrayList<>(mappedRiddleList.values());
        Collections.sort(arrayList, new Comparator<Riddle>() {
            @Override
            public int compare(Riddle o1, Riddle o2) {
                // Ascending by riddleOrder: orders 3 and 5 give -2, so the riddle with order 3
                // sorts first.
                return (o1.getRiddleOrder() - o2.getRiddleOrder());
            }
        });
        return arrayList;
    }

    private Map<String, Riddle> getAllRiddlesInMap(List<Riddle> riddles) {
        Map<String, Riddle> allRiddles = new HashMap<>();
        // A null or empty list yields an empty map rather than an exception.
        if (riddles == null || riddles.size() == 0) {
            return allRiddles;
        }
        for (Riddle riddle : riddles) {
            allRiddles.put(riddle.getId(), riddle);
        }
        return allRiddles;
    }

    /**
     * Clears the in-progress flag and hides the spinner without touching the list, so the riddles
     * already shown stay as they are.
     */
    public void updateRiddlesError() {
        if (!isAdded()) {
            return;
        }
        refreshInProgress = false;
        stopRefreshSpinner();

        if (getActivity() != null && !Util.isLoggingOut) {
        }
    }


    /**
     * A pull notifies pulltoRefreshListener and hides the spinner at once; the list itself is not
     * reloaded here.
     */
    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            if (pulltoRefreshListener != null) {
                pulltoRefreshListener.onPullToRefreshTriggerred();
            }
            stopRefreshSpinner();
        }
    }

    private void stopRefreshSpinner() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    /**
     * Called from onResume and from the post-game timer on the UI thread. Once the event has
     * finished, it fills a horizontal strip with image URLs of completed photo riddles and makes
     * the banner open PostGameExperienceActivity. Before that, it hides the banner.
     */
    private void setupPostGameExperience() {
        if (TimeUtils.isEventFinished()) {
            postGameExperienceBanner.setVisibility(View.VISIBLE);
            postGameExperienceBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), PostGameExperienceActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
                }
            });
            // 30dp converted to pixels for the current screen; the same value is passed twice to
            // the adapter.
            int height = (int) DisplayUtils.convertDpToPixel(30, getActivity()); //used in the adapter below,
            // just making it a local variable
            PhotoChooserAdapter photoChooserAdapter = new PhotoChooserAdapter(RealmUtils.getImageUrlsOfCompletedPhotoRiddles(), height,
                    null, false, height);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            postGameExperienceRecycler.setLayoutManager(linearLayoutManager);
            postGameExperienceRecycler.setAdapter(photoChooserAdapter);
        } else {
            postGameExperienceBanner.setVisibility(View.GONE);
        }
    }

    /**
     * With no listener set, a pull only hides the spinner.
     */
    public void setPulltoRefreshListener(PulltoRefreshListener pulltoRefreshListener) {
        this.pulltoRefreshListener = pulltoRefreshListener;
    }
}
