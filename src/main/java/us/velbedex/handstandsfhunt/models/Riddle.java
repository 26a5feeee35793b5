/*
 * Holds one event riddle as a Realm object that Gson can also fill from server JSON, keeping the
 * riddle's text pieces, the answer data for each submission style and the team's solve record.
 * Every public getter and setter goes through a realmGet$/realmSet$ accessor rather than the
 * field. That lets the same code work on a detached copy, where the accessors read the plain
 * fields, and on a Realm-managed proxy, which overrides them to read and write the database.
 * isUnlocked is the one method with logic: it looks up another riddle by id and checks its solved
 * flag.
 */
package us.velbedex.handstandsfhunt.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface;

import us.velbedex.handstandsfhunt.util.RealmUtils;

public class Riddle extends RealmObject implements us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface {

    /**
     * Codes stored in submissionType; setSubmissionType and Gson both accept any int, so a value
     * outside 0 to 5 passes through unchanged.
     */
    public static final int SUBMISSION_TYPE_TEXT = 0;
    public static final int SUBMISSION_TYPE_GEO_PHOTO = 1;
    public static final int SUBMISSION_TYPE_GEO_VIDEO = 2;
    public static final int SUBMISSION_TYPE_GEO_TEXT = 3;
    public static final int SUBMISSION_TYPE_CODE = 4;
    public static final int SUBMISSION_TYPE_GEO_ANY_TEXT = 5;

    /**
     * Codes for difficulty, 0 to 2; setDifficulty stores any int without a range check.
     */
    public static final int DIFFICULTY_EASY = 0;
    public static final int DIFFICULTY_MEDIUM = 1;
    public static final int DIFFICULTY_HARD = 2;

    /**
     * Realm primary key, unique per table: storing a second Riddle with an existing id either
     * updates that row or fails, depending on which Realm insert call is used.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * Ordered riddle body; list position and each RiddlePiece's own order value are kept
     * separately, and nothing here sorts one by the other.
     */
    private RealmList<RiddlePiece> riddle;
    private int difficulty;
    /**
     * Gson reads this from the JSON key "points"; pointsAwarded below is a separate field matched
     * by its own name.
     */
    @SerializedName("points")
    private int pointsAward;
    private int submissionType;
    private String sponsorImageUrl;
    private String sponsorName;
    private boolean solved;
    private String solvedRiddleId;
    @SerializedName("eventBadgeId")
    private String badgeId;
    @SerializedName("riddleAnswer")
    private String answerLocationName;
    @SerializedName("textAnswer")
    private String answerText;
    @SerializedName("code")
    private String answerCode;
    private String answerMediaUrl;
    @SerializedName("latitude")
    private double answerLatitude;
    @SerializedName("longitude")
    private double answerLongitude;
    /**
     * Boxed rather than primitive, so it can hold null; the constructor gives it true.
     */
    @SerializedName("videosAllowSeeking")
    private Boolean videosAllowSeeking;

    private int solvedCount;
    private int pointsAwarded;
    private String solvedAt;
    private double solvedLatitude;
    private double solvedLongitude;
    private String eventId;
    private String deletedAt;
    private String updatedAt;
    private String createdAt;
    private int riddleOrder;
    private String riddleId;
    private int submissionRadius;
    private boolean isVotable;
    /**
     * Id of the riddle that must be solved first; null or empty means there is no prerequisite.
     */
    private String unlockEventRiddleId;
    private String completionMessage;


    /**
     * These public fields also have realmGet$/realmSet$ accessors, so they are stored columns; on
     * a managed proxy the stored value sits behind those accessors, and reading the field directly
     * does not reflect it.
     */
    public boolean isRiddleFullySolved;
    public boolean sequentialGameStarted;
    public boolean sequentialGameFinished;
    public boolean hasSequentialGame;

    /**
     * The proxy check injects Realm's object context before the realmSet$ call below, because a
     * managed proxy overrides that setter. Gson also builds instances through this no-arg
     * constructor, so JSON without "videosAllowSeeking" leaves the true default.
     */
    public Riddle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Seeking is allowed unless the server says otherwise
        realmSet$videosAllowSeeking(true);
    }

    /**
     * Widens the int radius to float on read, so a stored 50 comes back as 50.0f; fractional radii
     * cannot be stored.
     */
    public float getSubmissionRadius() {
        return realmGet$submissionRadius();
    }

    /**
     * Same value as solvedCount, written by setSolvedCount.
     */
    public int getNumTimesSolved() {
        return realmGet$solvedCount();
    }

    public int getSubmissionType() {
        return realmGet$submissionType();
    }

    public String getCompletionMessage() {
        return realmGet$completionMessage();
    }

    public String getBadgeId() {
        return realmGet$badgeId();
    }

    /**
     * Returns true when no prerequisite id is set, when RealmUtils.getRiddleById returns null for
     * it, or when that riddle is solved; only a found, unsolved prerequisite returns false.
     * Example: unlockEventRiddleId "r1" where r1 has solved false gives false, and r1 with solved
     * true gives true.
     */
    public boolean isUnlocked() {
        if (TextUtils.isEmpty(realmGet$unlockEventRiddleId()))
            return true;

        // The lookup runs on every call, so the answer follows the prerequisite's current solved
        // flag; a dangling id counts as unlocked, not locked.
        Riddle riddle = RealmUtils.getRiddleById(realmGet$unlockEventRiddleId());

        if (riddle == null || riddle.isSolved())
            return true;

        return false;
    }

    public boolean isVotable() {
        return realmGet$isVotable();
    }

    /**
     * Answer coordinates are primitive doubles, so a riddle without them reads 0.0 rather than
     * null.
     */
    public double getAnswerLatitude() {
        return realmGet$answerLatitude();
    }

    public double getAnswerLongitude() {
        return realmGet$answerLongitude();
    }

    public double getSolvedLatitude() {
        return realmGet$solvedLatitude();
    }

    public double getSolvedLongitude() {
        return realmGet$solvedLongitude();
    }

    public int getDifficulty() {
        return realmGet$difficulty();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * This and the other setters forward to realmSet$; on a managed object Realm only allows such
     * writes inside a write transaction.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    public String getUnlockEventRiddleId() {
        return realmGet$unlockEventRiddleId();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Returns the list the object holds, not a copy; on a managed object it is Realm's live list,
     * and changes to it need a write transaction.
     */
    public RealmList<RiddlePiece> getRiddle() {
        return realmGet$riddle();
    }

    public void setRiddle(RealmList<RiddlePiece> riddle) {
        realmSet$riddle(riddle);
    }

    public void setDifficulty(int difficulty) {
        realmSet$difficulty(difficulty);
    }

    public int getPointsAward() {
        return realmGet$pointsAward();
    }

    public void setPointsAward(int pointsAward) {
        realmSet$pointsAward(pointsAward);
    }

    public void setSubmissionType(int submissionType) {
        realmSet$submissionType(submissionType);
    }

    public String getSponsorImageUrl() {
        return realmGet$sponsorImageUrl();
    }

    public void setSponsorImageUrl(String uri) {
        realmSet$sponsorImageUrl(uri);
    }

    public String getSponsorName() {
        return realmGet$sponsorName();
    }

    public void setSponsorName(String name) {
        realmSet$sponsorName(name);
    }

    /**
     * Reads the stored flag; isUnlocked on another riddle calls this on its prerequisite.
     */
    public boolean isSolved() {
        return realmGet$solved();
    }

    public void setSolved(boolean solved) {
        realmSet$solved(solved);
    }

    public void setSolvedRiddleId(String solvedRiddleId) {
        realmSet$solvedRiddleId(solvedRiddleId);
    }

    public String getSolvedRiddleId() {
        return realmGet$solvedRiddleId();
    }

    public String getAnswerText() {
        return realmGet$answerText();
    }

    public void setAnswerText(String answerText) {
        realmSet$answerText(answerText);
    }

    public String getAnswerCode() {
        return realmGet$answerCode();
    }

    public void setAnswerCode(String answerCode) {
        realmSet$answerCode(answerCode);
    }

    public String getAnswerMediaUrl() {
        return realmGet$answerMediaUrl();
    }

    /**
     * The value is stored in answerMediaUrl unchanged, whatever the parameter's name.
     */
    public void setAnswerMediaUrl(String videoFilename) {
        realmSet$answerMediaUrl(videoFilename);
    }

    public void setAnswerLatitude(double latitude) {
        realmSet$answerLatitude(latitude);
    }

    public void setAnswerLongitude(double longitude) {
        realmSet$answerLongitude(longitude);
    }

    /**
     * solvedAt is kept as a String; nothing here parses or checks its format.
     */
    public String getSolvedAt() {
        return realmGet$solvedAt();
    }

    public void setSolvedAt(String solvedAt) {
        realmSet$solvedAt(solvedAt);
    }

    public void setSolvedLatitude(double latitude) {
        realmSet$solvedLatitude(latitude);
    }

    public void setSolvedLongitude(double longitude) {
        realmSet$solvedLongitude(longitude);
    }

    public int getPointsAwarded() {
        return realmGet$pointsAwarded();
    }

    public void setPointsAwarded(int pointsAwarded) {
        realmSet$pointsAwarded(pointsAwarded);
    }

    public void setBadgeId(String badgeId) {
        realmSet$badgeId(badgeId);
    }

    public void setSolvedCount(int count) {
        realmSet$solvedCount(count);
    }

    /**
     * riddleOrder has a getter but no public setter; only realmSet$riddleOrder or Gson can change
     * it.
     */
    public int getRiddleOrder() {
        return realmGet$riddleOrder();
    }

    /**
     * Returns answerLocationName, which Gson fills from the JSON key "riddleAnswer".
     */
    public String getRiddleLocationName() {
        return realmGet$answerLocationName();
    }

    public void setVideosAllowSeeking(Boolean videosAllowSeeking) {
        realmSet$videosAllowSeeking(videosAllowSeeking);
    }

    /**
     * Can return null, since setVideosAllowSeeking accepts null; unboxing the result into boolean
     * without a check would throw.
     */
    public Boolean getVideosAllowSeeking() {
        return realmGet$videosAllowSeeking();
    }

    /**
     * The realmGet$ methods below read the plain fields on an unmanaged object; Realm's proxy
     * subclass overrides them to read the database, which is why every public getter above calls
     * these instead of the field.
     */
    @Override
    public String realmGet$answerCode() {
        return answerCode;
    }

    @Override
    public double realmGet$answerLatitude() {
        return answerLatitude;
    }

    @Override
    public String realmGet$answerLocationName() {
        return answerLocationName;
    }

    @Override
    public double realmGet$answerLongitude() {
        return answerLongitude;
    }

    @Override
    public String realmGet$answerMediaUrl() {
        return answerMediaUrl;
    }

    @Override
    public String realmGet$answerText() {
        return answerText;
    }

    @Override
    public String realmGet$badgeId() {
        return badgeId;
    }

    @Override
    public String realmGet$completionMessage() {
        return completionMessage;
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
    public int realmGet$difficulty() {
        return difficulty;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public boolean realmGet$hasSequentialGame() {
        return hasSequentialGame;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isRiddleFullySolved() {
        return isRiddleFullySolved;
    }

    @Override
    public boolean realmGet$isVotable() {
        return isVotable;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$pointsAward() {
        return pointsAward;
    }

    @Override
    public int realmGet$pointsAwarded() {
        return pointsAwarded;
    }

    /**
     * Raw RealmList; getRiddle returns it as RealmList<RiddlePiece> through an unchecked
     * conversion, so only RiddlePiece elements belong in it.
     */
    @Override
    public RealmList realmGet$riddle() {
        return riddle;
    }

    @Override
    public String realmGet$riddleId() {
        return riddleId;
    }

    @Override
    public int realmGet$riddleOrder() {
        return riddleOrder;
    }

    @Override
    public boolean realmGet$sequentialGameFinished() {
        return sequentialGameFinished;
    }

    @Override
    public boolean realmGet$sequentialGameStarted() {
        return sequentialGameStarted;
    }

    @Override
    public boolean realmGet$solved() {
        return solved;
    }

    @Override
    public String realmGet$solvedAt() {
        return solvedAt;
    }

    @Override
    public int realmGet$solvedCount() {
        return solvedCount;
    }

    @Override
    public double realmGet$solvedLatitude() {
        return solvedLatitude;
    }

    @Override
    public double realmGet$solvedLongitude() {
        return solvedLongitude;
    }

    @Override
    public String realmGet$solvedRiddleId() {
        return solvedRiddleId;
    }

    @Override
    public String realmGet$sponsorImageUrl() {
        return sponsorImageUrl;
    }

    @Override
    public String realmGet$sponsorName() {
        return sponsorName;
    }

    @Override
    public int realmGet$submissionRadius() {
        return submissionRadius;
    }

    @Override
    public int realmGet$submissionType() {
        return submissionType;
    }

    @Override
    public String realmGet$unlockEventRiddleId() {
        return unlockEventRiddleId;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public Boolean realmGet$videosAllowSeeking() {
        return videosAllowSeeking;
    }

    /**
     * The realmSet$ methods store the value exactly as given, with no validation or null checks; a
     * proxy override writes the same value to the database.
     */
    @Override
    public void realmSet$answerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    @Override
    public void realmSet$answerLatitude(double answerLatitude) {
        this.answerLatitude = answerLatitude;
    }

    @Override
    public void realmSet$answerLocationName(String answerLocationName) {
        this.answerLocationName = answerLocationName;
    }

    @Override
    public void realmSet$answerLongitude(double answerLongitude) {
        this.answerLongitude = answerLongitude;
    }

    @Override
    public void realmSet$answerMediaUrl(String answerMediaUrl) {
        this.answerMediaUrl = answerMediaUrl;
    }

    @Override
    public void realmSet$answerText(String answerText) {
        this.answerText = answerText;
    }

    @Override
    public void realmSet$badgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    @Override
    public void realmSet$completionMessage(String completionMessage) {
        this.completionMessage = completionMessage;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$deletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Override
    public void realmSet$difficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$hasSequentialGame(boolean hasSequentialGame) {
        this.hasSequentialGame = hasSequentialGame;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isRiddleFullySolved(boolean isRiddleFullySolved) {
        this.isRiddleFullySolved = isRiddleFullySolved;
    }

    @Override
    public void realmSet$isVotable(boolean isVotable) {
        this.isVotable = isVotable;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pointsAward(int pointsAward) {
        this.pointsAward = pointsAward;
    }

    @Override
    public void realmSet$pointsAwarded(int pointsAwarded) {
        this.pointsAwarded = pointsAwarded;
    }

    /**
     * Holds the caller's list reference on an unmanaged object, so later changes to that list show
     * up here too.
     */
    @Override
    public void realmSet$riddle(RealmList riddle) {
        this.riddle = riddle;
    }

    @Override
    public void realmSet$riddleId(String riddleId) {
        this.riddleId = riddleId;
    }

    @Override
    public void realmSet$riddleOrder(int riddleOrder) {
        this.riddleOrder = riddleOrder;
    }

    @Override
    public void realmSet$sequentialGameFinished(boolean sequentialGameFinished) {
        this.sequentialGameFinished = sequentialGameFinished;
    }

    @Override
    public void realmSet$sequentialGameStarted(boolean sequentialGameStarted) {
        this.sequentialGameStarted = sequentialGameStarted;
    }

    @Override
    public void realmSet$solved(boolean solved) {
        this.solved = solved;
    }

    @Override
    public void realmSet$solvedAt(String solvedAt) {
        this.solvedAt = solvedAt;
    }

    @Override
    public void realmSet$solvedCount(int solvedCount) {
        this.solvedCount = solvedCount;
    }

    @Override
    public void realmSet$solvedLatitude(double solvedLatitude) {
        this.solvedLatitude = solvedLatitude;
    }

    @Override
    public void realmSet$solvedLongitude(double solvedLongitude) {
        this.solvedLongitude = solvedLongitude;
    }

    @Override
    public void realmSet$solvedRiddleId(String solvedRiddleId) {
        this.solvedRiddleId = solvedRiddleId;
    }

    @Override
    public void realmSet$sponsorImageUrl(String sponsorImageUrl) {
        this.sponsorImageUrl = sponsorImageUrl;
    }

    @Override
    public void realmSet$sponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    /**
     * Stores any int, zero and negatives included.
     */
    @Override
    public void realmSet$submissionRadius(int submissionRadius) {
        this.submissionRadius = submissionRadius;
    }

    @Override
    public void realmSet$submissionType(int submissionType) {
        this.submissionType = submissionType;
    }

    @Override
    public void realmSet$unlockEventRiddleId(String unlockEventRiddleId) {
        this.unlockEventRiddleId = unlockEventRiddleId;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Accepts null, which replaces the constructor's true default.
     */
    @Override
    public void realmSet$videosAllowSeeking(Boolean videosAllowSeeking) {
        this.videosAllowSeeking = videosAllowSeeking;
    }

}
