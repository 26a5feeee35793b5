/*
 * Describes a multi-riddle game within an event as a Realm object that Gson can fill from JSON,
 * holding its list of SequentialRiddle entries and the team ids that took first, second and third
 * place. myTeamsBonusPoints compares those three placements with the id from Util.getTeamId to
 * derive this team's placement bonus, and getTotalSequentialRiddleCount reports the list's size.
 * The fields are public, but the methods read them through realmGet$ accessors so a managed proxy
 * returns stored values.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_SequentialGameRealmProxyInterface;

import us.velbedex.handstandsfhunt.util.Util;

public class SequentialGame extends RealmObject
        implements us_velbedex_handstandsfhunt_models_SequentialGameRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String name;
    public String description;
    public String completionMessage;
    /**
     * Stored bonus from the server; myTeamsBonusPoints does not read it and uses its own fixed
     * 20/15/10 scale.
     */
    public int bonusPoints;
    /**
     * JSON "eventRiddleId" fills riddleId, and "eventSequentialRiddles" fills the list below.
     */
    @SerializedName("eventRiddleId")
    public String riddleId;
    public String eventId;
    @SerializedName("eventSequentialRiddles")
    public RealmList<SequentialRiddle> sequentialRiddles;
    /**
     * Private with no public getter; reachable only through its realmGet$/realmSet$ pair.
     */
    private String sequentialGameId;

    /**
     * Team ids for the top three places; myTeamsBonusPoints treats a null entry as no match.
     */
    public String firstPlace;
    public String secondPlace;
    public String thirdPlace;

    public SequentialGame() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Checks first, then second, then third place and returns on the first match: 20, 15 or 10,
     * else 0. Example: firstPlace null and secondPlace equal to the team id gives 15; a team
     * listed in both first and third gets 20. If Util.getTeamId returns null, String.equals(null)
     * is false, so the result is 0.
     */
    public int myTeamsBonusPoints() {
        if (realmGet$firstPlace() != null && realmGet$firstPlace().equals(Util.getTeamId()))
            return 20;
        if (realmGet$secondPlace() != null && realmGet$secondPlace().equals(Util.getTeamId()))
            return 15;
        if (realmGet$thirdPlace() != null && realmGet$thirdPlace().equals(Util.getTeamId()))
            return 10;

        return 0;
    }

    /**
     * Requires sequentialRiddles to be set; an empty list gives 0.
     */
    public int getTotalSequentialRiddleCount() {
        return realmGet$sequentialRiddles().size();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getFirstPlace() {
        return realmGet$firstPlace();
    }

    public String getSecondPlace() {
        return realmGet$secondPlace();
    }

    public String getThirdPlace() {
        return realmGet$thirdPlace();
    }

    public RealmList<SequentialRiddle> getSequentialRiddles() {
        return realmGet$sequentialRiddles();
    }

    @Override
    public int realmGet$bonusPoints() {
        return bonusPoints;
    }

    @Override
    public String realmGet$completionMessage() {
        return completionMessage;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$firstPlace() {
        return firstPlace;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$riddleId() {
        return riddleId;
    }

    @Override
    public String realmGet$secondPlace() {
        return secondPlace;
    }

    @Override
    public String realmGet$sequentialGameId() {
        return sequentialGameId;
    }

    @Override
    public RealmList<SequentialRiddle> realmGet$sequentialRiddles() {
        return sequentialRiddles;
    }

    @Override
    public String realmGet$thirdPlace() {
        return thirdPlace;
    }

    @Override
    public void realmSet$bonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    @Override
    public void realmSet$completionMessage(String completionMessage) {
        this.completionMessage = completionMessage;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$firstPlace(String firstPlace) {
        this.firstPlace = firstPlace;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$riddleId(String riddleId) {
        this.riddleId = riddleId;
    }

    @Override
    public void realmSet$secondPlace(String secondPlace) {
        this.secondPlace = secondPlace;
    }

    @Override
    public void realmSet$sequentialGameId(String sequentialGameId) {
        this.sequentialGameId = sequentialGameId;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when it is assigned.
     */
    @Override
    public void realmSet$sequentialRiddles(RealmList sequentialRiddles) {
        this.sequentialRiddles = sequentialRiddles;
    }

    @Override
    public void realmSet$thirdPlace(String thirdPlace) {
        this.thirdPlace = thirdPlace;
    }

}
