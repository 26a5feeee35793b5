/*
 * Hosts an InvitationManagementFragment under a toolbar that has an up arrow and a refresh action.
 * attachBaseContext first wraps the context with ViewPump. onCreate then binds the toolbar,
 * installs it as the action bar, may launch SendInvitationsActivity, and places a new fragment in
 * main_content. The refresh menu item forwards to that fragment. setTeamName retitles the action
 * bar once onCreate has stored it.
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
import us.velbedex.handstandsfhunt.ui.fragments.InvitationManagementFragment;

public class InvitationManagementActivity extends AppCompatActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  private InvitationManagementFragment fragment;
  private ActionBar actionBar;

  @Override
  protected void attachBaseContext(Context newBase) {
    // This must happen here, before any layout is inflated, so that ViewPump's interceptors see
    // every view this activity creates.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_toolbar_fragment);
    // Binding has to follow setContentView, because the generated binding looks up R.id.toolbar in
    // the window and fails if it is not there yet.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);

    actionBar = getSupportActionBar();
    // Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
    actionBar.setDisplayHomeAsUpEnabled(true);

    // A missing extra counts as false. When it is true on first creation, SendInvitationsActivity
    // opens on top, and this screen still builds its fragment underneath.
    boolean openSendInvitations =
        getIntent().getBooleanExtra("openSendInvitations", false);
    // The savedInstanceState check stops a recreation, such as a rotation, from stacking a second
    // SendInvitationsActivity.
    if (openSendInvitations && savedInstanceState == null) {
      Intent intent = new Intent(this, SendInvitationsActivity.class);
      startActivity(intent);
    }

    fragment = new InvitationManagementFragment();
    // Every onCreate, recreation included, puts a fresh fragment in main_content, and the refresh
    // action relies on this field.
    getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
  }

  public void setTeamName(String teamName) {
    // actionBar is only assigned in onCreate, so a call made earlier is ignored rather than
    // failing.
    if (actionBar != null) {
      actionBar.setTitle(teamName);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_refresh, menu);
    // Forces the first item of menu_refresh to be visible whatever its XML default is; the menu
    // needs at least one item.
    menu.getItem(0).setVisible(true);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up is routed through back handling, so both leave the screen the same way.
        onBackPressed();
        return true;
      case R.id.action_refresh:
        fragment.refresh();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
