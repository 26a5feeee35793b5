package us.velbedex.handstandsfhunt;

import timber.log.Timber;

/**
 * Records which screen the user is looking at. No analytics SDK is part of the app, so each
 * screen view is written to the log.
 */
public class GoogleAnalyticsManager {

    private HuntApplication application;

    public GoogleAnalyticsManager(HuntApplication application) {
        this.application = application;
    }

    public void addScreenName(String screenName) {
        Timber.d("Screen view: %s", screenName);
    }
}
