/*
 * Builds its tabs once per view from what Realm holds, loads riddles over the network when created
 * and on pull to refresh, and keeps the duel banner in step with Realm while resumed.
 * updateDuelView is the one place that decides what the banner shows. It runs on resume, on any
 * change to the DuelProposal or Duel tables, after each duel request returns and when the proposal
 * timer runs out. requestInProgress blocks overlapping accept, reject and random-duel requests and
 * drives the spinner. One countdown timer, tracked by proposal id, is stopped on pause, on destroy
 * and whenever no proposal is shown.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.iClasses.PulltoRefreshListener;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.DuelCompletionActivity;
import us.velbedex.handstandsfhunt.ui.activities.DuelSetupActivity;
import us.velbedex.handstandsfhunt.ui.activities.HowDuelWorksActivity;
import us.velbedex.handstandsfhunt.ui.activities.WhatsADuelActivity;
import us.velbedex.handstandsfhunt.ui.adapters.ViewPagerFragmentAdapter;
import us.velbedex.handstandsfhunt.ui.badges.BadgeDetailActivity;
import us.velbedex.handstandsfhunt.ui.badges.BadgesFragment;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Game screen of a standard event: tabs for the unsolved riddles, the mini hunts (when the event
 * has sequential games) and the badges (when it has badges), under a duel banner that shows the
 * team's active duel, a pending duel proposal to accept or reject, or an offer to request a random
 * duel.
 */
public class HomeFragment extends Fragment implements PulltoRefreshListener {

    @BindView(R.id.home_tabs) TabLayout tabLayout;
    @BindView(R.id.home_viewpager) ViewPager viewPager;
    @BindView(R.id.duelProposalLayout) FrameLayout duelProposalLayout;
    @BindView(R.id.duelLayout) FrameLayout enterDuelLayout;
    @BindView(R.id.acceptDuel) ImageView acceptDuelThumb;
    @BindView(R.id.rejectDuel) ImageView rejectDuelThumb;
    @BindView(R.id.duelStatusText) TextView duelsStatusText;
    @BindView(R.id.teamOneImage) SimpleDraweeView teamOneImage;
    @BindView(R.id.teamTwoImage) SimpleDraweeView teamTwoImage;
    @BindView(R.id.distance) TextView distanceText;
    @BindView(R.id.whatsADuelText) TextView whatsADuelText;
    @BindView(R.id.proposal_users_layout) LinearLayout proposal_users_layout;
    @BindView(R.id.proposal_buttons_layout) FrameLayout proposal_buttons_layout;
    @BindView(R.id.progress_bar_timer) ProgressBar progress_bar_timer;
    @BindView(R.id.duelTextLayout) FrameLayout duelTextLayout;
    @BindView(R.id.proposal_parent_layout) LinearLayout proposal_parent_layout;
    @BindView(R.id.progrss) ProgressBar progressBar;

    /**
     * Tab pages. The mini hunt and badges pages stay null when their tab is left out, and
     * openTabFromIntent checks for that.
     */
    private UnSolvedRiddlesFragment unSolvedRiddlesFragment;
    private MiniHuntRiddlesFragment miniHuntRiddlesFragment;
    private BadgesFragment badgesFragment;

    /**
     * Live Realm queries, kept so that their change listeners can be removed in onPause.
     */
    private RealmResults<DuelProposal> duelProposals;
    private RealmResults<Duel> duels;
    private CountDownTimer proposalTimer;
    /** The proposal the timer bar counts down for, so a Realm update does not restart it. */
    private String timedProposalId;
    /**
     * True from sending a duel request until its response or error arrives. While set, new
     * requests are refused and the spinner shows.
     */
    private boolean requestInProgress;

    /**
     * Kept in fields so that the same listener instances can be removed in onPause. Any change to
     * any row redraws the banner, not only changes for this team.
     */
    private final OrderedRealmCollectionChangeListener<RealmResults<DuelProposal>> proposalChangeListener =
            (results, changeSet) -> updateDuelView();
    private final OrderedRealmCollectionChangeListener<RealmResults<Duel>> duelChangeListener =
            (results, changeSet) -> updateDuelView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists. If the response arrives before onCreateView creates the
        // riddles page, the null checks in the callbacks skip the update.
        refreshRiddles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        // Must come before openTabFromIntent, which depends on the pager's pages and on which
        // optional pages exist.
        setupTabs();

        // Each click handler checks its own preconditions again, so a stale banner cannot send a
        // request that no longer applies.
        acceptDuelThumb.setOnClickListener(v -> respondToProposal(true));
        rejectDuelThumb.setOnClickListener(v -> respondToProposal(false));
        enterDuelLayout.setOnClickListener(v -> openActiveDuel());
        duelTextLayout.setOnClickListener(v -> requestRandomDuel());
        whatsADuelText.setOnClickListener(v -> startActivity(new Intent(getActivity(), WhatsADuelActivity.class)));

        openTabFromIntent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawn at once, because the listeners added below only fire on later changes.
        updateDuelView();
        // Duel proposals and duels arrive through game essentials and PubNub; the banner follows
        // them while the screen is showing.
        duelProposals = RealmUtils.getRealm().where(DuelProposal.class).findAll();
        duelProposals.addChangeListener(proposalChangeListener);
        duels = RealmUtils.getRealm().where(Duel.class).findAll();
        duels.addChangeListener(duelChangeListener);
    }

    @Override
    public void onPause() {
        if (duelProposals != null) {
            duelProposals.removeChangeListener(proposalChangeListener);
        }
        if (duels != null) {
            duels.removeChangeListener(duelChangeListener);
        }
        // Also clears timedProposalId, so the next updateDuelView starts a fresh timer with the
        // time then remaining.
        cancelProposalTimer();
        super.onPause();
    }

    private void setupTabs() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager());

        unSolvedRiddlesFragment = new UnSolvedRiddlesFragment();
        unSolvedRiddlesFragment.setPulltoRefreshListener(this);
        adapter.addFragment(unSolvedRiddlesFragment, getString(R.string.tab_riddles));

        miniHuntRiddlesFragment = null;
        // Any SequentialGame row adds the tab. This is checked only when the view is built.
        if (RealmUtils.getAll(SequentialGame.class).size() > 0) {
            miniHuntRiddlesFragment = new MiniHuntRiddlesFragment();
            miniHuntRiddlesFragment.setPulltoRefreshListener(this);
            adapter.addFragment(miniHuntRiddlesFragment, getString(R.string.tab_mini_hunts));
        }

        badgesFragment = null;
        if (RealmUtils.getAll(Badge.class).size() > 0) {
            badgesFragment = new BadgesFragment();
            adapter.addFragment(badgesFragment, getString(R.string.tab_badges));
        }

        viewPager.setAdapter(adapter);
        // Keeps every page alive so switching tabs never recreates one; with three tabs the limit
        // is 3.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // A single tab needs no tab bar.
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Screens that return to the main activity say where they came from: a mini hunt selects the
     * mini hunt tab, a badge page selects the badges tab and reopens that badge. The extras are
     * removed once handled, so coming back to this screen later does not repeat it.
     */
    private void openTabFromIntent() {
        Intent intent = getActivity().getIntent();
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("fromMiniHuntFragment", false) && miniHuntRiddlesFragment != null) {
            // Index 1 because the mini hunt page is always added right after the riddles page.
            viewPager.setCurrentItem(1);
        } else if (intent.getBooleanExtra("fromBadges", false) && badgesFragment != null) {
            // Badges is the last page when present: index 1 with two tabs, 2 with three.
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
            Intent badgeIntent = new Intent(getActivity(), BadgeDetailActivity.class);
            badgeIntent.putExtra(BadgeDetailActivity.EXTRA_ID, intent.getStringExtra("badge_id"));
            // Falls back to 0 when the extra is missing.
            badgeIntent.putExtra(BadgeDetailActivity.NUM_SOLVED, intent.getIntExtra("num_solved", 0));
            startActivity(badgeIntent);
        }
        // Removed in every case, even when the wanted tab does not exist.
        intent.removeExtra("fromMiniHuntFragment");
        intent.removeExtra("fromBadges");
    }

    @Override
    public void onPullToRefreshTriggerred() {
        refreshRiddles();
    }

    private void refreshRiddles() {
        NetworkController.getLatestRiddles(getActivity(), true, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                // Null until onCreateView has built the tabs.
                if (unSolvedRiddlesFragment != null) {
                    unSolvedRiddlesFragment.updateRiddles();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (unSolvedRiddlesFragment != null) {
                    unSolvedRiddlesFragment.updateRiddlesError();
                }
            }
        });
    }

    /**
     * The duel views show only while the game runs in an event with duels and the user has a team.
     * In an active duel only the "go to your duel" bar shows. Otherwise the banner shows a pending
     * proposal to accept or reject, or, with none, the offer of a duel with a random team.
     */
    private void updateDuelView() {
        // Callbacks from Realm, the timer or the network can arrive after detaching or before the
        // views are bound.
        if (!isAdded() || duelProposalLayout == null) {
            return;
        }
        Event event = RealmUtils.getCurrentEvent();
        Team myTeam = RealmUtils.getCurrentTeam();
        // All four conditions are required; for example, a finished game hides both duel layouts
        // even if a duel still exists.
        boolean duelsShown = event != null && event.isDuelsActive() && Util.isGameActive() && myTeam != null;
        // Any id other than DuelsUtil.INVALID_ID counts as an active duel.
        boolean inDuel = duelsShown && !DuelsUtil.INVALID_ID.equals(DuelsUtil.determineActiveDuel());
        enterDuelLayout.setVisibility(inDuel ? View.VISIBLE : View.GONE);
        duelProposalLayout.setVisibility(duelsShown && !inDuel ? View.VISIBLE : View.GONE);
        // Redrawn here because the view may have been recreated while a request was running.
        progressBar.setVisibility(requestInProgress ? View.VISIBLE : View.GONE);
        if (!duelsShown || inDuel) {
            cancelProposalTimer();
            return;
        }

        String proposalId = DuelsUtil.determineActiveDuelProposal();
        DuelProposal proposal = DuelsUtil.INVALID_ID.equals(proposalId) ? null
                : RealmUtils.getItemById(DuelProposal.class, proposalId);
        int proposalViews = proposal != null ? View.VISIBLE : View.GONE;
        teamTwoImage.setVisibility(proposalViews);
        distanceText.setVisibility(proposalViews);
        progress_bar_timer.setVisibility(proposalViews);
        // The team's own image shows both with a proposal and with the random-duel offer.
        loadTeamImage(myTeam, teamOneImage);
        if (proposal != null) {
            showProposal(proposal);
        } else {
            cancelProposalTimer();
            proposal_buttons_layout.setVisibility(View.GONE);
            duelsStatusText.setText(R.string.duel_request_random);
        }
    }

    private void showProposal(DuelProposal proposal) {
        // Decides which side of the proposal is this team. If teamOneId matches, the opponent
        // shown is team two, and team one's accept field is checked.
        boolean isMyTeamTeamOne = Util.getTeamId().equals(proposal.realmGet$teamOneId());
        loadTeamImage(RealmUtils.getTeamById(isMyTeamTeamOne ? proposal.realmGet$teamTwoId() : proposal.realmGet$teamOneId()), teamTwoImage);
        distanceText.setText(getString(R.string.duels_you_are_on) + " " + proposal.realmGet$distance() + " "
                + getString(R.string.m_away));

        // Once someone on this team has accepted, only the other team can still answer.
        String acceptedBy = isMyTeamTeamOne ? proposal.realmGet$teamOneAcceptedByUserId() : proposal.realmGet$teamTwoAcceptedByUserId();
        // Null or empty means nobody on this team has accepted yet.
        boolean answered = !TextUtils.isEmpty(acceptedBy);
        proposal_buttons_layout.setVisibility(answered ? View.GONE : View.VISIBLE);
        duelsStatusText.setText(answered ? R.string.duel_waiting_for_other_team : R.string.duel_proposal_received);
        // Called on every banner update; it starts a new timer only for a different proposal id.
        startProposalTimer(proposal);
    }

    private void loadTeamImage(Team team, SimpleDraweeView imageView) {
        int size = (int) DisplayUtils.convertDpToPixel(50, getActivity());
        // A missing team loads an empty URL.
        PhotoUtils.setCircleImage(imageView, size, team != null ? team.getTeamImageUrl() : "", true, 0, R.color.white);
    }

    /**
     * The timer bar empties as the proposal nears its expiry; when it runs out the banner is
     * updated, which drops the expired proposal.
     */
    private void startProposalTimer(DuelProposal proposal) {
        // Realm updates redraw the banner repeatedly; the running countdown for the same proposal
        // is left alone.
        if (proposal.getId().equals(timedProposalId)) {
            return;
        }
        cancelProposalTimer();
        int secondsLeft = TimeUtils.secondsUntilTime(proposal.getExpiresAt());
        // Example: 30 seconds left sets max 30 and progress 30. At 0 seconds left, max is 1 and
        // progress is 0, so the bar shows empty. At -5, max is 1 and progress is 0, and no timer
        // starts.
        progress_bar_timer.setMax(Math.max(secondsLeft, 1));
        progress_bar_timer.setProgress(Math.max(secondsLeft, 0));
        // For an expired proposal no id is recorded, so each later update checks it again and
        // returns here.
        if (secondsLeft < 0) {
            return;
        }
        timedProposalId = proposal.getId();
        // Runs one second past the expiry and ticks every second. onTick shows whole seconds left;
        // for example, 12,400 ms shows 12.
        proposalTimer = new CountDownTimer((secondsLeft + 1) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress_bar_timer.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared before updateDuelView, so a proposal still in Realm under the same id is
                // not skipped by the id check.
                proposalTimer = null;
                timedProposalId = null;
                updateDuelView();
            }
        }.start();
    }

    private void cancelProposalTimer() {
        if (proposalTimer != null) {
            proposalTimer.cancel();
            proposalTimer = null;
        }
        // Cleared even when no timer was running.
        timedProposalId = null;
    }

    private void respondToProposal(final boolean accept) {
        String proposalId = DuelsUtil.determineActiveDuelProposal();
        // Ignored while another request is out or when there is no current proposal.
        if (requestInProgress || DuelsUtil.INVALID_ID.equals(proposalId)) {
            return;
        }
        setRequestInProgress(true);
        JsonObjectRequestListener listener = new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                setRequestInProgress(false);
                // The banner is read again from Realm after the server answers.
                updateDuelView();
                // When the other team had already accepted, the duel exists now: set it up.
                if (accept && isAdded() && !DuelsUtil.INVALID_ID.equals(DuelsUtil.determineActiveDuel())) {
                    openActiveDuel();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the spinner is cleared; the banner stays as it was.
                setRequestInProgress(false);
            }
        };
        if (accept) {
            NetworkController.acceptDuel(getActivity(), proposalId, listener);
        } else {
            NetworkController.rejectDuel(getActivity(), proposalId, listener);
        }
    }

    /**
     * Asks for a duel with a random team; only offered while the team has no duel or proposal.
     */
    private void requestRandomDuel() {
        // Same conditions under which the banner offers a random duel, checked again at click
        // time.
        if (requestInProgress || !DuelsUtil.INVALID_ID.equals(DuelsUtil.determineActiveDuel())
                || !DuelsUtil.INVALID_ID.equals(DuelsUtil.determineActiveDuelProposal())) {
            return;
        }
        setRequestInProgress(true);
        NetworkController.createRandomDuelRequest(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                setRequestInProgress(false);
                updateDuelView();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                setRequestInProgress(false);
            }
        });
    }

    /**
     * Opens the duel screen that matches the duel's stage: the code exchange before it starts, the
     * challenge once started, and the winner choice once the video is in or the duel has ended.
     */
    private void openActiveDuel() {
        String duelId = DuelsUtil.determineActiveDuel();
        Duel duel = RealmUtils.getItemById(Duel.class, duelId);
        // A duel id with no Realm row opens nothing.
        if (duel == null) {
            return;
        }
        Class<?> screen;
        // The order matters. A duel that has not started goes to setup. A started duel that has
        // not ended and has no media goes to the challenge screen. Every other case goes to
        // completion.
        if (!DuelsUtil.hasDuelHasAlreadyStarted(duel)) {
            screen = DuelSetupActivity.class;
        } else if (!DuelsUtil.hasDuelHasAlreadyEnded(duel) && TextUtils.isEmpty(duel.realmGet$mediaListString())) {
            screen = HowDuelWorksActivity.class;
        } else {
            screen = DuelCompletionActivity.class;
        }
        Intent intent = new Intent(getActivity(), screen);
        // All three screens read the duel id under DuelSetupActivity.DUEL_ID.
        intent.putExtra(DuelSetupActivity.DUEL_ID, duelId);
        startActivity(intent);
    }

    private void setRequestInProgress(boolean inProgress) {
        requestInProgress = inProgress;
        // The view may not be bound yet; the flag is still recorded and updateDuelView applies it
        // later.
        if (progressBar != null) {
            progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any timer still left, so its onFinish cannot fire after the fragment is gone.
        cancelProposalTimer();
        super.onDestroy();
    }
}
