/*
 * Shows a screen titled "Solved Riddles" with a toolbar and hosts a MapFragment in the main
 * content area. The toolbar's up arrow behaves like the back button rather than navigating to a
 * parent screen.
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
import us.velbedex.handstandsfhunt.ui.fragments.MapFragment;

public class MapActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ActionBar actionBar;

    MapFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        // Binding has to follow setContentView, because the toolbar is looked up in the layout
        // inflated there and would otherwise be missing.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // Not null here, since the toolbar was installed as the action bar just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Solved Riddles");

        fragment = new MapFragment();
        // replace swaps out any fragment already in main_content, so a recreated activity ends up
        // showing the new instance.
        getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id the up arrow reports; returning true marks the click as
            // consumed.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
