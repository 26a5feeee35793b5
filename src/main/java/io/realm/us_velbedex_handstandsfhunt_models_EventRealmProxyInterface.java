/*
 * Accessors for an event: its title, slug, city and centre point, schedule times, purchase and
 * login details, game id, scoreboard type, duration, feature switches, limits, price and contact
 * fields. Most flags are primitive booleans, but openToPublic is a boxed Boolean and the centre
 * coordinates are boxed Doubles, so those three can also hold null. Times such as startTime,
 * endTime and the lab stamp time are strings.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_EventRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$eventSlug();
    public void realmSet$eventSlug(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    /**
     * Boxed Double, so a missing centre can be stored as null; unboxing a null into a double
     * throws NullPointerException.
     */
    public Double realmGet$centerLatitude();
    public void realmSet$centerLatitude(Double value);
    public Double realmGet$centerLongitude();
    public void realmSet$centerLongitude(Double value);
    public String realmGet$scheduledLabStampTime();
    public void realmSet$scheduledLabStampTime(String value);
    public String realmGet$featuredRiddleId();
    public void realmSet$featuredRiddleId(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$purchaserEmail();
    public void realmSet$purchaserEmail(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$loginLink();
    public void realmSet$loginLink(String value);
    public boolean realmGet$labsHaveBeenStamped();
    public void realmSet$labsHaveBeenStamped(boolean value);
    /**
     * Boxed Boolean, so it has a third state, null; reading it into a plain boolean without a null
     * check can throw.
     */
    public Boolean realmGet$openToPublic();
    public void realmSet$openToPublic(Boolean value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$gameId();
    public void realmSet$gameId(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$scoreboardType();
    public void realmSet$scoreboardType(String value);
    public int realmGet$durationInSeconds();
    public void realmSet$durationInSeconds(int value);
    public boolean realmGet$duelsActive();
    public void realmSet$duelsActive(boolean value);
    public boolean realmGet$offlineModeActive();
    public void realmSet$offlineModeActive(boolean value);
    public boolean realmGet$trackLocation();
    public void realmSet$trackLocation(boolean value);
    /**
     * The minimum version is a string, so comparing it with a running version needs parsing, not a
     * numeric comparison.
     */
    public String realmGet$minAndroidVersion();
    public void realmSet$minAndroidVersion(String value);
    public boolean realmGet$doublePointsActive();
    public void realmSet$doublePointsActive(boolean value);
    public int realmGet$maxTeamSize();
    public void realmSet$maxTeamSize(int value);
    public boolean realmGet$isStandalone();
    public void realmSet$isStandalone(boolean value);
    public boolean realmGet$isCorporate();
    public void realmSet$isCorporate(boolean value);
    public boolean realmGet$emailRequired();
    public void realmSet$emailRequired(boolean value);
    public String realmGet$cityscapeUrl();
    public void realmSet$cityscapeUrl(String value);
    public String realmGet$meetingLocation();
    public void realmSet$meetingLocation(String value);
    public boolean realmGet$requiresLocationPermission();
    public void realmSet$requiresLocationPermission(boolean value);
    /**
     * An int count of cents, so 1999 stands for 19.99 in the main currency unit.
     */
    public int realmGet$currentPriceInCents();
    public void realmSet$currentPriceInCents(int value);
    public String realmGet$supportEmail();
    public void realmSet$supportEmail(String value);
}
