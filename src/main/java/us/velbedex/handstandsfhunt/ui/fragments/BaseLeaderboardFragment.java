/*
 * Shows the team leaderboard and keeps it current while the fragment is resumed. onResume opens a
 * Realm, listens for changes to all Team rows, starts a network refresh for the selected filter,
 * and schedules a repeating refresh of the "last updated" label; onStop undoes these steps in
 * reverse. Network callbacks and the Realm listener both end in loadTeams(), which copies teams
 * sorted by ranking out of Realm and hands them to the adapter. Badge and votable-riddle filters
 * swap in a separate adapter built straight from the response. The fetchHandled flag is shared by
 * the listener and loadTeams so the listener does not start a reload while one is already
 * rendering.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.TeamBadge;
import us.velbedex.handstandsfhunt.ui.adapters.BaseTeamsRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.adapters.LeaderboardTeamBadgeRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.adapters.TeamsRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public abstract class BaseLeaderboardFragment extends Fragment {
	/**
	 * With REVERSE mode a repeat count of 3 plays four passes of 150 ms (blue→faded, faded→blue,
	 * blue→faded, faded→blue), so a flash lasts 600 ms and ends on full blue.
	 */
	private static final int MY_TEAM_FLASH_REPEAT = 3;
	private static final int MY_TEAM_FLASH_DURATION_MILLIS = 150;

	@BindView(R.id.teams_list) RecyclerView mTeamsList;
	@BindView(R.id.cityscape) SimpleDraweeView cityscapeView;
	@BindView(R.id.refresh) SwipeRefreshLayout mRefresh;
	@BindView(R.id.time_elapsed) TextView timeElapsedView;
	@BindView(R.id.num_teams) TextView numTeamsView;
	@BindView(R.id.num_hunters) TextView numHuntersView;
	@BindView(R.id.last_updated) TextView lastUpdatedAtView;
	@BindView(R.id.filter_buttons_recycler) RecyclerView filterButtonsRecyclerView;
	@BindView(R.id.header_recycler_view) LinearLayout header_recycler_view;
	Timer timer;
	TimerTask timerTask;

	private CountDownTimer mTimer;
	protected List<Team> mTeams;

	protected GoogleAnalyticsManager mGoogleAnalyticsManager;
	private boolean firstTime = true;
	private boolean fetchHandled;
	/**
	 * Period in milliseconds of the TimerTask started in onResume, so the "last updated" label is
	 * recomputed every 10 seconds.
	 */
	int updateInterval = 10000;
	private RealmResults<Team> mTeamResults;
	/**
	 * Fires on any change to the Team results registered in onResume; it is skipped while offline
	 * mode is syncing riddles, and while fetchHandled is true.
	 */
	private OrderedRealmCollectionChangeListener<RealmResults<Team>> orderedRealmCollectionChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Team>>() {
		@Override
		public void onChange(RealmResults<Team> collection, OrderedCollectionChangeSet changeSet) {
			if (RealmUtils.getCurrentEvent().isOfflineModeActive() && PendingNetworkQueue.getInstance().areRiddlesSyncing()) {
				return;
			}
			// fetchHandled is true only from the start of loadTeams(List, int) until the end of
			// the View overload; if getView() was null it stays true until the next completed load
			// or loadTeamsError().
			if (!fetchHandled) {
				loadTeams();
				Util.setLastLeaderboardUpdatedAt();
				updateLastUpdatedText();
			}
		}
	};
	private Unbinder unbinder;
	private SearchView searchView;
	LinearLayoutManager linearLayoutManager;
	View view;
	protected Resources resources;
	protected Event event;
	protected BaseTeamsRecyclerAdapter mTeamsAdapter;
	/**
	 * Starts on Overall with no badge, so the first refreshData() fetches paginated teams.
	 */
	private LeaderboardFilter selectedFilter = new LeaderboardFilter(LeaderboardFilter.BadgeType.Overall, null, null);
	/**
	 * Saved in onStop and whenever a fling starts settling; restored by every load after the
	 * first.
	 */
	private int lastVisibleItem;
	private Realm mRealm;
	private RecyclerView.OnScrollListener mSettleScrollListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
	}

	@Override
	public void onResume() {
		super.onResume();
		mGoogleAnalyticsManager.addScreenName("Scoreboard");

		mRealm = Realm.getInstance(HuntApplication.realmConfig);
		mTeamResults = mRealm.where(Team.class).findAll();
		mTeamResults.addChangeListener(orderedRealmCollectionChangeListener);

		// The spinner is switched on after refreshData() starts the requests; each callback path
		// turns it off again.
		refreshData();

		if (mRefresh != null) {
			mRefresh.setRefreshing(true);
		}

		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				updateLastUpdatedText();
			}
		};

		// Zero delay updates the label at once. The task runs on the Timer's background thread,
		// which is why updateLastUpdatedText posts its work to the view.
		timer.scheduleAtFixedRate(timerTask, 0, updateInterval);

		NetworkController.getAllBlockedDuelers(getActivity(), null);
	}

	/**
	 * Sums member counts across teams, e.g. teams with 4, 2 and 5 members give 11 hunters.
	 */
	private int determineNumUsers(List<Team> teams) {
		int numUsers = 0;
		for (Team t : teams) {
			numUsers += t.getMembers().size();
		}
		return numUsers;
	}

	private void getAllTeamsAndUsers() {
		NetworkController.getAllTeams(getActivity(), new JsonObjectRequestListener() {
			@Override
			public void onResponse(JSONObject result) {
				// The response can arrive after the fragment is detached, when views and
				// getString() are no longer usable.
				if (!isAdded() || getActivity() == null) {
					return;
				}

				loadTeams();
			}

			@Override
			public void onErrorResponse(VolleyError err) {
				loadTeamsError();
			}
		});
	}

	public void refreshData() {
		// Overall also requests the latest trophies and starts pagination at page 1. The other two
		// types need selectedFilter.badge to be non-null, because getTeamBadges reads its id.
		if (selectedFilter.badgeType == LeaderboardFilter.BadgeType.Overall) {
			NetworkController.getLatestTrophies(getContext());
			getPaginatedTeams(1);
		} else if (selectedFilter.badgeType == LeaderboardFilter.BadgeType.Badge) {
			getTeamBadges(selectedFilter.badge, LeaderboardFilter.BadgeType.Badge);
		} else if (selectedFilter.badgeType == LeaderboardFilter.BadgeType.VotableRiddle) {
			getTeamBadges(selectedFilter.badge, LeaderboardFilter.BadgeType.VotableRiddle);
		}
	}

	public void getTeamBadges(Badge badge, LeaderboardFilter.BadgeType badgeType) {
		if (mRefresh != null) {
			mRefresh.setRefreshing(true);
		}
		NetworkController.getAllTeamBadges(getActivity(), badge.getId(), new JsonObjectRequestListener() {
			@Override
			public void onResponse(JSONObject result) {
				List<TeamBadge> leaderboardTeamBadges = new ArrayList<>();

				// A missing or null "teamBadges" array leaves the list empty, so the adapter shows
				// no rows instead of failing.
				if (result.has("teamBadges")) {
					JSONArray leaderboardTeamBadgesArray = result.optJSONArray("teamBadges");

					if (leaderboardTeamBadgesArray != null) {
						for (int i = 0; i < leaderboardTeamBadgesArray.length(); i++) {
							leaderboardTeamBadges.add(ParsingUtils.parseItem(leaderboardTeamBadgesArray.optJSONObject(i).toString(), TeamBadge.class));
						}
					}
				}

				if (badgeType == LeaderboardFilter.BadgeType.Badge) {
					leaderboardTeamBadges = filterAndSortTeamBadges(leaderboardTeamBadges);
				} else if (badgeType == LeaderboardFilter.BadgeType.VotableRiddle) {
					// Votable riddles rank by lab points, highest first, with null entries moved
					// to the end, e.g. 5, 12, 8 become 12, 8, 5.
					leaderboardTeamBadges.sort(Comparator.nullsLast(Comparator.comparingInt(TeamBadge::getLabPoints).reversed()));
				}

				// Clearing the field makes the next Overall load build a fresh
				// TeamsRecyclerAdapter in initializeAdapter(). While badge rows are shown,
				// findMyTeamPosition() returns -1 and activateSearchTeams does nothing.
				mTeamsAdapter = null;
				LeaderboardTeamBadgeRecyclerAdapter teamsAdapter = new LeaderboardTeamBadgeRecyclerAdapter(leaderboardTeamBadges, badgeType);
				mTeamsList.setAdapter(teamsAdapter);

				if (mRefresh != null) {
					mRefresh.setRefreshing(false);
				}
			}

			@Override
			public void onErrorResponse(VolleyError err) {
				if (mRefresh != null) {
					mRefresh.setRefreshing(false);
				}
			}
		});
	}

	/**
	 * The event's scoreboard type decides the key. For BADGES it keeps only positive assignment
	 * ranks, in ascending order (ranks 3, null, 1, 0 become 1, 3). For any other type it keeps
	 * positive total times, shortest first.
	 */
	private List<TeamBadge> filterAndSortTeamBadges(List<TeamBadge> leaderboardTeamBadges) {
		List<TeamBadge> filteredAndSortedTeamBadges;
		if (RealmUtils.getCurrentEvent().getScoreboardTypeEnum() == Event.Scoreboard.BADGES) {
			filteredAndSortedTeamBadges = leaderboardTeamBadges.stream().filter(leaderboardTeamBadge -> leaderboardTeamBadge.getAssignmentRank() != null
					&& leaderboardTeamBadge.getAssignmentRank() > 0).collect(Collectors.toList());

			filteredAndSortedTeamBadges.sort(Comparator.nullsLast(Comparator.comparingInt(x -> x.getAssignmentRank() == null ? 0 : x.getAssignmentRank())));
		} else {
			filteredAndSortedTeamBadges = leaderboardTeamBadges.stream().filter(leaderboardTeamBadge -> leaderboardTeamBadge.getTotalTime() != null
					&& leaderboardTeamBadge.getTotalTime() > 0).collect(Collectors.toList());

			filteredAndSortedTeamBadges.sort(Comparator.nullsLast(Comparator.comparingInt(x -> x.getTotalTime() == null ? 0 : x.getTotalTime())));
		}
		return filteredAndSortedTeamBadges;
	}

	private void getPaginatedTeams(int pageNum) {
		NetworkController.getTeamsWithPagination(getActivity(), new JsonObjectRequestListener() {
			@Override
			public void onResponse(JSONObject result) {
				if (!isAdded() || getActivity() == null) {
					return;
				}

				// Only the page 1 response fans out the requests for the remaining pages, so each
				// page is requested once. With page_count 3, page 1 requests pages 2 and 3.
				if (result.has("page_count")) {
					int pageCount = result.optInt("page_count", 1);

					if (pageNum == 1) {
						for (int i = 2; i <= pageCount; i++) {
							getPaginatedTeams(i);
						}
					}

					// Runs for the response whose number equals page_count, which is page 1 itself
					// when there is only one page. Responses may arrive in any order, so this is
					// not always the last response to land.
					if (pageNum == pageCount) {
						Util.setLastLeaderboardUpdatedAt();
						updateLastUpdatedText();
						removeDeletedTeams();
					}
				}

				// Every page response, with or without page_count, re-renders the whole list from
				// Realm.
				loadTeams();
			}

			@Override
			public void onErrorResponse(VolleyError err) {
				loadTeamsError();
			}
		}, pageNum);
	}

	private void removeDeletedTeams() {
		NetworkController.getDeletedTeams(getActivity(), new JsonObjectRequestListener() {
			@Override
			public void onResponse(JSONObject result) {
				// A successful deleted-teams response reloads from Realm; errors leave the list as
				// it was.
				loadTeams();
			}

			@Override
			public void onErrorResponse(VolleyError err) {
			}
		});
	}

	private void updateLastUpdatedText() {
		if (lastUpdatedAtView == null) {
			return;
		}

		// Posting moves the work to the UI thread, since the Timer calls this method from a
		// background thread.
		lastUpdatedAtView.post(new Runnable() {
			@Override
			public void run() {
				String updatedAt = Util.getLastLeaderboardUpdatedAt();
				if (TextUtils.isEmpty(updatedAt)) {
					lastUpdatedAtView.setVisibility(View.GONE);
				} else {
					lastUpdatedAtView.setVisibility(View.VISIBLE);
					String cleanedDate = TimeUtils.formatTimeToElapsedString(updatedAt);
					// Any elapsed text mentioning seconds is replaced, so updates under a minute
					// all read the same.
					if (cleanedDate.contains("second")) {
						cleanedDate = "Just moments ago...";
					}
					lastUpdatedAtView.setText("Last Updated: " + cleanedDate);
				}
			}
		});
	}

	@Override
	public void onStop() {
		// Detach from the same results instance the listener was registered on
		if (mTeamResults != null) {
			mTeamResults.removeChangeListener(orderedRealmCollectionChangeListener);
		}
		if (mRealm != null) {
			mRealm.close();
			mRealm = null;
		}
		// Keeps the scroll position for the next load after the fragment resumes.
		if (linearLayoutManager != null)
			lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
		// A cancelled Timer cannot be reused, which is why onResume creates a new one each time.
		// The countdown mTimer keeps running until onDestroy.
		if (timer != null) {
			timer.cancel();
		}
		super.onStop();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		event = RealmUtils.getCurrentEvent();
		// The inflated view is cached across onCreateView calls. Binding, layout manager, filter
		// visibility, cityscape and countdown are set up only once, while the refresh listener and
		// resources are set on every call.
		if(view == null) {
			view = inflater.inflate(R.layout.fragment_game, container, false);
			unbinder = ButterKnife.bind(this, view);

			linearLayoutManager = new LinearLayoutManager(getActivity());
			mTeamsList.setLayoutManager(linearLayoutManager);

			Realm realm = Realm.getInstance(HuntApplication.realmConfig);
			if (RealmUtils.getCurrentEvent().isHomeSchoolOrNeighborhoodOrBadges()) {
				filterButtonsRecyclerView.setVisibility(View.VISIBLE);
			} else {
				filterButtonsRecyclerView.setVisibility(View.GONE);
			}

			setCityscape(realm, view);
			setGameTimer(realm, view);
		}

		mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshData();
			}
		});

		resources = view.getContext().getResources();

		return view;
	}

	private void setCityscape(Realm realm, View view) {
		Event event = RealmUtils.getCurrentEvent();
		if (event != null && !TextUtils.isEmpty(event.getCityscapeUrl()) && isAdded()) {
			int width = DisplayUtils.getScreenWidth();
			// The image is requested at full screen width and 200 dp converted to pixels.
			int height = (int) DisplayUtils.convertDpToPixel(200, HuntApplication.appContext);
			PhotoUtils.setImage(cityscapeView, width, height, event.getCityscapeUrl(), true);
		}
	}

	private void setGameTimer(Realm realm, View view) {
		SimpleDateFormat format = TimeUtils.getHandstandDateFormat();
		// A parse failure, or a null event or end time, lands in the catch and shows the "time
		// unavailable" text. An end time already past calls handleGameEnded() at once.
		try {
			Date endDate = format.parse(event.getEndTime());
			Date currentDate = new Date();
			long timeMillisLeft = endDate.getTime() - currentDate.getTime();
			if (timeMillisLeft > 0) {
				// Cancelling first keeps two countdowns from writing to the same view.
				if (mTimer != null) {
					mTimer.cancel();
				}
				timeElapsedView.setText(TimeUtils.convertTimeToClockLikeCountdownString(timeMillisLeft));
				// Ticks once per second; e.g. 90 000 ms left gives about 90 ticks before onFinish
				// marks the game ended.
				mTimer = new CountDownTimer(timeMillisLeft, 1000) {
					@Override
					public void onTick(long ms) {
						timeElapsedView.setText(TimeUtils.convertTimeToClockLikeCountdownString(ms));
					}

					@Override
					public void onFinish() {
						handleGameEnded();
					}
				};
				mTimer.start();
			} else {
				handleGameEnded();
			}
		} catch (Exception err) {
			timeElapsedView.setText(R.string.time_unavailable);
		}
	}

	protected void handleGameEnded() {
  		timeElapsedView.setText(R.string.finished);
  		// Asks the server for the event again once the game has ended; subclasses may override
  		// this method.
  		NetworkController.getEvent(getActivity(), null);
  	}

  	public void loadTeams() {
  		// copyFromRealm detaches the sorted teams, so the list stays readable after the temporary
  		// Realm is closed and can be kept in mTeams.
  		RealmResults<Team> teamResults = RealmUtils.getAllTeams().sort("ranking", Sort.ASCENDING);
	    Realm realm = Realm.getInstance(HuntApplication.realmConfig);
	    List<Team> teams = realm.copyFromRealm(teamResults);
	    realm.close();
	    loadTeams(teams, determineNumUsers(teamResults));
  	}

	public void loadTeams(List<Team> teams, int numHunters) {
		fetchHandled = true;
		if(mRefresh != null) {
			mRefresh.setRefreshing(false);
		}
		if (getView() != null) {
			loadTeams(getView(), teams, numHunters);
		}
	}

	public void loadTeamsError() {
		fetchHandled = false;
		if(mRefresh != null) {
			mRefresh.setRefreshing(false);
		}
	}

  	/**
  	 * synchronized keeps two calls on the same fragment from running this body at the same time.
  	 */
  	protected synchronized void loadTeams(View view, List<Team> teams, int numHunters) {
  		if (mRefresh != null) {
  			mRefresh.setRefreshing(false);
  		}
        mTeams = teams;

  		numTeamsView.setText(getString(R.string.num_teams, teams.size()));
        numHuntersView.setText(getString(R.string.hunters, numHunters));

		// Removing the previous listener first stops a new copy from stacking up with every
		// reload.
		if (mSettleScrollListener != null) {
			mTeamsList.removeOnScrollListener(mSettleScrollListener);
		}
		mSettleScrollListener = new RecyclerView.OnScrollListener(){
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
					if (linearLayoutManager != null)
						lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
				}
				super.onScrollStateChanged(recyclerView, newState);
			}
		};
		mTeamsList.addOnScrollListener(mSettleScrollListener);

		// The first load scrolls so that up to four rows show above the player's team. Index 10
		// gives position 6 at a 100 px offset. Index 4 gives 0, which is not above zero, so it
		// stays at 4, as do indexes below 4.
		if (firstTime) {
			firstTime = false;

			for (int i = 0; i < mTeams.size(); i++) {
				if (Util.getTeamId().equalsIgnoreCase(mTeams.get(i).getId())) {
                    int myPosition = i - 4;
					myPosition = myPosition > 0 ? myPosition : i;
					linearLayoutManager.scrollToPositionWithOffset(myPosition, 100);
					break;
				}
			}
		} else {
			// An out-of-range saved position is ignored and the list stays where it is.
			try {
				linearLayoutManager.scrollToPosition(lastVisibleItem);
			} catch (IndexOutOfBoundsException e) {
			}
		}

		initializeAdapter();

		// Re-enables the Realm listener only after the adapter holds the new list.
		fetchHandled = false;
	}

	protected void initializeAdapter() {
		// The adapter is created once per Overall display and afterwards only given the new list,
		// which keeps it as the search filter's target.
		if (mTeamsAdapter == null) {
			mTeamsAdapter = new TeamsRecyclerAdapter(mTeams);
			mTeamsList.setAdapter(mTeamsAdapter);
		} else {
			mTeamsAdapter.resetTeamList(mTeams);
		}
	}

	public void activateSearchTeams(SearchView searchView, MenuItem searchMenu) {
		// Search is wired only while the Overall team adapter exists. Expanding the menu item
		// hides the header row and collapsing shows it again.
		if (mTeamsAdapter != null) {
			mTeamsAdapter.setSearchViewObj(searchMenu);

			MenuItemCompat.setOnActionExpandListener(searchMenu, new MenuItemCompat.OnActionExpandListener() {

				@Override
				public boolean onMenuItemActionExpand(MenuItem item) {
					Log.d("TAG", "Expanded");
					header_recycler_view.setVisibility(View.GONE);
					return true;
				}

				@Override
				public boolean onMenuItemActionCollapse(MenuItem item) {
					Log.d("TAG", "Collapsed");

					header_recycler_view.setVisibility(View.VISIBLE);

					return true;
				}
			});

			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {

					return false;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					// Each keystroke re-filters the adapter's list. Returning false on submit
					// leaves the submit event to the SearchView.
					mTeamsAdapter.getFilter().filter(newText);
					return true;
				}
			});
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

	public void myTeamClicked() {
		int myTeamPosition = findMyTeamPosition();
		boolean didHighlightMyTeam = highlightMyTeam(myTeamPosition);

		// If the row is already laid out it flashes at once; otherwise the list smooth-scrolls to
		// it and onScrollListener flashes it when scrolling stops.
		if (!didHighlightMyTeam) {
			scrollToPositionAndHighlightMyTeam(myTeamPosition);
		}
	}

	public void onFilterSelected(LeaderboardFilter leaderboardFilter) {
		selectedFilter = leaderboardFilter;
		refreshData();
	}

	private void scrollToPositionAndHighlightMyTeam(int myTeamPosition) {
		// -1 means the team is not in mTeams or badge rows are showing, so there is nothing to
		// scroll to.
		if (myTeamPosition < 0) {
			return;
		}

		// Removing before adding keeps repeated taps from registering the one-shot listener twice.
		mTeamsList.removeOnScrollListener(onScrollListener);
		mTeamsList.addOnScrollListener(onScrollListener);
		mTeamsList.smoothScrollToPosition(myTeamPosition);
	}

	private int findMyTeamPosition() {
		// Returns -1 when your own team is not in mTeams or team rows are not shown.
		if (mTeamsAdapter == null) {
			return -1;
		}
		// Matched against mTeams from the last Overall load. This uses the current team record,
		// while the first-load scroll uses Util.getTeamId().
		String myTeamId = RealmUtils.getCurrentTeam().getId();
		for (int i = 0; i < mTeams.size(); i++) {
			if (mTeams.get(i).getId().equals(myTeamId)) {
				return i;
			}
		}

		return -1;
	}

	private boolean highlightMyTeam(int myTeamPosition) {
		// Returns null when the row is not laid out on screen, which is the caller's cue to scroll
		// first.
		RecyclerView.ViewHolder myTeamViewHolder = mTeamsList.findViewHolderForAdapterPosition(myTeamPosition);

		if (myTeamViewHolder == null) {
			return false;
		}

		ValueAnimator colorFade = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.handstand_blue), getResources().getColor(R.color.handstand_blue_opacity_25));
		colorFade.setDuration(MY_TEAM_FLASH_DURATION_MILLIS);
		colorFade.setRepeatCount(MY_TEAM_FLASH_REPEAT);
		colorFade.setRepeatMode(ValueAnimator.REVERSE);

		colorFade.addUpdateListener(animator -> {
			myTeamViewHolder.itemView.setBackgroundColor((int) animator.getAnimatedValue());
		});

		colorFade.start();

		return true;
	}

	/**
	 * One-shot listener: when scrolling reaches idle it flashes the player's row if it is now laid
	 * out, then removes itself.
	 */
	private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				int myTeamPosition = findMyTeamPosition();
				highlightMyTeam(myTeamPosition);
				mTeamsList.removeOnScrollListener(onScrollListener);
			}
		}
	};
}
