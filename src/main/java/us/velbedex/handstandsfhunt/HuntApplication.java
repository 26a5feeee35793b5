package us.velbedex.handstandsfhunt;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.FirebaseApp;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.NetworkChangeEvent;

/**
 * Sets up the libraries every screen relies on and holds the app-wide state read through static
 * fields: the application context, the Realm configuration and whether a network is up.
 */
public class HuntApplication extends Application {

    /**
     * Util, FontUtils, RealmUtils, NetworkController and PubnubManager read this from their static
     * initialisers, so it is set before anything else in onCreate.
     */
    public static Context appContext;
    public static RealmConfiguration realmConfig;

    /**
     * Follows the default network: true once one is available, false when it is lost. Each change
     * fires a NetworkChangeEvent on the main thread.
     */
    public static boolean hasNetwork;

    /**
     * Height of the action bar in pixels, used as extra top padding by the riddle and invitation
     * lists.
     */
    public int actionBarPadding;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }

        // Crashlytics and Messaging need the default FirebaseApp. Its start-up provider has usually
        // created it already; otherwise it is built here from the google_app_id resources.
        FirebaseApp.initializeApp(this);

        // Models have changed between app versions; a stored Realm of an older schema is dropped.
        Realm.init(this);
        realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();

        // Fetched images are held in Java memory: native memory chunks need a native library
        // that may not load, and then a download never reports back.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_nunito_regular))
                        .build()))
                .build());

        Branch.getAutoInstance(this);

        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarPadding = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }

        trackNetwork();
    }

    private void trackNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        hasNetwork = connectivityManager.getActiveNetwork() != null;

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onNetworkChanged(mainHandler, true);
            }

            @Override
            public void onLost(Network network) {
                onNetworkChanged(mainHandler, false);
            }
        });
    }

    /**
     * The callbacks arrive on a connectivity thread; listeners may touch views, so the change is
     * handed to the main thread.
     */
    private static void onNetworkChanged(Handler mainHandler, final boolean available) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hasNetwork = available;
                EventBus.fireEvent(new NetworkChangeEvent());
            }
        });
    }
}
