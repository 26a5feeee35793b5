package us.velbedex.handstandsfhunt;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.api.SendLocationManager;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.LocationUpdateEvent;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/**
 * Tracks the player's location while a game is active. Each fix becomes lastLocation, is announced
 * with a LocationUpdateEvent and is cached in Realm as a HandstandLocation. The cache is uploaded
 * in batches at most every SEND_INTERVAL, or at once through sendBatchedLocations().
 */
public class LocationService extends Service implements LocationListener {

    private static final long MIN_UPDATE_TIME = 30 * 1000;
    private static final float MIN_UPDATE_DISTANCE = 10f;
    private static final long SEND_INTERVAL = 2 * 60 * 1000;

    /**
     * The latest fix and the System.currentTimeMillis() at which it arrived. Null until the first
     * fix.
     */
    public static Location lastLocation;
    public static long lastLocationTimeStamp;
    private static long lastSendTimeStamp;

    private LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        requestLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * GPS needs the fine permission and the network provider either one. Without any location
     * permission the service stops itself.
     */
    private void requestLocationUpdates() {
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            Timber.d("No location permission, location tracking stops.");
            stopSelf();
            return;
        }

        List<String> providers = locationManager.getAllProviders();
        if (fine && providers.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_UPDATE_TIME, MIN_UPDATE_DISTANCE, this, Looper.getMainLooper());
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_UPDATE_TIME, MIN_UPDATE_DISTANCE, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        lastLocationTimeStamp = System.currentTimeMillis();
        EventBus.fireEvent(new LocationUpdateEvent(location));

        Realm realm = RealmUtils.getRealm();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new HandstandLocation(location));
        realm.commitTransaction();

        if (lastLocationTimeStamp - lastSendTimeStamp >= SEND_INTERVAL) {
            sendBatchedLocations();
        }
    }

    /**
     * Takes every cached location out of Realm and uploads it. SendLocationManager stores a batch
     * back in Realm when its upload fails, so it is tried again with the next send.
     */
    public static void sendBatchedLocations() {
        Realm realm = RealmUtils.getRealm();
        RealmResults<HandstandLocation> cached = realm.where(HandstandLocation.class).findAll();
        if (cached.size() == 0) {
            return;
        }
        List<HandstandLocation> locations = realm.copyFromRealm(cached);

        realm.beginTransaction();
        realm.delete(HandstandLocation.class);
        realm.commitTransaction();

        lastSendTimeStamp = System.currentTimeMillis();
        new SendLocationManager(locations).sendCachedLocations();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
