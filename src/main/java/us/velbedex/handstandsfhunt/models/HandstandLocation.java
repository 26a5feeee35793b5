/*
 * Stores one platform location fix as a Realm object, using the fix timestamp as its primary key.
 * The fields are public and are also exposed through getters.
 */
package us.velbedex.handstandsfhunt.models;

import android.location.Location;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HandstandLocation extends RealmObject {

    /**
     * The timestamp is the primary key, so two fixes taken at the same millisecond share a key and
     * cannot both be stored as separate objects.
     */
    @PrimaryKey
    public long mTime;
    public double mLatitude;
    public double mLongitude;
    public double mAltitude;
    public float mHorizontalAccuracyMeters;
    public float mVerticalAccuracyMeters;

    /**
     * Zeroes every field, including the key; this is also the constructor Realm uses when it
     * creates objects itself.
     */
    public HandstandLocation() {
        mTime = 0;
        mLatitude = 0;
        mLongitude = 0;
        mAltitude = 0;
        mHorizontalAccuracyMeters = 0;
        mVerticalAccuracyMeters = 0;
    }

    /**
     * Copies one fix from the platform's location, as LocationService receives it.
     */
    public HandstandLocation(Location location) {
        // Location.getTime is in milliseconds since the epoch.
        mTime = location.getTime();
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mAltitude = location.getAltitude();
        // Location.getAccuracy is the horizontal accuracy radius in meters.
        mHorizontalAccuracyMeters = location.getAccuracy();
        mVerticalAccuracyMeters = location.getVerticalAccuracyMeters();
    }

    public long getTime() {
        return mTime;
    }

    public double getHandstandLatitude() {
        return mLatitude;
    }

    public double getHandstandLongitude() {
        return mLongitude;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public float getHorizontalAccuracyMeters() {
        return mHorizontalAccuracyMeters;
    }

    public float getVerticalAccuracyMeters() {
        return mVerticalAccuracyMeters;
    }
}
