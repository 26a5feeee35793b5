/*
 * Accessors for a stored location fix: latitude, longitude and altitude as doubles, a time as a
 * long, and horizontal and vertical accuracy in meters as floats. Every field is a primitive, so
 * none can be null and unset values read as zero.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxyInterface {
    public double realmGet$mLatitude();
    public void realmSet$mLatitude(double value);
    public double realmGet$mLongitude();
    public void realmSet$mLongitude(double value);
    public double realmGet$mAltitude();
    public void realmSet$mAltitude(double value);
    public long realmGet$mTime();
    public void realmSet$mTime(long value);
    public float realmGet$mHorizontalAccuracyMeters();
    public void realmSet$mHorizontalAccuracyMeters(float value);
    public float realmGet$mVerticalAccuracyMeters();
    public void realmSet$mVerticalAccuracyMeters(float value);
}
