/*
 * Holds one team's attempt at a single sequential riddle, persisted by Realm and filled from JSON
 * by Gson. The offline path creates it with createSolvedSequentialRiddleForOffline, which stamps
 * startTime at creation. onRiddleSolved later stamps endTime and clientTime and stores the answer.
 * isSolved is true exactly when endTime is non-null, and SolvedSequentialGame relies on that test
 * to count solved riddles toward completion.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxyInterface;

import java.util.UUID;

import us.velbedex.handstandsfhunt.util.TimeUtils;

public class SolvedSequentialRiddle extends RealmObject
        implements us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxyInterface
{
    @PrimaryKey
    public String id;
    /**
     * Left at 0 by the offline constructor; only JSON or Realm data fills it.
     */
    public int pointValue;
    public String teamId;
    public String userId;
    public String photoPath;
    public String textAnswer;
    /**
     * The JSON key eventSequentialRiddleId maps onto this field.
     */
    @SerializedName("eventSequentialRiddleId")
    public String sequentialRiddleId;
    public String startTime;
    public String endTime;
    /**
     * No method here sets it; it arrives through JSON or Realm and is read by getMediaUrl.
     */
    public String mediaUrl;
    public int totalTimeInSeconds;
    /**
     * Set to the same timestamp as endTime by onRiddleSolved.
     */
    public String clientTime;
    public boolean isOffline;

    public SolvedSequentialRiddle()
    {
        // Managed Realm proxies need their object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // OFFLINE constructor.
    private SolvedSequentialRiddle(String sequentialRiddleId, String teamId)
    {
        // Random UUID primary key, distinct for each offline attempt.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$sequentialRiddleId(sequentialRiddleId);
        realmSet$teamId(teamId);
        // The clock starts when the record is created, not when it is stored or appended to a
        // game.
        realmSet$startTime(TimeUtils.getCurrTimeInHandstandFormat());
        realmSet$isOffline(true);
    }

    public static SolvedSequentialRiddle createSolvedSequentialRiddleForOffline(String riddleId, String teamId)
    {
        return new SolvedSequentialRiddle(riddleId, teamId);
    }

    /**
     * One clock read feeds both endTime and clientTime, so the two are identical. textAnswer and
     * photoPath are stored as given, including null. Calling the method again overwrites all four
     * values.
     */
    public void onRiddleSolved (String textAnswer, String photoPath)
    {
        String currTime = TimeUtils.getCurrTimeInHandstandFormat();
        realmSet$endTime(currTime);
        realmSet$clientTime(currTime);
        realmSet$textAnswer(textAnswer);
        realmSet$photoPath(photoPath);
    }

    /**
     * A freshly built offline record stays unsolved until onRiddleSolved runs. Setting endTime
     * back to null makes the record unsolved again.
     */
    public boolean isSolved() {
        return realmGet$endTime() != null;
    }

    public String getSequentialRiddleId() {
        return realmGet$sequentialRiddleId();
    }

    public String getMediaUrl() {
        return realmGet$mediaUrl();
    }

    @Override
    public String realmGet$clientTime() {
        return clientTime;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isOffline() {
        return isOffline;
    }

    @Override
    public String realmGet$mediaUrl() {
        return mediaUrl;
    }

    @Override
    public String realmGet$photoPath() {
        return photoPath;
    }

    @Override
    public int realmGet$pointValue() {
        return pointValue;
    }

    @Override
    public String realmGet$sequentialRiddleId() {
        return sequentialRiddleId;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
    }

    @Override
    public String realmGet$textAnswer() {
        return textAnswer;
    }

    @Override
    public int realmGet$totalTimeInSeconds() {
        return totalTimeInSeconds;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$clientTime(String clientTime) {
        this.clientTime = clientTime;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public void realmSet$mediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public void realmSet$photoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public void realmSet$pointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    @Override
    public void realmSet$sequentialRiddleId(String sequentialRiddleId) {
        this.sequentialRiddleId = sequentialRiddleId;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$teamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public void realmSet$textAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    @Override
    public void realmSet$totalTimeInSeconds(int totalTimeInSeconds) {
        this.totalTimeInSeconds = totalTimeInSeconds;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
