/*
 * Declares the accessor pairs through which Realm reads and writes a riddle's persisted fields,
 * one realmGet$ getter and one realmSet$ setter per field. The interface holds no state or logic
 * of its own. Each getter returns exactly the type its matching setter takes, including the
 * nullable Boolean near the end.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.RiddlePiece;

public interface us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    /**
     * createdAt, updatedAt, deletedAt and later solvedAt are held as String, so any parsing or
     * comparison by time happens outside this contract.
     */
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
    String realmGet$deletedAt();
    void realmSet$deletedAt(String value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    /**
     * riddle is a to-many RealmList link to RiddlePiece objects stored as their own model, not a
     * scalar value like the rest of the fields.
     */
    RealmList<RiddlePiece> realmGet$riddle();
    void realmSet$riddle(RealmList<RiddlePiece> value);
    String realmGet$riddleId();
    void realmSet$riddleId(String value);
    String realmGet$solvedRiddleId();
    void realmSet$solvedRiddleId(String value);
    int realmGet$difficulty();
    void realmSet$difficulty(int value);
    int realmGet$submissionType();
    void realmSet$submissionType(int value);
    String realmGet$answerCode();
    void realmSet$answerCode(String value);
    String realmGet$answerText();
    void realmSet$answerText(String value);
    String realmGet$answerMediaUrl();
    void realmSet$answerMediaUrl(String value);
    String realmGet$answerLocationName();
    void realmSet$answerLocationName(String value);
    /**
     * Answer and solved coordinates are primitive double, so they can never be null; a missing
     * location cannot be told apart from 0.0 through this contract.
     */
    double realmGet$answerLatitude();
    void realmSet$answerLatitude(double value);
    double realmGet$answerLongitude();
    void realmSet$answerLongitude(double value);
    int realmGet$submissionRadius();
    void realmSet$submissionRadius(int value);
    boolean realmGet$solved();
    void realmSet$solved(boolean value);
    int realmGet$pointsAwarded();
    void realmSet$pointsAwarded(int value);
    String realmGet$solvedAt();
    void realmSet$solvedAt(String value);
    double realmGet$solvedLatitude();
    void realmSet$solvedLatitude(double value);
    double realmGet$solvedLongitude();
    void realmSet$solvedLongitude(double value);
    int realmGet$solvedCount();
    void realmSet$solvedCount(int value);
    boolean realmGet$hasSequentialGame();
    void realmSet$hasSequentialGame(boolean value);
    boolean realmGet$sequentialGameStarted();
    void realmSet$sequentialGameStarted(boolean value);
    boolean realmGet$sequentialGameFinished();
    void realmSet$sequentialGameFinished(boolean value);
    boolean realmGet$isVotable();
    void realmSet$isVotable(boolean value);
    /**
     * pointsAward has its own accessor pair, distinct from pointsAwarded above, so reading or
     * writing one goes through different methods than the other.
     */
    int realmGet$pointsAward();
    void realmSet$pointsAward(int value);
    String realmGet$sponsorName();
    void realmSet$sponsorName(String value);
    String realmGet$sponsorImageUrl();
    void realmSet$sponsorImageUrl(String value);
    String realmGet$completionMessage();
    void realmSet$completionMessage(String value);
    int realmGet$riddleOrder();
    void realmSet$riddleOrder(int value);
    String realmGet$badgeId();
    void realmSet$badgeId(String value);
    boolean realmGet$isRiddleFullySolved();
    void realmSet$isRiddleFullySolved(boolean value);
    String realmGet$unlockEventRiddleId();
    void realmSet$unlockEventRiddleId(String value);
    /**
     * videosAllowSeeking is the only boxed type here, so unlike the primitive boolean flags above
     * it can return null, and callers must check for null before unboxing or risk a
     * NullPointerException.
     */
    Boolean realmGet$videosAllowSeeking();
    void realmSet$videosAllowSeeking(Boolean value);
}
