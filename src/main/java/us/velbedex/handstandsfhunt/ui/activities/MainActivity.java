/*
 * onCreate runs the login check and then the lobby gate, and returns before any view exists if
 * either one forwards. Otherwise it binds views, wires the drawer, starts background work and
 * opens the section that the intent names. Every section change ends in onSectionShown, which
 * stores the selected drawer item and the leaderboard fragment; onCreateOptionsMenu reads both
 * when it rebuilds the toolbar menu. onResume refreshes the header, the alert dots, the network
 * strip and any pending hunt question.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.NetworkChangeEvent;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.PlayerEducationActivity;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.WelcomeActivity;
import us.velbedex.handstandsfhunt.ui.fragments.AccountFragment;
import us.velbedex.handstandsfhunt.ui.fragments.BaseLeaderboardFragment;
import us.velbedex.handstandsfhunt.ui.fragments.CountUpLeaderboardFragment;
import us.velbedex.handstandsfhunt.ui.fragments.HomeFragment;
import us.velbedex.handstandsfhunt.ui.fragments.HomeschoolHomeFragment;
import us.velbedex.handstandsfhunt.ui.fragments.InvitationManagementFragment;
import us.velbedex.handstandsfhunt.ui.fragments.JabberFragment;
import us.velbedex.handstandsfhunt.ui.fragments.MatchupsFragment;
import us.velbedex.handstandsfhunt.ui.fragments.SolvedRiddlesFragment;
import us.velbedex.handstandsfhunt.ui.fragments.StandardLeaderboardFragment;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkIndicator;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkView;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * The in-game hub. A drawer switches main_content between the game, history, leaderboard, voting,
 * notifications and account screens; the header shows the user. A logged-out user goes to
 * WelcomeActivity, and a player who has not been let into the game yet goes to the pre-game lobby.
 */
public class MainActivity extends HuntBaseActivity {

    /** Set by AllSetActivity; the first jabber fetch after a login marks older jabbers read. */
    public static boolean justLoggedIn;
    /** Set by NetworkController once the device info has reached the server. */
    public static boolean sentDeviceUpdates;
    /**
     * Set once the lobby has let the player in ("override") or the game had started. Screens return
     * here with CLEAR_TOP, which recreates this activity, so the lobby's decision must outlive it.
     */
    private static boolean gameEntered;

    /**
     * Ids of the toolbar items added in code. onOptionsItemSelected matches taps against these
     * same values, so they must differ from each other and from android.R.id.home.
     */
    private static final int MENU_SEARCH_TEAMS = 1;
    private static final int MENU_MY_TEAM = 2;
    private static final int MENU_MAP = 3;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.main_content) FrameLayout mainContent;
    @BindView(R.id.nav_view) NavigationView navView;
    /**
     * The layout may have no drawer_layout, and ButterKnife then leaves this null. Every use
     * checks for that, so the toggle, closing on selection and the drawer's back handling are
     * skipped.
     */
    @Nullable @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.nav_game) TextView gameMenuItem;
    @BindView(R.id.nav_menu_history_view) View navMenuHistoryView;
    @BindView(R.id.nav_history) TextView historyMenuItem;
    @BindView(R.id.leaderboard_view) View leaderboardNavView;
    @BindView(R.id.nav_leaderboard) TextView leaderboardMenuItem;
    @BindView(R.id.nav_voting_view) View navVotingView;
    @BindView(R.id.nav_voting_text) TextView navVotingText;
    @BindView(R.id.nav_voting_alert) ImageView votingNowAlert;
    @BindView(R.id.nav_notifications) TextView notificationMenuItem;
    @BindView(R.id.nav_notifications_alert) ImageView notificationsAlert;
    @BindView(R.id.nav_account) TextView accountMenuItem;
    @BindView(R.id.nav_account_alert) ImageView accountAlert;
    @BindView(R.id.user_icon) SimpleDraweeView userIcon;
    @BindView(R.id.user_name) AppCompatTextView userNameTextView;
    @BindView(R.id.user_email) AppCompatTextView userEmailTextView;
    @BindView(R.id.noNetworkIndicator) NoNetworkIndicator noNetworkIndicator;
    @BindView(R.id.noNetworkView) NoNetworkView noNetworkView;
    @BindView(R.id.rootLayout) LinearLayout rootLayout;
    @BindView(R.id.huntQuestionDialog) HuntQuestionDialog huntQuestionView;

    /**
     * Created only when drawerLayout exists, so it stays null in the drawerless case.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * The drawer item shown as selected. onSectionShown clears the old one before marking the new
     * one, and onCreateOptionsMenu compares it by identity with historyMenuItem.
     */
    private TextView selectedMenuItem;
    /** The leaderboard on screen, whose team search and "my team" the toolbar menu drives. */
    private BaseLeaderboardFragment leaderboardFragment;

    private final EventBus.EventListener networkChangeListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event event) {
            // The bus's delivery thread isn't assumed, so the view work is posted with
            // runOnUiThread, which runs it at once when already on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateNetworkState();
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The checks short-circuit, so a logged-out user never reaches the lobby gate. Returning
        // here leaves every bound view null; because finish() was called inside onCreate, onStart
        // and onResume are skipped.
        if (forwardIfLoggedOut(getIntent()) || forwardToLobbyIfNeeded(getIntent())) {
            return;
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (drawerLayout != null) {
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            // syncState runs after the listener is added, so the toolbar icon matches the drawer's
            // current state.
            drawerToggle.syncState();
        }
        setupDrawerItems();

        EventBus.register(NetworkChangeEvent.class, networkChangeListener);
        PubnubManager.getInstance().subscribeIfNecessary(this);
        // The flag outlives the activity, so recreations skip this call once the device info has
        // been sent in this process.
        if (!sentDeviceUpdates) {
            NetworkController.sendDeviceUpdates(this);
        }
        // On success the notification dot is recomputed from the unread Jabber rows in Realm; on
        // error nothing changes.
        NetworkController.requestJabbers(this, justLoggedIn, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                updateNotificationsAlert();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Cleared right after its value was passed along, so a later recreation does not mark old
        // jabbers read again.
        justLoggedIn = false;

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent. Only login is rechecked
        // here; the lobby gate runs only from onCreate.
        setIntent(intent);
        if (forwardIfLoggedOut(intent)) {
            return;
        }
        handleIntent(intent);
    }

    /**
     * Logout (Util.logoutWithError) comes back here with an "error" extra; a logged-out user or one
     * without a valid event belongs on the welcome screen, which shows that error.
     */
    private boolean forwardIfLoggedOut(Intent intent) {
        // Staying requires both a login and a valid event; if either fails, the user goes to the
        // welcome screen.
        if (Util.getLoggedIn(this) && Util.validEvent(this)) {
            return false;
        }
        // Resetting the static flag makes the next login pass through the lobby gate again.
        gameEntered = false;
        Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
        if (intent != null && intent.hasExtra(Util.ERROR)) {
            // The error code is copied only when present; -1 comes back only if the extra is not
            // an int.
            welcomeIntent.putExtra(Util.ERROR, intent.getIntExtra(Util.ERROR, -1));
        }
        startActivity(welcomeIntent);
        // Finishing removes this activity from the back stack, so back from the welcome screen
        // does not return here.
        finish();
        return true;
    }

    /**
     * Until the game has started, and the first time a player gets here, the lobby
     * (PlayerEducationActivity) is shown instead. It sends the player back with "override" once it
     * lets them in.
     */
    private boolean forwardToLobbyIfNeeded(Intent intent) {
        if (intent != null && intent.getBooleanExtra("override", false)) {
            // The lobby's override is recorded before the check below, so it wins whatever the
            // game time or education state.
            gameEntered = true;
        }
        // Traces with the flag false: a game that has not started goes to the lobby, and so does a
        // started game whose education has not been shown. A started game with education shown
        // falls through.
        if (!gameEntered && (!TimeUtils.hasGameStarted() || !Util.hasShownPlayerEducation())) {
            startActivity(new Intent(this, PlayerEducationActivity.class));
            finish();
            return true;
        }
        // Setting the flag here keeps a later recreation in the game even if those conditions
        // change.
        gameEntered = true;
        return false;
    }

    private void handleIntent(Intent intent) {
        // Extras are tested in order and the first true one wins. An intent with both
        // openJabberView and openHistoryView opens notifications; with none of them the game is
        // shown.
        if (intent.getBooleanExtra("openJabberView", false)) {
            goToJabberView();
        } else if (intent.getBooleanExtra("manageTeamView", false)) {
            goToTeamManagementView();
        } else if (intent.getBooleanExtra("openHistoryView", false)) {
            showHistory();
        } else {
            showGame();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These refreshes use local state, so the screen is current at once. The game-essentials
        // callback repeats the voting and hunt-question checks when the server answers, and its
        // errors are ignored.
        setupUserHeader();
        updateNetworkState();
        updateNotificationsAlert();
        updateVotingItem();
        fetchReceivedInvitations();
        showPendingHuntQuestion();
        NetworkController.getGameEssentials(this, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                updateVotingItem();
                showPendingHuntQuestion();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.unregister(NetworkChangeEvent.class, networkChangeListener);
        super.onDestroy();
    }

    private void setupDrawerItems() {
        // History, leaderboard and voting share one listener between the row container and its
        // label, so a tap anywhere on the row opens the section.
        gameMenuItem.setOnClickListener(v -> showGame());
        View.OnClickListener historyListener = v -> showHistory();
        navMenuHistoryView.setOnClickListener(historyListener);
        historyMenuItem.setOnClickListener(historyListener);
        View.OnClickListener leaderboardListener = v -> showLeaderboard();
        leaderboardNavView.setOnClickListener(leaderboardListener);
        leaderboardMenuItem.setOnClickListener(leaderboardListener);
        View.OnClickListener votingListener = v -> showVoting();
        navVotingView.setOnClickListener(votingListener);
        navVotingText.setOnClickListener(votingListener);
        notificationMenuItem.setOnClickListener(v -> goToJabberView());
        accountMenuItem.setOnClickListener(v -> showAccount());
    }

    private void setupUserHeader() {
        HuntUser user = RealmUtils.getCurrentUser();
        if (user == null) {
            return;
        }
        userNameTextView.setText(String.format(Locale.getDefault(), "%s %s", user.getFirstName(), user.getLastName()));
        userEmailTextView.setText(user.getEmail());
        // With no image URL the icon is left untouched; otherwise 60 dp converted to pixels is the
        // circle size.
        if (!TextUtils.isEmpty(user.getProfileImageUrl())) {
            int imageSizePx = (int) DisplayUtils.convertDpToPixel(60, this);
            PhotoUtils.setCircleImage(userIcon, imageSizePx, user.getProfileImageUrl(), true, 0, R.color.white);
        }
    }

    // region Sections

    private void showGame() {
        Event event = RealmUtils.getCurrentEvent();
        // Homeschool, neighborhood and badge events get the homeschool home screen. The toolbar
        // shows the event title, or the drawer label when no event is stored.
        Fragment fragment = event != null && event.isHomeSchoolOrNeighborhoodOrBadges()
                ? new HomeschoolHomeFragment() : new HomeFragment();
        showFragment(fragment, gameMenuItem, event != null ? event.getTitle() : gameMenuItem.getText().toString());
    }

    private void showHistory() {
        showFragment(new SolvedRiddlesFragment(), historyMenuItem, historyMenuItem.getText().toString());
    }

    private void showLeaderboard() {
        Event event = RealmUtils.getCurrentEvent();
        BaseLeaderboardFragment fragment = event != null && event.isCountUp()
                ? new CountUpLeaderboardFragment() : new StandardLeaderboardFragment();
        showFragment(fragment, leaderboardMenuItem, leaderboardMenuItem.getText().toString());
    }

    private void showVoting() {
        showFragment(MatchupsFragment.Companion.newInstance(), navVotingText, navVotingText.getText().toString());
    }

    private void showAccount() {
        showFragment(new AccountFragment(), accountMenuItem, accountMenuItem.getText().toString());
    }

    public void goToJabberView() {
        showFragment(new JabberFragment(), notificationMenuItem, getString(R.string.notifications));
    }

    /**
     * Shows the team's invitations. InvitationManagementFragment is a platform fragment, so it goes
     * through getFragmentManager() once the support fragment is out of main_content; it sets the
     * title to the team name itself.
     */
    public void goToTeamManagementView() {
        // Both fragment managers share main_content, and a replace only affects fragments that its
        // own manager added. So the support fragment is removed before the platform one goes in.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
        getFragmentManager().beginTransaction().replace(R.id.main_content, new InvitationManagementFragment()).commit();
        Team team = Util.getCurrTeam();
        // Passing null clears leaderboardFragment, so the rebuilt menu drops the search and
        // my-team items; the account item is marked as selected.
        onSectionShown(accountMenuItem, team != null ? team.getTeamName() : accountMenuItem.getText().toString(), null);
    }

    private void showFragment(Fragment fragment, TextView menuItem, String title) {
        // The reverse of goToTeamManagementView: a platform fragment left by the invitations
        // screen is removed first, because the support replace below would not touch it.
        android.app.Fragment platformFragment = getFragmentManager().findFragmentById(R.id.main_content);
        if (platformFragment != null) {
            getFragmentManager().beginTransaction().remove(platformFragment).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
        // Only a leaderboard fragment is handed on, and that is what makes the search and my-team
        // items appear.
        onSectionShown(menuItem, title, fragment instanceof BaseLeaderboardFragment ? (BaseLeaderboardFragment) fragment : null);
    }

    private void onSectionShown(TextView menuItem, String title, BaseLeaderboardFragment leaderboard) {
        if (selectedMenuItem != null) {
            selectedMenuItem.setSelected(false);
        }
        selectedMenuItem = menuItem;
        menuItem.setSelected(true);
        leaderboardFragment = leaderboard;
        setToolbarTitle(title);
        // This makes the framework call onCreateOptionsMenu again, which reads the two fields
        // stored above, so those are set first.
        invalidateOptionsMenu();
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    // endregion

    // region Toolbar menu (leaderboard search and "my team")

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is built from scratch on each invalidate; the search and my-team items exist
        // only while a leaderboard section is shown.
        if (leaderboardFragment != null) {
            MenuItem searchItem = menu.add(Menu.NONE, MENU_SEARCH_TEAMS, Menu.NONE, R.string.search_teams);
            searchItem.setIcon(android.R.drawable.ic_menu_search);
            searchItem.setActionView(new SearchView(getSupportActionBar().getThemedContext()));
            // COLLAPSE_ACTION_VIEW keeps the item as an icon until it is tapped, then it expands
            // into the search field.
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(Menu.NONE, MENU_MY_TEAM, Menu.NONE, R.string.my_team)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        if (selectedMenuItem == historyMenuItem) {
            menu.add(Menu.NONE, MENU_MAP, Menu.NONE, R.string.map).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first look, so a tap on the navigation icon opens or closes
        // the drawer.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (leaderboardFragment != null && item.getItemId() == MENU_SEARCH_TEAMS) {
            // Hooked up on the tap, when the leaderboard has its teams; the item expands afterwards.
            leaderboardFragment.activateSearchTeams((SearchView) item.getActionView(), item);
            return true;
        }
        // The map item exists only while history is selected, so no section check is needed.
        if (item.getItemId() == MENU_MAP) {
            startActivity(new Intent(this, MapActivity.class));
            return true;
        }
        if (leaderboardFragment != null && item.getItemId() == MENU_MY_TEAM) {
            leaderboardFragment.myTeamClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and leaves the screen only when no drawer is open.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    // endregion

    // region Alerts, hunt questions and network state

    @Override
    protected void onJabberReceived(String jabberId) {
        super.onJabberReceived(jabberId);
        // The null check covers the case where onCreate forwarded away before the views were
        // bound.
        if (notificationsAlert != null) {
            notificationsAlert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInvitationReceived(String invitationId) {
        // The dot may be unbound here too. This only shows the dot; fetchReceivedInvitations can
        // hide it again on the next resume.
        if (accountAlert != null) {
            accountAlert.setVisibility(View.VISIBLE);
        }
    }

    private void updateNotificationsAlert() {
        // Counts every Jabber row in Realm whose read flag is false; one or more shows the dot.
        boolean hasUnread = RealmUtils.getRealm().where(Jabber.class).equalTo("read", false).findAll().size() > 0;
        notificationsAlert.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }

    /**
     * Voting on labs is offered in homeschool, neighborhood and badge events that have votable
     * riddles, until the labs are stamped; the alert marks that voting is open after the game.
     */
    private void updateVotingItem() {
        Event event = RealmUtils.getCurrentEvent();
        // Example: a badges event with unstamped labs and two votable riddles shows the voting
        // row, and its alert only once Util.isGameEnded() is true. No stored event hides both.
        boolean votingAvailable = event != null && event.isHomeSchoolOrNeighborhoodOrBadges()
                && !event.isLabsHaveBeenStamped() && !RealmUtils.getVotableRiddles().isEmpty();
        navVotingView.setVisibility(votingAvailable ? View.VISIBLE : View.GONE);
        votingNowAlert.setVisibility(votingAvailable && Util.isGameEnded() ? View.VISIBLE : View.GONE);
    }

    private void fetchReceivedInvitations() {
        NetworkController.getReceivedInvitations(this, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                // An empty array hides the dot, which also clears a dot set earlier by
                // onInvitationReceived.
                accountAlert.setVisibility(response.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void showPendingHuntQuestion() {
        // Takes the first stored question with no answer yet. If there is none, nothing is shown;
        // later resumes and game-essentials responses check again.
        UserHuntQuestion question = RealmUtils.getRealm().where(UserHuntQuestion.class).isNull("answer").findFirst();
        if (question != null) {
            huntQuestionView.showUserHuntQuestion(question);
        }
    }

    /**
     * Offline: the indicator strip (and, in offline-mode events, the banner with the points so far)
     * shows. Online: whatever was queued offline is sent, the indicator showing the progress, or the
     * indicator goes away when nothing is queued.
     */
    private void updateNetworkState() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Only the account screen reacts to connectivity, so the current support fragment is
        // checked for that type.
        AccountFragment accountFragment = current instanceof AccountFragment ? (AccountFragment) current : null;
        if (NetworkManager.isOnline()) {
            if (accountFragment != null) {
                accountFragment.onNetworkAvailable();
            }
            if (noNetworkView.getVisibility() == View.VISIBLE) {
                noNetworkView.collapse();
            }
            if (PendingNetworkQueue.getInstance().getQueueSize() > 0) {
                if (noNetworkIndicator.getVisibility() != View.VISIBLE) {
                    noNetworkIndicator.expand();
                }
                // The indicator is expanded before the queue fires and is passed in, so the queue
                // can drive it.
                PendingNetworkQueue.getInstance().fireNetworkRequests(noNetworkIndicator);
            } else if (noNetworkIndicator.getVisibility() == View.VISIBLE) {
                noNetworkIndicator.collapse();
            }
        } else {
            if (accountFragment != null) {
                accountFragment.onNoNetwork();
            }
            if (noNetworkIndicator.getVisibility() != View.VISIBLE) {
                // The reset and expand run only while the indicator is hidden, so an indicator
                // that is already showing is not restarted.
                noNetworkIndicator.resetOriginalState();
                noNetworkIndicator.expand();
            }
            Event event = RealmUtils.getCurrentEvent();
            // The points banner needs offline mode active in the event and a stored team, and is
            // expanded only while hidden.
            if (event != null && event.isOfflineModeActive() && RealmUtils.getCurrentTeam() != null
                    && noNetworkView.getVisibility() != View.VISIBLE) {
                // Measuring at the exact screen width with an unspecified height gives the hidden
                // banner's natural height, which expand needs as its target.
                noNetworkView.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                noNetworkView.expand(noNetworkView.getMeasuredHeight());
            }
        }
    }

    // endregion
}
