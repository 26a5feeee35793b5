/*
 * Hosts a JabberFragment below a toolbar titled with the notifications string, whose up arrow acts
 * as the back button.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.fragments.JabberFragment;

public class JabberActivity extends AppCompatActivity {

    /**
     * Filled in by ButterKnife.bind, which runs after setContentView so the toolbar view already
     * exists.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;

    private ActionBar actionBar;
    private JabberFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.notifications);
        fragment = new JabberFragment();
        // replace puts a new fragment into main_content on every onCreate, including when the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item is the up arrow enabled above, and treating it as back returns to
                // the previous screen.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
