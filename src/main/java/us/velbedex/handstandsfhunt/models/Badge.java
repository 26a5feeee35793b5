/*
 * Persists a badge as a Realm object holding its descriptive fields, scoring numbers and a list of
 * riddles, and derives its lock state from a start time. Public getters and setters go through the
 * realmGet$/realmSet$ methods, so a managed proxy subclass can override those to read and write
 * the database while an unmanaged instance just uses the fields. Lock checks parse startAt with
 * TimeUtils and compare it with the device clock, and the votable-riddle helpers filter the riddle
 * list by Riddle.isVotable.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_BadgeRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import us.velbedex.handstandsfhunt.util.TimeUtils;

public class Badge extends RealmObject implements us_velbedex_handstandsfhunt_models_BadgeRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one stored badge per id value.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * Gson maps the JSON key description onto this field; shortDescription keeps its own field
     * name.
     */
    @SerializedName("description")
    private String longDescription;
    private String shortDescription;
    private int points;
    private double percentSolved;
    private int numSolved;
    private String imageUrl;
    /**
     * Kept in the server's string form and parsed again on each lock check rather than stored as a
     * date.
     */
    private String startAt;
    private int badgeOrder;
    /**
     * Exposed through getRiddles and setRiddles; the votable-riddle helpers iterate it.
     */
    private RealmList<Riddle> eventRiddles;

    private String badgeId;
    private String createdAt;
    private String deletedAt;
    private String eventId;
    private String updatedAt;

    /**
     * Realm proxy subclasses run this constructor too; injecting the object context here binds a
     * managed instance before any accessor runs.
     */
    public Badge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getPoints() {
        return realmGet$points();
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String description) {
        realmSet$shortDescription(description);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public double getPercentSolved() {
        return realmGet$percentSolved();
    }

    public void setPercentSolved(double percentSolved) {
        realmSet$percentSolved(percentSolved);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public RealmList<Riddle> getRiddles() {
        return realmGet$eventRiddles();
    }

    public void setRiddles(RealmList<Riddle> eventRiddles) {
        realmSet$eventRiddles(eventRiddles);
    }

    public int getNumSolved() {
        return realmGet$numSolved();
    }

    public void setNumSolved(int numSolved) {
        realmSet$numSolved(numSolved);
    }

    /**
     * Has no matching setter here; the value reaches the field only through realmSet$badgeOrder.
     */
    public int getBadgeOrder() {
        return realmGet$badgeOrder();
    }

    public String getStartAt() {
        return realmGet$startAt();
    }

    /**
     * A null start time counts as unlocked. Otherwise the badge stays locked while the parsed
     * start is strictly after now, so it unlocks at the exact start millisecond.
     */
    public boolean isLocked() {
        if (getStartAt() == null)
            return false;
        Date startAt = TimeUtils.getDateFromHandstandServerString(getStartAt());
        return startAt.getTime() > System.currentTimeMillis();
    }

    /**
     * Returns milliseconds until startAt, or 0 when there is no start time. The value goes
     * negative once the start has passed: a start 90,000 ms ahead yields 90000, and one 2,000 ms
     * ago yields -2000.
     */
    public long getTimeToUnlock() {
        if (getStartAt() == null)
            return 0;
        Date startAt = TimeUtils.getDateFromHandstandServerString(getStartAt());
        Date currentTime = new Date();
        long unlockIn = startAt.getTime() - currentTime.getTime();
        return unlockIn;
    }

    /**
     * Stops at the first votable riddle instead of building the full list as getAllVotableRiddles
     * does; an empty riddle list gives false.
     */
    public boolean hasAtLeastOneVotableRiddle() {
        for (Riddle riddle : (RealmList<Riddle>) realmGet$eventRiddles()) {
            if (riddle.isVotable())
                return true;
        }
        return false;
    }

    /**
     * Builds a new list on each call, keeping the riddles' stored order; an empty result means
     * none are votable.
     */
    public List<Riddle> getAllVotableRiddles() {
        List<Riddle> result = new ArrayList<>();
        for (Riddle riddle : (RealmList<Riddle>) realmGet$eventRiddles()) {
            if (riddle.isVotable())
                result.add(riddle);
        }
        return result;
    }

    /**
     * The realmGet$ and realmSet$ overrides below only read or write the plain fields; a managed
     * proxy overrides them again to reach the database.
     */
    @Override
    public String realmGet$badgeId() {
        return badgeId;
    }

    @Override
    public int realmGet$badgeOrder() {
        return badgeOrder;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public RealmList realmGet$eventRiddles() {
        return eventRiddles;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numSolved() {
        return numSolved;
    }

    @Override
    public double realmGet$percentSolved() {
        return percentSolved;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public String realmGet$startAt() {
        return startAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$badgeId(String value) {
        badgeId = value;
    }

    @Override
    public void realmSet$badgeOrder(int value) {
        badgeOrder = value;
    }

    @Override
    public void realmSet$createdAt(String value) {
        createdAt = value;
    }

    @Override
    public void realmSet$deletedAt(String value) {
        deletedAt = value;
    }

    @Override
    public void realmSet$eventId(String value) {
        eventId = value;
    }

    @Override
    public void realmSet$eventRiddles(RealmList value) {
        eventRiddles = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        imageUrl = value;
    }

    @Override
    public void realmSet$longDescription(String value) {
        longDescription = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$numSolved(int value) {
        numSolved = value;
    }

    @Override
    public void realmSet$percentSolved(double value) {
        percentSolved = value;
    }

    @Override
    public void realmSet$points(int value) {
        points = value;
    }

    @Override
    public void realmSet$shortDescription(String value) {
        shortDescription = value;
    }

    @Override
    public void realmSet$startAt(String value) {
        startAt = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        updatedAt = value;
    }
}
