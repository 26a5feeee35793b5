package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HandstandLocation extends RealmObject {

    /**
     * The timestamp is the primary key, so two fixes with the same mTime cannot both be stored.
     */
    @PrimaryKey
    public long mTime;
    public double mLatitude;
    public double mLongitude;
    public double mAltitude;
    public float mHorizontalAccuracyMeters;
    public float mVerticalAccuracyMeters;

    public HandstandLocation() {
        mTime = 0;
        mLatitude = 0;
        mLongitude = 0;
        mAltitude = 0;
        mHorizontalAccuracyMeters = 0;
        mVerticalAccuracyMeters = 0;
    }
}
