/*
 * Hosts the team screen. onCreate installs the toolbar as the action bar with an up arrow and a
 * title, then places a TeamManagementFragment in the main content container. On a fresh start
 * only, two boolean extras may launch SendInvitationsActivity on top. The fragment reference is
 * kept so the refresh menu action can ask it to fetch the current team again.
 */
package us.velbedex.handstandsfhunt.ui.activities.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.fragments.TeamManagementFragment;

/**
 * This Activity shows the user's team in a {@link TeamManagementFragment}.
 * When started with the matching extras it also opens the screen for sending invitations.
 */
public class TeamManagementActivity extends AppCompatActivity {

    /**
     * Boolean extra. When true, the first onCreate opens SendInvitationsActivity straight away and passes
     * this same flag on to it.
     */
    public final static String SEND_INVITATIONS = "openSendInvitations";
    /**
     * Boolean extra. When true, the first onCreate opens SendInvitationsActivity without any extras.
     */
    public final static String INVITATION_MANAGEMENT = "invitationManagement";

    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;

    private ActionBar actionBar;
    /**
     * A new instance is created on every onCreate, including recreation. The refresh action relies
     * on onCreate having set it.
     */
    TeamManagementFragment fragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.your_team));

        // Both flags are forced false when the activity is recreated from saved state, so a
        // rotation or restore does not open the invitations screen a second time. If both extras
        // are true, SendInvitationsActivity is started twice, first with the flag passed on and
        // then without extras.
        boolean openSendInvitations = savedInstanceState == null && getIntent().getBooleanExtra(SEND_INVITATIONS, false);
        boolean invitationManagement = savedInstanceState == null && getIntent().getBooleanExtra(INVITATION_MANAGEMENT, false);

        if (openSendInvitations) {
            Intent sendInvitationsIntent = new Intent(TeamManagementActivity.this, SendInvitationsActivity.class);
            sendInvitationsIntent.putExtra(SEND_INVITATIONS, true);
            startActivity(sendInvitationsIntent);
        }

        if (invitationManagement) {
            Intent invitationManangeIntent = new Intent(TeamManagementActivity.this, SendInvitationsActivity.class);
            startActivity(invitationManangeIntent);
        }

        fragment = new TeamManagementFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Forces the first item of the inflated menu_refresh menu to be visible.
        MenuItem menuItem = menu.getItem(0);
        menuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle back button pressed
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Refresh asks the current fragment to reload the team instead of recreating the
            // screen.
            case R.id.action_refresh:
                fragment.fetchCurrentTeam();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
