/*
 * Accessors for a badge: its ids, order, solve count, texts, image URL, percent solved, points and
 * timestamps, plus a list of its riddles. Order, counts and points are primitive ints and
 * percentSolved is a double, so they always hold a number and read as zero until set.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.Riddle;

public interface us_velbedex_handstandsfhunt_models_BadgeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$badgeId();
    public void realmSet$badgeId(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public int realmGet$badgeOrder();
    public void realmSet$badgeOrder(int value);
    public int realmGet$numSolved();
    public void realmSet$numSolved(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    /**
     * The times here (startAt, createdAt, deletedAt, updatedAt) are strings, so any date parsing
     * or comparison happens outside these accessors.
     */
    public String realmGet$startAt();
    public void realmSet$startAt(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public double realmGet$percentSolved();
    public void realmSet$percentSolved(double value);
    public int realmGet$points();
    public void realmSet$points(int value);
    /**
     * A to-many link to Riddle objects, read and replaced as a whole RealmList.
     */
    public RealmList<Riddle> realmGet$eventRiddles();
    public void realmSet$eventRiddles(RealmList<Riddle> value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
