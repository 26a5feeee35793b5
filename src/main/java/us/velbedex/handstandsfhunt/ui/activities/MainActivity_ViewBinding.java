/*
 * Connects MainActivity's toolbar, content frame, navigation drawer items, alert icons, user
 * header, network indicators and question dialog fields to views by id, and sets all of them back
 * to null on unbind. Views are searched in the given source view or, with the one-argument
 * constructor, in the window's decor view, so MainActivity's layout must be set first. Every
 * lookup except drawerLayout is required and throws if its id is absent; the typed lookups also
 * throw if the view has a different type. drawerLayout is optional and stays null when the layout
 * has no drawer_layout view.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkIndicator;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared on the first unbind; null means the bindings are already
     * gone.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form searches the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        // Optional lookup, so MainActivity must check drawerLayout for null before using it.
        target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.gameMenuItem = Utils.findRequiredViewAsType(source, R.id.nav_game, "field 'gameMenuItem'", TextView.class);
        // Bound as a plain View with no type check, like leaderboardNavView and navVotingView
        // below.
        target.navMenuHistoryView = Utils.findRequiredView(source, R.id.nav_menu_history_view, "field 'navMenuHistoryView'");
        target.historyMenuItem = Utils.findRequiredViewAsType(source, R.id.nav_history, "field 'historyMenuItem'", TextView.class);
        target.leaderboardNavView = Utils.findRequiredView(source, R.id.leaderboard_view, "field 'leaderboardNavView'");
        target.leaderboardMenuItem = Utils.findRequiredViewAsType(source, R.id.nav_leaderboard, "field 'leaderboardMenuItem'", TextView.class);
        target.navVotingView = Utils.findRequiredView(source, R.id.nav_voting_view, "field 'navVotingView'");
        target.navVotingText = Utils.findRequiredViewAsType(source, R.id.nav_voting_text, "field 'navVotingText'", TextView.class);
        target.votingNowAlert = Utils.findRequiredViewAsType(source, R.id.nav_voting_alert, "field 'votingNowAlert'", ImageView.class);
        target.notificationMenuItem = Utils.findRequiredViewAsType(source, R.id.nav_notifications, "field 'notificationMenuItem'", TextView.class);
        target.notificationsAlert = Utils.findRequiredViewAsType(source, R.id.nav_notifications_alert, "field 'notificationsAlert'", ImageView.class);
        target.accountMenuItem = Utils.findRequiredViewAsType(source, R.id.nav_account, "field 'accountMenuItem'", TextView.class);
        target.accountAlert = Utils.findRequiredViewAsType(source, R.id.nav_account_alert, "field 'accountAlert'", ImageView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTextView'", AppCompatTextView.class);
        target.userEmailTextView = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmailTextView'", AppCompatTextView.class);
        target.noNetworkIndicator = Utils.findRequiredViewAsType(source, R.id.noNetworkIndicator, "field 'noNetworkIndicator'", NoNetworkIndicator.class);
        target.noNetworkView = Utils.findRequiredViewAsType(source, R.id.noNetworkView, "field 'noNetworkView'", NoNetworkView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        // The field is typed HuntQuestionDialog, so the view with id huntQuestionDialog must be of
        // that class, or the lookup throws.
        target.huntQuestionView = Utils.findRequiredViewAsType(source, R.id.huntQuestionDialog, "field 'huntQuestionView'", HuntQuestionDialog.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so a repeat call
        // fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to these views, so MainActivity
        // must not use any of them after unbind.
        target.toolbar = null;
        target.mainContent = null;
        target.navView = null;
        target.drawerLayout = null;
        target.gameMenuItem = null;
        target.navMenuHistoryView = null;
        target.historyMenuItem = null;
        target.leaderboardNavView = null;
        target.leaderboardMenuItem = null;
        target.navVotingView = null;
        target.navVotingText = null;
        target.votingNowAlert = null;
        target.notificationMenuItem = null;
        target.notificationsAlert = null;
        target.accountMenuItem = null;
        target.accountAlert = null;
        target.userIcon = null;
        target.userNameTextView = null;
        target.userEmailTextView = null;
        target.noNetworkIndicator = null;
        target.noNetworkView = null;
        target.rootLayout = null;
        target.huntQuestionView = null;
    }
}
