package us.velbedex.handstandsfhunt.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;

/**
 * Base of the detail and submission screens. Subclasses report their screen name through
 * mGoogleAnalyticsManager, which is ready once onCreate has run. Subclasses wrap their own base
 * context with ViewPump.
 */
public class BaseActivity extends AppCompatActivity {

    protected GoogleAnalyticsManager mGoogleAnalyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getApplication());
    }
}
