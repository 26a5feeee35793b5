/*
 * Hosts one leaderboard fragment in the main_content of activity_toolbar_fragment. onCreate picks
 * the fragment type once from the current event that RealmUtils reads, and falls back to the
 * standard board when no event is stored. The toolbar's up arrow acts as back.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.ui.fragments.BaseLeaderboardFragment;
import us.velbedex.handstandsfhunt.ui.fragments.CountUpLeaderboardFragment;
import us.velbedex.handstandsfhunt.ui.fragments.StandardLeaderboardFragment;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/**
 * Shows the event's leaderboard under a toolbar: the count-up board for count-up events, the
 * standard board otherwise.
 */
public class LeaderboardActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        // Binding must follow setContentView so the toolbar id resolves in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; onOptionsItemSelected turns its android.R.id.home tap into back.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.leaderboard_title);

        Event event = RealmUtils.getCurrentEvent();
        BaseLeaderboardFragment fragment = event != null && event.isCountUp()
                ? new CountUpLeaderboardFragment() : new StandardLeaderboardFragment();
        // Runs on every onCreate, so after recreation the restored fragment is replaced with a
        // fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
