/*
 * Sets up a toolbar screen around one support page. The base context is wrapped before anything is
 * inflated, and the page is placed into the content container each time the activity is created.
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
import us.velbedex.handstandsfhunt.ui.fragments.SupportFragment;

/**
 * Hosts SupportFragment (a platform fragment) under a toolbar. The up arrow acts like back.
 */
public class SupportActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates anything, lets ViewPump intercept every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        // Binding must follow setContentView, since the toolbar is looked up in the layout that
        // was just set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.support_title);

        // replace rather than add, so that after recreation the page already in main_content is
        // swapped out instead of having a second one stacked on it.
        getFragmentManager().beginTransaction().replace(R.id.main_content, new SupportFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
