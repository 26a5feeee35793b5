/*
 * Maps the Riddle model onto a Realm table. RiddleColumnInfo resolves each of the 37 persisted
 * property names to a column key, and the proxy's realmGet$/realmSet$ accessors read and write the
 * bound row through those keys. The riddle property is stored as an ordered list of links to
 * RiddlePiece rows. Rows enter the table by JSON objects or streams, by copy, copyOrUpdate and
 * update for Java objects, or by the insert/insertOrUpdate family, which writes through native
 * table calls without building proxies; every route keys rows by the string primary key id. A
 * proxy works only after realm$injectObjectContext has taken its realm, row and column info from
 * the thread-local BaseRealm.objectContext, so each place in this file that calls the constructor
 * sets that context first and clears it afterwards. createDetachedCopy goes the other way, turning
 * a managed row back into an unmanaged Riddle down to a chosen link depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;

/**
 * Subclass of Riddle that sends every field access to a database row instead of Java fields. Its
 * three instance fields are filled per object by realm$injectObjectContext, and they stay null on
 * an instance whose context was never injected.
 */
@SuppressWarnings("all")
public class us_velbedex_handstandsfhunt_models_RiddleRealmProxy extends Riddle
    implements RealmObjectProxy, us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface {

    /**
     * Holds one column key per persisted property, each looked up by name from the schema.
     * super(37) sizes the base class for 37 properties, which matches the 37 declared in
     * createExpectedObjectSchemaInfo and the key fields below. Adding a model field means adding a
     * key field here, a lookup in the schema constructor and a line in copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class RiddleColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert methods search this column to decide whether to create a row or reuse one.
         */
        long idColKey;
        long riddleIdColKey;
        long nameColKey;
        /**
         * Key of the link-list column that holds RiddlePiece references. It is read with
         * getModelList or wrapped in an OsList, never through the scalar getters.
         */
        long riddleColKey;
        long difficultyColKey;
        long pointsAwardColKey;
        long submissionTypeColKey;
        long submissionRadiusColKey;
        long sponsorImageUrlColKey;
        long sponsorNameColKey;
        long solvedRiddleIdColKey;
        long solvedColKey;
        long answerTextColKey;
        long answerCodeColKey;
        long answerMediaUrlColKey;
        long answerLatitudeColKey;
        long answerLongitudeColKey;
        long solvedAtColKey;
        long pointsAwardedColKey;
        long badgeIdColKey;
        long completionMessageColKey;
        long eventIdColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long deletedAtColKey;
        long solvedLatitudeColKey;
        long solvedLongitudeColKey;
        long riddleOrderColKey;
        long solvedCountColKey;
        long answerLocationNameColKey;
        long unlockEventRiddleIdColKey;
        long isVotableColKey;
        /**
         * The only boolean column declared nullable, so its accessors go through Boolean with a
         * null check instead of a primitive.
         */
        long videosAllowSeekingColKey;
        long hasSequentialGameColKey;
        long sequentialGameStartedColKey;
        long sequentialGameFinishedColKey;
        long isRiddleFullySolvedColKey;

        /**
         * Resolves each key from the schema entry named Riddle. The first argument to
         * addColumnDetails is the Java field name and the second is the stored column name; the
         * two are identical for every property here.
         */
        RiddleColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Riddle");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.riddleIdColKey = addColumnDetails("riddleId", "riddleId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.riddleColKey = addColumnDetails("riddle", "riddle", objectSchemaInfo);
            this.difficultyColKey = addColumnDetails("difficulty", "difficulty", objectSchemaInfo);
            this.pointsAwardColKey = addColumnDetails("pointsAward", "pointsAward", objectSchemaInfo);
            this.submissionTypeColKey = addColumnDetails("submissionType", "submissionType", objectSchemaInfo);
            this.submissionRadiusColKey = addColumnDetails("submissionRadius", "submissionRadius", objectSchemaInfo);
            this.sponsorImageUrlColKey = addColumnDetails("sponsorImageUrl", "sponsorImageUrl", objectSchemaInfo);
            this.sponsorNameColKey = addColumnDetails("sponsorName", "sponsorName", objectSchemaInfo);
            this.solvedRiddleIdColKey = addColumnDetails("solvedRiddleId", "solvedRiddleId", objectSchemaInfo);
            this.solvedColKey = addColumnDetails("solved", "solved", objectSchemaInfo);
            this.answerTextColKey = addColumnDetails("answerText", "answerText", objectSchemaInfo);
            this.answerCodeColKey = addColumnDetails("answerCode", "answerCode", objectSchemaInfo);
            this.answerMediaUrlColKey = addColumnDetails("answerMediaUrl", "answerMediaUrl", objectSchemaInfo);
            this.answerLatitudeColKey = addColumnDetails("answerLatitude", "answerLatitude", objectSchemaInfo);
            this.answerLongitudeColKey = addColumnDetails("answerLongitude", "answerLongitude", objectSchemaInfo);
            this.solvedAtColKey = addColumnDetails("solvedAt", "solvedAt", objectSchemaInfo);
            this.pointsAwardedColKey = addColumnDetails("pointsAwarded", "pointsAwarded", objectSchemaInfo);
            this.badgeIdColKey = addColumnDetails("badgeId", "badgeId", objectSchemaInfo);
            this.completionMessageColKey = addColumnDetails("completionMessage", "completionMessage", objectSchemaInfo);
            this.eventIdColKey = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.deletedAtColKey = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.solvedLatitudeColKey = addColumnDetails("solvedLatitude", "solvedLatitude", objectSchemaInfo);
            this.solvedLongitudeColKey = addColumnDetails("solvedLongitude", "solvedLongitude", objectSchemaInfo);
            this.riddleOrderColKey = addColumnDetails("riddleOrder", "riddleOrder", objectSchemaInfo);
            this.solvedCountColKey = addColumnDetails("solvedCount", "solvedCount", objectSchemaInfo);
            this.answerLocationNameColKey = addColumnDetails("answerLocationName", "answerLocationName", objectSchemaInfo);
            this.unlockEventRiddleIdColKey = addColumnDetails("unlockEventRiddleId", "unlockEventRiddleId", objectSchemaInfo);
            this.isVotableColKey = addColumnDetails("isVotable", "isVotable", objectSchemaInfo);
            this.videosAllowSeekingColKey = addColumnDetails("videosAllowSeeking", "videosAllowSeeking", objectSchemaInfo);
            this.hasSequentialGameColKey = addColumnDetails("hasSequentialGame", "hasSequentialGame", objectSchemaInfo);
            this.sequentialGameStartedColKey = addColumnDetails("sequentialGameStarted", "sequentialGameStarted", objectSchemaInfo);
            this.sequentialGameFinishedColKey = addColumnDetails("sequentialGameFinished", "sequentialGameFinished", objectSchemaInfo);
            this.isRiddleFullySolvedColKey = addColumnDetails("isRiddleFullySolved", "isRiddleFullySolved", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then transfers all 37 keys.
         */
        RiddleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of these keys, passing the mutable flag through to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RiddleColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field by field. Both arguments are cast to RiddleColumnInfo, so
         * passing column info for another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RiddleColumnInfo src = (RiddleColumnInfo) rawSrc;
            final RiddleColumnInfo dst = (RiddleColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.riddleIdColKey = src.riddleIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.riddleColKey = src.riddleColKey;
            dst.difficultyColKey = src.difficultyColKey;
            dst.pointsAwardColKey = src.pointsAwardColKey;
            dst.submissionTypeColKey = src.submissionTypeColKey;
            dst.submissionRadiusColKey = src.submissionRadiusColKey;
            dst.sponsorImageUrlColKey = src.sponsorImageUrlColKey;
            dst.sponsorNameColKey = src.sponsorNameColKey;
            dst.solvedRiddleIdColKey = src.solvedRiddleIdColKey;
            dst.solvedColKey = src.solvedColKey;
            dst.answerTextColKey = src.answerTextColKey;
            dst.answerCodeColKey = src.answerCodeColKey;
            dst.answerMediaUrlColKey = src.answerMediaUrlColKey;
            dst.answerLatitudeColKey = src.answerLatitudeColKey;
            dst.answerLongitudeColKey = src.answerLongitudeColKey;
            dst.solvedAtColKey = src.solvedAtColKey;
            dst.pointsAwardedColKey = src.pointsAwardedColKey;
            dst.badgeIdColKey = src.badgeIdColKey;
            dst.completionMessageColKey = src.completionMessageColKey;
            dst.eventIdColKey = src.eventIdColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.deletedAtColKey = src.deletedAtColKey;
            dst.solvedLatitudeColKey = src.solvedLatitudeColKey;
            dst.solvedLongitudeColKey = src.solvedLongitudeColKey;
            dst.riddleOrderColKey = src.riddleOrderColKey;
            dst.solvedCountColKey = src.solvedCountColKey;
            dst.answerLocationNameColKey = src.answerLocationNameColKey;
            dst.unlockEventRiddleIdColKey = src.unlockEventRiddleIdColKey;
            dst.isVotableColKey = src.isVotableColKey;
            dst.videosAllowSeekingColKey = src.videosAllowSeekingColKey;
            dst.hasSequentialGameColKey = src.hasSequentialGameColKey;
            dst.sequentialGameStartedColKey = src.sequentialGameStartedColKey;
            dst.sequentialGameFinishedColKey = src.sequentialGameFinishedColKey;
            dst.isRiddleFullySolvedColKey = src.isRiddleFullySolvedColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same schema
     * description unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    private RiddleColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row, and records whether construction is still in
     * progress, which every setter checks first.
     */
    private ProxyState<Riddle> proxyState;
    /**
     * Lazily built wrapper around the riddle link list. Every later realmGet$riddle call on this
     * proxy reuses it.
     */
    private RealmList<RiddlePiece> riddleRealmList;

    /**
     * The proxyState field has no initializer. If realm$injectObjectContext ran while the
     * superclass constructor was running, the state it set survives into this body; otherwise
     * proxyState is null here and this call throws NullPointerException. Marking construction
     * finished switches every setter from its default-value branch to normal row writes.
     */
    us_velbedex_handstandsfhunt_models_RiddleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from
     * BaseRealm.objectContext into a new ProxyState. The early return makes a second call do
     * nothing, so state set once is never replaced. The context must be filled before this runs,
     * as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do before calling the
     * constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the construction sites in this file fill just before
        // they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RiddleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Riddle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks that the realm is still valid and then reads straight from the row, so
     * the result always reflects the stored value rather than a Java field.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction this call returns
     * silently. After construction it validates the realm and then always throws RealmException,
     * even when the new value equals the stored one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            return;
        }

        // This is the primary key of the object - can only be populated when creating the object
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the row's riddleId column holds null; the schema makes every string column
     * optional.
     */
    @Override
    public String realmGet$riddleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.riddleIdColKey);
    }

    /**
     * Setter pattern shared by the nullable string columns. While the object is under
     * construction, a write happens only when default values are accepted, and it goes through the
     * table. After construction the realm is validated and the row is written directly, with a
     * null value sent to setNull instead of setString.
     */
    @Override
    public void realmSet$riddleId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as in newProxyInstance and the update branch of
            // createOrUpdateUsingJsonObject, a value assigned while the model is initialising
            // never reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.riddleIdColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this as a default-value write. The insert methods pass false
            // for their ordinary writes.
            row.getTable().setString(columnInfo.riddleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm must be valid, so a call on a closed realm or from another
        // thread fails here before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.riddleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.riddleIdColKey, value);
        }
    }

    /**
     * Optional string. JSON null for name is stored as null rather than rejected.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Builds the RealmList wrapper on first use and caches it in riddleRealmList. Later calls
     * return that same instance, so every holder of the reference sees changes made through any of
     * them.
     */
    @Override
    public RealmList<RiddlePiece> realmGet$riddle() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (riddleRealmList != null) {
            return riddleRealmList;
        } else {
            // getModelList gives the native list bound to this row's column. The wrapper is typed
            // to RiddlePiece so that its elements are resolved as RiddlePiece rows.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.riddleColKey);
            riddleRealmList = new RealmList<RiddlePiece>(RiddlePiece.class, osList, proxyState.getRealm$realm());
            return riddleRealmList;
        }
    }

    /**
     * Replaces the stored link list with the given one. During construction the call is skipped
     * when defaults are refused or when riddle is among the excluded fields, and an unmanaged list
     * is rebuilt with each unmanaged piece copied into the realm. Unlike the scalar setters, this
     * branch does not return: control then falls through to the same write path used after
     * construction.
     */
    @Override
    public void realmSet$riddle(RealmList<RiddlePiece> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The field is excluded when the caller will fill the list itself, so the model's
            // default list is not written first. createOrUpdateUsingJsonObject does this when the
            // JSON carries riddle.
            if (proxyState.getExcludeFields$realm().contains("riddle")) {
                return;
            }
            // A managed list already holds row-backed elements. Only an unmanaged list needs its
            // items turned into managed objects before their row keys can be read below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RiddlePiece> original = value;
                value = new RealmList<RiddlePiece>();
                for (RiddlePiece item : original) {
                    // Null entries and pieces that are already managed are kept as they are; every
                    // other piece goes through copyToRealm so that it gets a row of its own.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.riddleColKey);
        // Example: the stored list has 3 links and value has 3 pieces, so positions 0 to 2 are
        // overwritten in place. With 2 pieces instead, the sizes differ, so the stored list is
        // emptied and 2 links are appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RiddlePiece linkedObject = value.get(i);
                // Each element is validated before its proxy state is read; the cast on the next
                // line requires every element to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so a null value leaves an empty list rather
            // than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RiddlePiece linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int. Values written through
     * realmSet$difficulty always fit, but a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$difficulty() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.difficultyColKey);
    }

    /**
     * Required integer column, so there is no null branch. During construction the write is
     * skipped unless defaults are accepted.
     */
    @Override
    public void realmSet$difficulty(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.difficultyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.difficultyColKey, value);
    }

    /**
     * Required column per the schema, so there is always a number to read. JSON import rejects
     * null for it before any setter is called.
     */
    @Override
    public int realmGet$pointsAward() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsAwardColKey);
    }

    @Override
    public void realmSet$pointsAward(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsAwardColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointsAwardColKey, value);
    }

    /**
     * Read as a narrowed int, like the other integer columns. The meaning of each number is not
     * interpreted anywhere in this class.
     */
    @Override
    public int realmGet$submissionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.submissionTypeColKey);
    }

    @Override
    public void realmSet$submissionType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.submissionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.submissionTypeColKey, value);
    }

    /**
     * No range check is applied to submissionRadius on either side, so a negative or zero value is
     * stored and returned unchanged.
     */
    @Override
    public int realmGet$submissionRadius() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.submissionRadiusColKey);
    }

    @Override
    public void realmSet$submissionRadius(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.submissionRadiusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.submissionRadiusColKey, value);
    }

    /**
     * sponsorImageUrl is stored as the text given; nothing in this class checks its format.
     */
    @Override
    public String realmGet$sponsorImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sponsorImageUrlColKey);
    }

    @Override
    public void realmSet$sponsorImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sponsorImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sponsorImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sponsorImageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sponsorImageUrlColKey, value);
        }
    }

    /**
     * Optional string. insert leaves it unset when it is null, while insertOrUpdate writes null
     * explicitly to clear any earlier value.
     */
    @Override
    public String realmGet$sponsorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sponsorNameColKey);
    }

    @Override
    public void realmSet$sponsorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sponsorNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sponsorNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sponsorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sponsorNameColKey, value);
        }
    }

    /**
     * Optional string read as is. It is plain text, and no link to another row is kept for it,
     * unlike riddle.
     */
    @Override
    public String realmGet$solvedRiddleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.solvedRiddleIdColKey);
    }

    @Override
    public void realmSet$solvedRiddleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.solvedRiddleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.solvedRiddleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.solvedRiddleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.solvedRiddleIdColKey, value);
        }
    }

    /**
     * Read as a primitive boolean. The column is required, so no null check precedes the read,
     * unlike videosAllowSeeking.
     */
    @Override
    public boolean realmGet$solved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.solvedColKey);
    }

    @Override
    public void realmSet$solved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.solvedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.solvedColKey, value);
    }

    /**
     * Optional string. copy, update and both JSON paths pass it through without change.
     */
    @Override
    public String realmGet$answerText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerTextColKey);
    }

    @Override
    public void realmSet$answerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerTextColKey, value);
        }
    }

    @Override
    public String realmGet$answerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerCodeColKey);
    }

    @Override
    public void realmSet$answerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerCodeColKey, value);
        }
    }

    @Override
    public String realmGet$answerMediaUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerMediaUrlColKey);
    }

    @Override
    public void realmSet$answerMediaUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerMediaUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerMediaUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerMediaUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerMediaUrlColKey, value);
        }
    }

    /**
     * Required double. The JSON object import reads it with getDouble, so an integer JSON number
     * such as 45 arrives as 45.0.
     */
    @Override
    public double realmGet$answerLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.answerLatitudeColKey);
    }

    @Override
    public void realmSet$answerLatitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.answerLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.answerLatitudeColKey, value);
    }

    /**
     * Required double. Every insert writes whatever the source returns, since there is no null
     * option for this column.
     */
    @Override
    public double realmGet$answerLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.answerLongitudeColKey);
    }

    @Override
    public void realmSet$answerLongitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.answerLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.answerLongitudeColKey, value);
    }

    /**
     * Timestamp-like values are kept as strings; no parsing or format check happens in this class.
     * The same holds for createdAt, updatedAt and deletedAt.
     */
    @Override
    public String realmGet$solvedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.solvedAtColKey);
    }

    @Override
    public void realmSet$solvedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.solvedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.solvedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.solvedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.solvedAtColKey, value);
        }
    }

    /**
     * Required int, separate from the pointsAward column; each is read and written through its own
     * key.
     */
    @Override
    public int realmGet$pointsAwarded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsAwardedColKey);
    }

    @Override
    public void realmSet$pointsAwarded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsAwardedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointsAwardedColKey, value);
    }

    /**
     * Optional string kept as text. No badge row is linked through it in this class.
     */
    @Override
    public String realmGet$badgeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.badgeIdColKey);
    }

    @Override
    public void realmSet$badgeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.badgeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.badgeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.badgeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.badgeIdColKey, value);
        }
    }

    @Override
    public String realmGet$completionMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.completionMessageColKey);
    }

    @Override
    public void realmSet$completionMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completionMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.completionMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completionMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.completionMessageColKey, value);
        }
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdColKey);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eventIdColKey, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * String column. A null deletedAt is stored as null, and nothing here filters rows by it.
     */
    @Override
    public String realmGet$deletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deletedAtColKey);
    }

    @Override
    public void realmSet$deletedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deletedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deletedAtColKey, value);
        }
    }

    /**
     * Required double, written on every insert and import. No range check ties it to valid
     * latitude values.
     */
    @Override
    public double realmGet$solvedLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.solvedLatitudeColKey);
    }

    @Override
    public void realmSet$solvedLatitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.solvedLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.solvedLatitudeColKey, value);
    }

    @Override
    public double realmGet$solvedLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.solvedLongitudeColKey);
    }

    @Override
    public void realmSet$solvedLongitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.solvedLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.solvedLongitudeColKey, value);
    }

    /**
     * Required int. Nothing in this class orders rows by it or keeps its values unique.
     */
    @Override
    public int realmGet$riddleOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.riddleOrderColKey);
    }

    @Override
    public void realmSet$riddleOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.riddleOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.riddleOrderColKey, value);
    }

    /**
     * Required int stored as given; this class never increments it on its own.
     */
    @Override
    public int realmGet$solvedCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.solvedCountColKey);
    }

    @Override
    public void realmSet$solvedCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.solvedCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.solvedCountColKey, value);
    }

    @Override
    public String realmGet$answerLocationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerLocationNameColKey);
    }

    @Override
    public void realmSet$answerLocationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerLocationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerLocationNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerLocationNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerLocationNameColKey, value);
        }
    }

    /**
     * Optional string stored as text, with no lookup of the row it names.
     */
    @Override
    public String realmGet$unlockEventRiddleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlockEventRiddleIdColKey);
    }

    @Override
    public void realmSet$unlockEventRiddleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockEventRiddleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlockEventRiddleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockEventRiddleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unlockEventRiddleIdColKey, value);
        }
    }

    /**
     * Required boolean. JSON null for isVotable throws instead of clearing the column.
     */
    @Override
    public boolean realmGet$isVotable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVotableColKey);
    }

    @Override
    public void realmSet$isVotable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVotableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVotableColKey, value);
    }

    /**
     * Checks isNull before getBoolean, so a stored null comes back as null instead of being read
     * as a boolean.
     */
    @Override
    public Boolean realmGet$videosAllowSeeking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.videosAllowSeekingColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.videosAllowSeekingColKey);
    }

    /**
     * Boxed setter: a null argument goes to setNull, and a non-null value is unboxed for
     * setBoolean.
     */
    @Override
    public void realmSet$videosAllowSeeking(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videosAllowSeekingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.videosAllowSeekingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videosAllowSeekingColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.videosAllowSeekingColKey, value);
        }
    }

    /**
     * hasSequentialGame, sequentialGameStarted and sequentialGameFinished are independent columns.
     * No code here keeps them consistent with each other, so any combination can be stored.
     */
    @Override
    public boolean realmGet$hasSequentialGame() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasSequentialGameColKey);
    }

    @Override
    public void realmSet$hasSequentialGame(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasSequentialGameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasSequentialGameColKey, value);
    }

    @Override
    public boolean realmGet$sequentialGameStarted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.sequentialGameStartedColKey);
    }

    @Override
    public void realmSet$sequentialGameStarted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sequentialGameStartedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sequentialGameStartedColKey, value);
    }

    @Override
    public boolean realmGet$sequentialGameFinished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.sequentialGameFinishedColKey);
    }

    @Override
    public void realmSet$sequentialGameFinished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sequentialGameFinishedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sequentialGameFinishedColKey, value);
    }

    /**
     * Independent of the solved column; the two are read and written separately.
     */
    @Override
    public boolean realmGet$isRiddleFullySolved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRiddleFullySolvedColKey);
    }

    @Override
    public void realmSet$isRiddleFullySolved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRiddleFullySolvedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRiddleFullySolvedColKey, value);
    }

    /**
     * Describes the table this proxy expects. The builder arguments give no public name, the
     * internal name Riddle, not embedded, 37 persisted properties and 0 computed ones. In each
     * addPersistedProperty call, the flags after the type are primary key, indexed and required.
     * So id is the primary key and may be null, every int, double and boolean column is required
     * except videosAllowSeeking, every string is optional, and riddle is a link list targeting
     * RiddlePiece.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Riddle", false, 37, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "riddleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "riddle", RealmFieldType.LIST, "RiddlePiece");
        builder.addPersistedProperty("", "difficulty", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pointsAward", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "submissionType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "submissionRadius", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sponsorImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sponsorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "solvedRiddleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "solved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "answerText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answerMediaUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answerLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "answerLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "solvedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointsAwarded", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "badgeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completionMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deletedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "solvedLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "solvedLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "riddleOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "solvedCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "answerLocationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unlockEventRiddleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isVotable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "videosAllowSeeking", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hasSequentialGame", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sequentialGameStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sequentialGameFinished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isRiddleFullySolved", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, so each caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the actual schema, which may assign different keys than another
     * file holding the same model.
     */
    public static RiddleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RiddleColumnInfo(schemaInfo);
    }

    /**
     * The name used for this model in the schema and in every getObjectSchemaInfo lookup above.
     */
    public static String getSimpleClassName() {
        return "Riddle";
    }

    /**
     * Exposes the same internal name as a constant, for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Riddle";
    }

    /**
     * Creates a Riddle row, or, when update is true and a row with the JSON id exists, reuses that
     * row, and then applies only the keys present in the JSON; absent keys leave the row's current
     * or default values alone. JSON null for a required column throws IllegalArgumentException
     * partway through, after the earlier keys have already been written. The riddle array replaces
     * the list contents, with each element going through RiddlePiece's own JSON import with the
     * same update flag.
     */
    public static Riddle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 because riddle is the only field this method can exclude from default-value
        // writes.
        final List<String> excludeFields = new ArrayList<String>(1);
        us_velbedex_handstandsfhunt_models_RiddleRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Riddle.class);
            RiddleColumnInfo columnInfo = (RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so JSON without an id
            // searches for a row whose primary key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, because
                    // realm$injectObjectContext reads it. Defaults are refused because the row
                    // already holds data, and the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Riddle.class), false, Collections.<String> emptyList());
                    obj = new us_velbedex_handstandsfhunt_models_RiddleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a fresh row is created with the id as
        // its primary key.
        if (obj == null) {
            // Excluding riddle keeps the new object's default list from being written, since the
            // JSON array fills the list below.
            if (json.has("riddle")) {
                excludeFields.add("riddle");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (us_velbedex_handstandsfhunt_models_RiddleRealmProxy) realm.createObjectInternal(Riddle.class, null, true, excludeFields);
                } else {
                    obj = (us_velbedex_handstandsfhunt_models_RiddleRealmProxy) realm.createObjectInternal(Riddle.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Checked only when a new row is needed. An update that matched a null-key row
                // therefore proceeds even though the JSON has no id key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here every setter runs on an object whose construction has finished, so each value
        // goes straight to the row.
        final us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) obj;
        if (json.has("riddleId")) {
            if (json.isNull("riddleId")) {
                objProxy.realmSet$riddleId(null);
            } else {
                objProxy.realmSet$riddleId((String) json.getString("riddleId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("riddle")) {
            if (json.isNull("riddle")) {
                objProxy.realmSet$riddle(null);
            } else {
                // The existing links are cleared first so that the array fully replaces them;
                // clearing a managed list removes links, not the RiddlePiece rows themselves.
                objProxy.realmGet$riddle().clear();
                JSONArray array = json.getJSONArray("riddle");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // for anything else.
                    RiddlePiece item = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$riddle().add(item);
                }
            }
        }
        // Required columns reject JSON null outright. getInt accepts numbers and numeric strings,
        // and truncates a fractional value such as 2.7 to 2.
        if (json.has("difficulty")) {
            if (json.isNull("difficulty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficulty' to null.");
            } else {
                objProxy.realmSet$difficulty((int) json.getInt("difficulty"));
            }
        }
        if (json.has("pointsAward")) {
            if (json.isNull("pointsAward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsAward' to null.");
            } else {
                objProxy.realmSet$pointsAward((int) json.getInt("pointsAward"));
            }
        }
        if (json.has("submissionType")) {
            if (json.isNull("submissionType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'submissionType' to null.");
            } else {
                objProxy.realmSet$submissionType((int) json.getInt("submissionType"));
            }
        }
        if (json.has("submissionRadius")) {
            if (json.isNull("submissionRadius")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'submissionRadius' to null.");
            } else {
                objProxy.realmSet$submissionRadius((int) json.getInt("submissionRadius"));
            }
        }
        if (json.has("sponsorImageUrl")) {
            if (json.isNull("sponsorImageUrl")) {
                objProxy.realmSet$sponsorImageUrl(null);
            } else {
                objProxy.realmSet$sponsorImageUrl((String) json.getString("sponsorImageUrl"));
            }
        }
        if (json.has("sponsorName")) {
            if (json.isNull("sponsorName")) {
                objProxy.realmSet$sponsorName(null);
            } else {
                objProxy.realmSet$sponsorName((String) json.getString("sponsorName"));
            }
        }
        if (json.has("solvedRiddleId")) {
            if (json.isNull("solvedRiddleId")) {
                objProxy.realmSet$solvedRiddleId(null);
            } else {
                objProxy.realmSet$solvedRiddleId((String) json.getString("solvedRiddleId"));
            }
        }
        // getBoolean accepts JSON true or false, and also the strings "true" or "false" in any
        // case; other values throw JSONException.
        if (json.has("solved")) {
            if (json.isNull("solved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solved' to null.");
            } else {
                objProxy.realmSet$solved((boolean) json.getBoolean("solved"));
            }
        }
        if (json.has("answerText")) {
            if (json.isNull("answerText")) {
                objProxy.realmSet$answerText(null);
            } else {
                objProxy.realmSet$answerText((String) json.getString("answerText"));
            }
        }
        if (json.has("answerCode")) {
            if (json.isNull("answerCode")) {
                objProxy.realmSet$answerCode(null);
            } else {
                objProxy.realmSet$answerCode((String) json.getString("answerCode"));
            }
        }
        if (json.has("answerMediaUrl")) {
            if (json.isNull("answerMediaUrl")) {
                objProxy.realmSet$answerMediaUrl(null);
            } else {
                objProxy.realmSet$answerMediaUrl((String) json.getString("answerMediaUrl"));
            }
        }
        if (json.has("answerLatitude")) {
            if (json.isNull("answerLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerLatitude' to null.");
            } else {
                objProxy.realmSet$answerLatitude((double) json.getDouble("answerLatitude"));
            }
        }
        if (json.has("answerLongitude")) {
            if (json.isNull("answerLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerLongitude' to null.");
            } else {
                objProxy.realmSet$answerLongitude((double) json.getDouble("answerLongitude"));
            }
        }
        if (json.has("solvedAt")) {
            if (json.isNull("solvedAt")) {
                objProxy.realmSet$solvedAt(null);
            } else {
                objProxy.realmSet$solvedAt((String) json.getString("solvedAt"));
            }
        }
        if (json.has("pointsAwarded")) {
            if (json.isNull("pointsAwarded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsAwarded' to null.");
            } else {
                objProxy.realmSet$pointsAwarded((int) json.getInt("pointsAwarded"));
            }
        }
        if (json.has("badgeId")) {
            if (json.isNull("badgeId")) {
                objProxy.realmSet$badgeId(null);
            } else {
                objProxy.realmSet$badgeId((String) json.getString("badgeId"));
            }
        }
        if (json.has("completionMessage")) {
            if (json.isNull("completionMessage")) {
                objProxy.realmSet$completionMessage(null);
            } else {
                objProxy.realmSet$completionMessage((String) json.getString("completionMessage"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                objProxy.realmSet$eventId(null);
            } else {
                objProxy.realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("deletedAt")) {
            if (json.isNull("deletedAt")) {
                objProxy.realmSet$deletedAt(null);
            } else {
                objProxy.realmSet$deletedAt((String) json.getString("deletedAt"));
            }
        }
        if (json.has("solvedLatitude")) {
            if (json.isNull("solvedLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solvedLatitude' to null.");
            } else {
                objProxy.realmSet$solvedLatitude((double) json.getDouble("solvedLatitude"));
            }
        }
        if (json.has("solvedLongitude")) {
            if (json.isNull("solvedLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solvedLongitude' to null.");
            } else {
                objProxy.realmSet$solvedLongitude((double) json.getDouble("solvedLongitude"));
            }
        }
        if (json.has("riddleOrder")) {
            if (json.isNull("riddleOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'riddleOrder' to null.");
            } else {
                objProxy.realmSet$riddleOrder((int) json.getInt("riddleOrder"));
            }
        }
        if (json.has("solvedCount")) {
            if (json.isNull("solvedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solvedCount' to null.");
            } else {
                objProxy.realmSet$solvedCount((int) json.getInt("solvedCount"));
            }
        }
        if (json.has("answerLocationName")) {
            if (json.isNull("answerLocationName")) {
                objProxy.realmSet$answerLocationName(null);
            } else {
                objProxy.realmSet$answerLocationName((String) json.getString("answerLocationName"));
            }
        }
        if (json.has("unlockEventRiddleId")) {
            if (json.isNull("unlockEventRiddleId")) {
                objProxy.realmSet$unlockEventRiddleId(null);
            } else {
                objProxy.realmSet$unlockEventRiddleId((String) json.getString("unlockEventRiddleId"));
            }
        }
        if (json.has("isVotable")) {
            if (json.isNull("isVotable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVotable' to null.");
            } else {
                objProxy.realmSet$isVotable((boolean) json.getBoolean("isVotable"));
            }
        }
        // Nullable boolean, so JSON null clears the column instead of throwing.
        if (json.has("videosAllowSeeking")) {
            if (json.isNull("videosAllowSeeking")) {
                objProxy.realmSet$videosAllowSeeking(null);
            } else {
                objProxy.realmSet$videosAllowSeeking((boolean) json.getBoolean("videosAllowSeeking"));
            }
        }
        if (json.has("hasSequentialGame")) {
            if (json.isNull("hasSequentialGame")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasSequentialGame' to null.");
            } else {
                objProxy.realmSet$hasSequentialGame((boolean) json.getBoolean("hasSequentialGame"));
            }
        }
        if (json.has("sequentialGameStarted")) {
            if (json.isNull("sequentialGameStarted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequentialGameStarted' to null.");
            } else {
                objProxy.realmSet$sequentialGameStarted((boolean) json.getBoolean("sequentialGameStarted"));
            }
        }
        if (json.has("sequentialGameFinished")) {
            if (json.isNull("sequentialGameFinished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequentialGameFinished' to null.");
            } else {
                objProxy.realmSet$sequentialGameFinished((boolean) json.getBoolean("sequentialGameFinished"));
            }
        }
        if (json.has("isRiddleFullySolved")) {
            if (json.isNull("isRiddleFullySolved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRiddleFullySolved' to null.");
            } else {
                objProxy.realmSet$isRiddleFullySolved((boolean) json.getBoolean("isRiddleFullySolved"));
            }
        }
        // Returns the proxy, which is already managed and bound to its row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged Riddle, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Unknown keys are skipped. JSON null for a required column throws after the null token is
     * consumed. A missing id throws only after the whole object has been read.
     */
    public static Riddle createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Riddle obj = new Riddle();
        final us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key appeared, not its value: an explicit null id counts as present.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays aligned before the
                    // null is stored.
                    reader.skipValue();
                    objProxy.realmSet$id((String) null);
                }
                hasId = true;
            } else if (name.equals("riddleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$riddleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$riddleId((String) null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name((String) null);
                }
            } else if (name.equals("riddle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$riddle((RealmList<RiddlePiece>) null);
                } else {
                    // A fresh list replaces any default, and pieces are appended in array order as
                    // they are parsed.
                    objProxy.realmSet$riddle(new RealmList<RiddlePiece>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The reader is shared, so RiddlePiece's stream import has to leave it at
                        // the next array element for hasNext to work on the following pass.
                        RiddlePiece item = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$riddle().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("difficulty")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the exception still aborts the
                    // import, and no Riddle row has been written yet because copyToRealmOrUpdate
                    // runs last.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficulty' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number is fractional or does
                    // not fit in an int.
                    objProxy.realmSet$difficulty((int) reader.nextInt());
                }
            } else if (name.equals("pointsAward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsAward' to null.");
                } else {
                    objProxy.realmSet$pointsAward((int) reader.nextInt());
                }
            } else if (name.equals("submissionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'submissionType' to null.");
                } else {
                    objProxy.realmSet$submissionType((int) reader.nextInt());
                }
            } else if (name.equals("submissionRadius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'submissionRadius' to null.");
                } else {
                    objProxy.realmSet$submissionRadius((int) reader.nextInt());
                }
            } else if (name.equals("sponsorImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sponsorImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sponsorImageUrl((String) null);
                }
            } else if (name.equals("sponsorName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sponsorName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sponsorName((String) null);
                }
            } else if (name.equals("solvedRiddleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$solvedRiddleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$solvedRiddleId((String) null);
                }
            } else if (name.equals("solved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solved' to null.");
                } else {
                    objProxy.realmSet$solved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("answerText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerText((String) null);
                }
            } else if (name.equals("answerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerCode((String) null);
                }
            } else if (name.equals("answerMediaUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerMediaUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerMediaUrl((String) null);
                }
            } else if (name.equals("answerLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerLatitude' to null.");
                } else {
                    objProxy.realmSet$answerLatitude((double) reader.nextDouble());
                }
            } else if (name.equals("answerLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerLongitude' to null.");
                } else {
                    objProxy.realmSet$answerLongitude((double) reader.nextDouble());
                }
            } else if (name.equals("solvedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$solvedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$solvedAt((String) null);
                }
            } else if (name.equals("pointsAwarded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsAwarded' to null.");
                } else {
                    objProxy.realmSet$pointsAwarded((int) reader.nextInt());
                }
            } else if (name.equals("badgeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$badgeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$badgeId((String) null);
                }
            } else if (name.equals("completionMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$completionMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$completionMessage((String) null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventId((String) null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt((String) null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt((String) null);
                }
            } else if (name.equals("deletedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deletedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deletedAt((String) null);
                }
            } else if (name.equals("solvedLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solvedLatitude' to null.");
                } else {
                    objProxy.realmSet$solvedLatitude((double) reader.nextDouble());
                }
            } else if (name.equals("solvedLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solvedLongitude' to null.");
                } else {
                    objProxy.realmSet$solvedLongitude((double) reader.nextDouble());
                }
            } else if (name.equals("riddleOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'riddleOrder' to null.");
                } else {
                    objProxy.realmSet$riddleOrder((int) reader.nextInt());
                }
            } else if (name.equals("solvedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solvedCount' to null.");
                } else {
                    objProxy.realmSet$solvedCount((int) reader.nextInt());
                }
            } else if (name.equals("answerLocationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerLocationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerLocationName((String) null);
                }
            } else if (name.equals("unlockEventRiddleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unlockEventRiddleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unlockEventRiddleId((String) null);
                }
            } else if (name.equals("isVotable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVotable' to null.");
                } else {
                    objProxy.realmSet$isVotable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("videosAllowSeeking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videosAllowSeeking((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videosAllowSeeking((Boolean) null);
                }
            } else if (name.equals("hasSequentialGame")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasSequentialGame' to null.");
                } else {
                    objProxy.realmSet$hasSequentialGame((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequentialGameStarted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequentialGameStarted' to null.");
                } else {
                    objProxy.realmSet$sequentialGameStarted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequentialGameFinished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequentialGameFinished' to null.");
                } else {
                    objProxy.realmSet$sequentialGameFinished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isRiddleFullySolved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRiddleFullySolved' to null.");
                } else {
                    objProxy.realmSet$isRiddleFullySolved((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not part of the model are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is already past the object even when the import
        // fails.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object reaches the realm only here. A row that already has this id is
        // overwritten, not duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context for the constructor and
     * clearing it right afterwards. Defaults are refused and no fields are excluded, so the row's
     * stored values stay as they are.
     */
    static us_velbedex_handstandsfhunt_models_RiddleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Riddle.class), false, Collections.<String> emptyList());
        us_velbedex_handstandsfhunt_models_RiddleRealmProxy obj = new us_velbedex_handstandsfhunt_models_RiddleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Riddle for the given object. A live proxy from another thread is rejected,
     * and one already in a realm with the same path is returned unchanged. Otherwise, when update
     * is true and a row matches the id, that row is wrapped and overwritten by update; in every
     * other case copy creates a new row.
     */
    public static Riddle copyOrUpdate(Realm realm, RiddleColumnInfo columnInfo, Riddle object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // a source object reached twice in one call ends up with one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Riddle) cachedRealmObject;
        } else {
            us_velbedex_handstandsfhunt_models_RiddleRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Riddle.class);
                long pkColumnKey = columnInfo.idColKey;
                String value = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new us_velbedex_handstandsfhunt_models_RiddleRealmProxy();
                        // Cached before update runs, so a nested copy that meets this source
                        // object reuses the row found here.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so the call falls back to creating one.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the source's scalar values in one OsObjectBuilder pass and wraps it
     * in a proxy. Only then does it fill the riddle list, reusing managed pieces from the cache or
     * sending the others through RiddlePiece's copyOrUpdate.
     */
    public static Riddle copy(Realm realm, RiddleColumnInfo columnInfo, Riddle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Riddle) cachedRealmObject;
        } else {
            us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface unmanagedSource = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) newObject;
            Table table = realm.getTable(Riddle.class);
            // The import flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.riddleIdColKey, unmanagedSource.realmGet$riddleId());
            builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
            builder.addInteger(columnInfo.difficultyColKey, unmanagedSource.realmGet$difficulty());
            builder.addInteger(columnInfo.pointsAwardColKey, unmanagedSource.realmGet$pointsAward());
            builder.addInteger(columnInfo.submissionTypeColKey, unmanagedSource.realmGet$submissionType());
            builder.addInteger(columnInfo.submissionRadiusColKey, unmanagedSource.realmGet$submissionRadius());
            builder.addString(columnInfo.sponsorImageUrlColKey, unmanagedSource.realmGet$sponsorImageUrl());
            builder.addString(columnInfo.sponsorNameColKey, unmanagedSource.realmGet$sponsorName());
            builder.addString(columnInfo.solvedRiddleIdColKey, unmanagedSource.realmGet$solvedRiddleId());
            builder.addBoolean(columnInfo.solvedColKey, unmanagedSource.realmGet$solved());
            builder.addString(columnInfo.answerTextColKey, unmanagedSource.realmGet$answerText());
            builder.addString(columnInfo.answerCodeColKey, unmanagedSource.realmGet$answerCode());
            builder.addString(columnInfo.answerMediaUrlColKey, unmanagedSource.realmGet$answerMediaUrl());
            builder.addDouble(columnInfo.answerLatitudeColKey, unmanagedSource.realmGet$answerLatitude());
            builder.addDouble(columnInfo.answerLongitudeColKey, unmanagedSource.realmGet$answerLongitude());
            builder.addString(columnInfo.solvedAtColKey, unmanagedSource.realmGet$solvedAt());
            builder.addInteger(columnInfo.pointsAwardedColKey, unmanagedSource.realmGet$pointsAwarded());
            builder.addString(columnInfo.badgeIdColKey, unmanagedSource.realmGet$badgeId());
            builder.addString(columnInfo.completionMessageColKey, unmanagedSource.realmGet$completionMessage());
            builder.addString(columnInfo.eventIdColKey, unmanagedSource.realmGet$eventId());
            builder.addString(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
            builder.addString(columnInfo.updatedAtColKey, unmanagedSource.realmGet$updatedAt());
            builder.addString(columnInfo.deletedAtColKey, unmanagedSource.realmGet$deletedAt());
            builder.addDouble(columnInfo.solvedLatitudeColKey, unmanagedSource.realmGet$solvedLatitude());
            builder.addDouble(columnInfo.solvedLongitudeColKey, unmanagedSource.realmGet$solvedLongitude());
            builder.addInteger(columnInfo.riddleOrderColKey, unmanagedSource.realmGet$riddleOrder());
            builder.addInteger(columnInfo.solvedCountColKey, unmanagedSource.realmGet$solvedCount());
            builder.addString(columnInfo.answerLocationNameColKey, unmanagedSource.realmGet$answerLocationName());
            builder.addString(columnInfo.unlockEventRiddleIdColKey, unmanagedSource.realmGet$unlockEventRiddleId());
            builder.addBoolean(columnInfo.isVotableColKey, unmanagedSource.realmGet$isVotable());
            builder.addBoolean(columnInfo.videosAllowSeekingColKey, unmanagedSource.realmGet$videosAllowSeeking());
            builder.addBoolean(columnInfo.hasSequentialGameColKey, unmanagedSource.realmGet$hasSequentialGame());
            builder.addBoolean(columnInfo.sequentialGameStartedColKey, unmanagedSource.realmGet$sequentialGameStarted());
            builder.addBoolean(columnInfo.sequentialGameFinishedColKey, unmanagedSource.realmGet$sequentialGameFinished());
            builder.addBoolean(columnInfo.isRiddleFullySolvedColKey, unmanagedSource.realmGet$isRiddleFullySolved());

            // createNewObject writes the row, and newProxyInstance binds a proxy to it without
            // applying default values.
            us_velbedex_handstandsfhunt_models_RiddleRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            // Registered before the list is processed, so a nested copy that reaches this same
            // source object gets this row rather than a second one.
            cache.put(newObject, managedCopy);

            RealmList<RiddlePiece> riddleList = unmanagedSource.realmGet$riddle();
            // A null source list leaves the new row's list as created. Otherwise the list is
            // cleared and refilled in source order.
            if (riddleList != null) {
                RealmList<RiddlePiece> managedriddleList = managedCopy.realmGet$riddle();
                managedriddleList.clear();
                for (int i = 0; i < riddleList.size(); i++) {
                    RiddlePiece riddleItem = riddleList.get(i);
                    // Looks up the cache by source piece. A piece already copied in this operation
                    // is linked again rather than copied twice, so duplicates in the source list
                    // become repeated links to one row.
                    RiddlePiece cacheriddle = (RiddlePiece) cache.get(riddleItem);
                    if (cacheriddle != null) {
                        managedriddleList.add(cacheriddle);
                    } else {
                        managedriddleList.add(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.RiddlePieceColumnInfo) realm.getSchema().getColumnInfo(RiddlePiece.class), riddleItem, update, cache, flags));
                    }
                }
            }

            return managedCopy;
        }
    }

    /**
     * Writes one object straight through native table calls, without creating proxies, and returns
     * its object key. A live object already in this realm just returns its key. Otherwise a new
     * row is created with the id as primary key, and an existing row with that id raises the
     * duplicate-key exception. Null strings and a null videosAllowSeeking are skipped, leaving the
     * new row's value, while every required column is written.
     */
    public static long insert(Realm realm, Riddle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Riddle.class);
        // The raw native pointer lets the static Table.native calls below write without going
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        RiddleColumnInfo columnInfo = (RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // insert never updates: a matching row is a duplicate key, and the other branch throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so any lookup of this object in the same cache
        // during the nested inserts returns this key.
        cache.put(object, rowIndex);
        String realmGet$riddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleId();
        if (realmGet$riddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, realmGet$riddleId, false);
        }
        String realmGet$name = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmList<RiddlePiece> riddleList = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddle();
        if (riddleList != null) {
            // An OsList over the new row's link column; a null source list leaves it empty.
            OsList riddleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.riddleColKey);
            for (RiddlePiece riddleItem : riddleList) {
                // A piece already inserted in this call reuses its key from the cache; any other
                // piece gets its key from RiddlePiece's insert.
                Long cacheItemIndexriddle = cache.get(riddleItem);
                if (cacheItemIndexriddle == null) {
                    cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insert(realm, riddleItem, cache);
                }
                riddleOsList.addRow(cacheItemIndexriddle);
            }
        }

        // The trailing false on each native setter marks an ordinary write, as opposed to the
        // default-value writes in the construction branches of the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$difficulty(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAward(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.submissionTypeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.submissionRadiusColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionRadius(), false);
        String realmGet$sponsorImageUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorImageUrl();
        if (realmGet$sponsorImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, realmGet$sponsorImageUrl, false);
        }
        String realmGet$sponsorName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorName();
        if (realmGet$sponsorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, realmGet$sponsorName, false);
        }
        String realmGet$solvedRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedRiddleId();
        if (realmGet$solvedRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, realmGet$solvedRiddleId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.solvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solved(), false);
        String realmGet$answerText = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGet$answerText, false);
        }
        String realmGet$answerCode = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerCode();
        if (realmGet$answerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, realmGet$answerCode, false);
        }
        String realmGet$answerMediaUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerMediaUrl();
        if (realmGet$answerMediaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, realmGet$answerMediaUrl, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.answerLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.answerLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLongitude(), false);
        String realmGet$solvedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedAt();
        if (realmGet$solvedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, realmGet$solvedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAwarded(), false);
        String realmGet$badgeId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$badgeId();
        if (realmGet$badgeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
        }
        String realmGet$completionMessage = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$completionMessage();
        if (realmGet$completionMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, realmGet$completionMessage, false);
        }
        String realmGet$eventId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
        }
        String realmGet$createdAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$deletedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLongitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riddleOrderColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.solvedCountColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedCount(), false);
        String realmGet$answerLocationName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLocationName();
        if (realmGet$answerLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, realmGet$answerLocationName, false);
        }
        String realmGet$unlockEventRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$unlockEventRiddleId();
        if (realmGet$unlockEventRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, realmGet$unlockEventRiddleId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotableColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isVotable(), false);
        Boolean realmGet$videosAllowSeeking = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$videosAllowSeeking();
        if (realmGet$videosAllowSeeking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, realmGet$videosAllowSeeking, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSequentialGameColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$hasSequentialGame(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameStartedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameFinishedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameFinished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRiddleFullySolvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isRiddleFullySolved(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but shares one table pointer and one
     * column info across the iterator. Objects already in the cache are skipped entirely, and
     * managed objects from this realm only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Riddle.class);
        long tableNativePtr = table.getNativePtr();
        RiddleColumnInfo columnInfo = (RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            Riddle object = (Riddle) objects.next();
            // An object already in the cache was handled earlier in this call and is not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A row with this id already exists, so the exception stops the loop and the
                    // remaining objects are not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$riddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleId();
                if (realmGet$riddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, realmGet$riddleId, false);
                }
                String realmGet$name = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }

                RealmList<RiddlePiece> riddleList = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddle();
                if (riddleList != null) {
                    OsList riddleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.riddleColKey);
                    for (RiddlePiece riddleItem : riddleList) {
                        Long cacheItemIndexriddle = cache.get(riddleItem);
                        if (cacheItemIndexriddle == null) {
                            cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insert(realm, riddleItem, cache);
                        }
                        riddleOsList.addRow(cacheItemIndexriddle);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.difficultyColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$difficulty(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAward(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.submissionTypeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.submissionRadiusColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionRadius(), false);
                String realmGet$sponsorImageUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorImageUrl();
                if (realmGet$sponsorImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, realmGet$sponsorImageUrl, false);
                }
                String realmGet$sponsorName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorName();
                if (realmGet$sponsorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, realmGet$sponsorName, false);
                }
                String realmGet$solvedRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedRiddleId();
                if (realmGet$solvedRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, realmGet$solvedRiddleId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.solvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solved(), false);
                String realmGet$answerText = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerText();
                if (realmGet$answerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGet$answerText, false);
                }
                String realmGet$answerCode = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerCode();
                if (realmGet$answerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, realmGet$answerCode, false);
                }
                String realmGet$answerMediaUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerMediaUrl();
                if (realmGet$answerMediaUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, realmGet$answerMediaUrl, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.answerLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLatitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.answerLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLongitude(), false);
                String realmGet$solvedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedAt();
                if (realmGet$solvedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, realmGet$solvedAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAwarded(), false);
                String realmGet$badgeId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$badgeId();
                if (realmGet$badgeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
                }
                String realmGet$completionMessage = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$completionMessage();
                if (realmGet$completionMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, realmGet$completionMessage, false);
                }
                String realmGet$eventId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
                }
                String realmGet$createdAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$deletedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$deletedAt();
                if (realmGet$deletedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLatitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLongitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.riddleOrderColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.solvedCountColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedCount(), false);
                String realmGet$answerLocationName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLocationName();
                if (realmGet$answerLocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, realmGet$answerLocationName, false);
                }
                String realmGet$unlockEventRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$unlockEventRiddleId();
                if (realmGet$unlockEventRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, realmGet$unlockEventRiddleId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotableColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isVotable(), false);
                Boolean realmGet$videosAllowSeeking = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$videosAllowSeeking();
                if (realmGet$videosAllowSeeking != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, realmGet$videosAllowSeeking, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSequentialGameColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$hasSequentialGame(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameStartedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameStarted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameFinishedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameFinished(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRiddleFullySolvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isRiddleFullySolved(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused instead of rejected. Every
     * column is written, and null fields are set to null explicitly so that no stale values from
     * the old row remain. Returns the key of the row that was created or overwritten.
     */
    public static long insertOrUpdate(Realm realm, Riddle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Riddle.class);
        long tableNativePtr = table.getNativePtr();
        RiddleColumnInfo columnInfo = (RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing row is created; an existing one is overwritten in place below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$riddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleId();
        if (realmGet$riddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, realmGet$riddleId, false);
        } else {
            // The row may already exist, so a null value has to be written explicitly to clear an
            // earlier string.
            Table.nativeSetNull(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, false);
        }
        String realmGet$name = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        // The list is opened before the source is read, so that its current length can decide
        // between replacing in place and clearing and appending.
        OsList riddleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.riddleColKey);
        RealmList<RiddlePiece> riddleList = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddle();
        // Example: the row holds 4 links and the source has 4 pieces, so slots 0 to 3 are set in
        // place. A source of 5 pieces, or a null list, takes the other branch, which empties the
        // list and, for 5 pieces, appends all five.
        if (riddleList != null && riddleList.size() == riddleOsList.size()) {
            int objects = riddleList.size();
            for (int i = 0; i < objects; i++) {
                RiddlePiece riddleItem = riddleList.get(i);
                Long cacheItemIndexriddle = cache.get(riddleItem);
                if (cacheItemIndexriddle == null) {
                    cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, riddleItem, cache);
                }
                riddleOsList.setRow(i, cacheItemIndexriddle);
            }
        } else {
            riddleOsList.removeAll();
            if (riddleList != null) {
                for (RiddlePiece riddleItem : riddleList) {
                    Long cacheItemIndexriddle = cache.get(riddleItem);
                    if (cacheItemIndexriddle == null) {
                        cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, riddleItem, cache);
                    }
                    riddleOsList.addRow(cacheItemIndexriddle);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$difficulty(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAward(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.submissionTypeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.submissionRadiusColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionRadius(), false);
        String realmGet$sponsorImageUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorImageUrl();
        if (realmGet$sponsorImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, realmGet$sponsorImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, false);
        }
        String realmGet$sponsorName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorName();
        if (realmGet$sponsorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, realmGet$sponsorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, false);
        }
        String realmGet$solvedRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedRiddleId();
        if (realmGet$solvedRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, realmGet$solvedRiddleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.solvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solved(), false);
        String realmGet$answerText = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerText();
        if (realmGet$answerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGet$answerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, rowIndex, false);
        }
        String realmGet$answerCode = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerCode();
        if (realmGet$answerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, realmGet$answerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, false);
        }
        String realmGet$answerMediaUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerMediaUrl();
        if (realmGet$answerMediaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, realmGet$answerMediaUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.answerLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.answerLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLongitude(), false);
        String realmGet$solvedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedAt();
        if (realmGet$solvedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, realmGet$solvedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAwarded(), false);
        String realmGet$badgeId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$badgeId();
        if (realmGet$badgeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, false);
        }
        String realmGet$completionMessage = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$completionMessage();
        if (realmGet$completionMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, realmGet$completionMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, false);
        }
        String realmGet$eventId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$deletedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$deletedAt();
        if (realmGet$deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLongitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.riddleOrderColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.solvedCountColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedCount(), false);
        String realmGet$answerLocationName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLocationName();
        if (realmGet$answerLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, realmGet$answerLocationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, false);
        }
        String realmGet$unlockEventRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$unlockEventRiddleId();
        if (realmGet$unlockEventRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, realmGet$unlockEventRiddleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotableColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isVotable(), false);
        Boolean realmGet$videosAllowSeeking = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$videosAllowSeeking();
        if (realmGet$videosAllowSeeking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, realmGet$videosAllowSeeking, false);
        } else {
            // The nullable boolean is cleared explicitly when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSequentialGameColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$hasSequentialGame(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameStartedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameFinishedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameFinished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRiddleFullySolvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isRiddleFullySolved(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one table pointer and one column info serve the whole iterator.
     * Cached objects are skipped, managed objects from this realm only record their key, and each
     * remaining object creates or overwrites the row with its id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Riddle.class);
        long tableNativePtr = table.getNativePtr();
        RiddleColumnInfo columnInfo = (RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            Riddle object = (Riddle) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each object starts from NO_MATCH, so a search result from the previous object
                // cannot leak into this one.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$riddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleId();
                if (realmGet$riddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, realmGet$riddleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.riddleIdColKey, rowIndex, false);
                }
                String realmGet$name = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }

                OsList riddleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.riddleColKey);
                RealmList<RiddlePiece> riddleList = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddle();
                if (riddleList != null && riddleList.size() == riddleOsList.size()) {
                    // Named objectsCount so that it does not clash with the iterator parameter
                    // named objects.
                    int objectsCount = riddleList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RiddlePiece riddleItem = riddleList.get(i);
                        Long cacheItemIndexriddle = cache.get(riddleItem);
                        if (cacheItemIndexriddle == null) {
                            cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, riddleItem, cache);
                        }
                        riddleOsList.setRow(i, cacheItemIndexriddle);
                    }
                } else {
                    riddleOsList.removeAll();
                    if (riddleList != null) {
                        for (RiddlePiece riddleItem : riddleList) {
                            Long cacheItemIndexriddle = cache.get(riddleItem);
                            if (cacheItemIndexriddle == null) {
                                cacheItemIndexriddle = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, riddleItem, cache);
                            }
                            riddleOsList.addRow(cacheItemIndexriddle);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.difficultyColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$difficulty(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAward(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.submissionTypeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.submissionRadiusColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$submissionRadius(), false);
                String realmGet$sponsorImageUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorImageUrl();
                if (realmGet$sponsorImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, realmGet$sponsorImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorImageUrlColKey, rowIndex, false);
                }
                String realmGet$sponsorName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sponsorName();
                if (realmGet$sponsorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, realmGet$sponsorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sponsorNameColKey, rowIndex, false);
                }
                String realmGet$solvedRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedRiddleId();
                if (realmGet$solvedRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, realmGet$solvedRiddleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.solvedRiddleIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.solvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solved(), false);
                String realmGet$answerText = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerText();
                if (realmGet$answerText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextColKey, rowIndex, realmGet$answerText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerTextColKey, rowIndex, false);
                }
                String realmGet$answerCode = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerCode();
                if (realmGet$answerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, realmGet$answerCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCodeColKey, rowIndex, false);
                }
                String realmGet$answerMediaUrl = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerMediaUrl();
                if (realmGet$answerMediaUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, realmGet$answerMediaUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerMediaUrlColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.answerLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLatitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.answerLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLongitude(), false);
                String realmGet$solvedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedAt();
                if (realmGet$solvedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, realmGet$solvedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.solvedAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$pointsAwarded(), false);
                String realmGet$badgeId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$badgeId();
                if (realmGet$badgeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, false);
                }
                String realmGet$completionMessage = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$completionMessage();
                if (realmGet$completionMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, realmGet$completionMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completionMessageColKey, rowIndex, false);
                }
                String realmGet$eventId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdColKey, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdColKey, rowIndex, false);
                }
                String realmGet$createdAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$deletedAt = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$deletedAt();
                if (realmGet$deletedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, realmGet$deletedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLatitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLatitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.solvedLongitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedLongitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.riddleOrderColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$riddleOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.solvedCountColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$solvedCount(), false);
                String realmGet$answerLocationName = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$answerLocationName();
                if (realmGet$answerLocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, realmGet$answerLocationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerLocationNameColKey, rowIndex, false);
                }
                String realmGet$unlockEventRiddleId = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$unlockEventRiddleId();
                if (realmGet$unlockEventRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, realmGet$unlockEventRiddleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unlockEventRiddleIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotableColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isVotable(), false);
                Boolean realmGet$videosAllowSeeking = ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$videosAllowSeeking();
                if (realmGet$videosAllowSeeking != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, realmGet$videosAllowSeeking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videosAllowSeekingColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSequentialGameColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$hasSequentialGame(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameStartedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameStarted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentialGameFinishedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$sequentialGameFinished(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRiddleFullySolvedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) object).realmGet$isRiddleFullySolved(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Riddle from a managed one, following the riddle list down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was copied at.
     * Shared or cyclic references therefore resolve to one copy, and a later visit from a
     * shallower depth refills that copy so it reaches deeper.
     */
    public static Riddle createDetachedCopy(Riddle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the caller gets null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Riddle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Riddle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 is cached with minDepth 2. Reached again
            // at depth 3, it returns the existing copy. Reached at depth 1, it lowers minDepth to
            // 1 and copies every field again, so the list can reach one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (Riddle) cachedObject.object;
            }
            unmanagedObject = (Riddle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of riddleId
        unmanagedCopy.realmSet$riddleId(realmSource.realmGet$riddleId());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of riddle
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed, and the copy holds null for it rather
            // than an empty list.
            unmanagedCopy.realmSet$riddle(null);
        } else {
            RealmList<RiddlePiece> managedriddleList = realmSource.realmGet$riddle();
            RealmList<RiddlePiece> unmanagedriddleList = new RealmList<RiddlePiece>();
            // The list is attached first and filled afterwards, with each piece copied one level
            // deeper.
            unmanagedCopy.realmSet$riddle(unmanagedriddleList);
            int nextDepth = currentDepth + 1;
            int size = managedriddleList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth is at most maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth.
                RiddlePiece item = us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createDetachedCopy(managedriddleList.get(i), nextDepth, maxDepth, cache);
                unmanagedriddleList.add(item);
            }
        }

        // Deep copy of difficulty
        unmanagedCopy.realmSet$difficulty(realmSource.realmGet$difficulty());
        // Deep copy of pointsAward
        unmanagedCopy.realmSet$pointsAward(realmSource.realmGet$pointsAward());
        // Deep copy of submissionType
        unmanagedCopy.realmSet$submissionType(realmSource.realmGet$submissionType());
        // Deep copy of submissionRadius
        unmanagedCopy.realmSet$submissionRadius(realmSource.realmGet$submissionRadius());
        // Deep copy of sponsorImageUrl
        unmanagedCopy.realmSet$sponsorImageUrl(realmSource.realmGet$sponsorImageUrl());
        // Deep copy of sponsorName
        unmanagedCopy.realmSet$sponsorName(realmSource.realmGet$sponsorName());
        // Deep copy of solvedRiddleId
        unmanagedCopy.realmSet$solvedRiddleId(realmSource.realmGet$solvedRiddleId());
        // Deep copy of solved
        unmanagedCopy.realmSet$solved(realmSource.realmGet$solved());
        // Deep copy of answerText
        unmanagedCopy.realmSet$answerText(realmSource.realmGet$answerText());
        // Deep copy of answerCode
        unmanagedCopy.realmSet$answerCode(realmSource.realmGet$answerCode());
        // Deep copy of answerMediaUrl
        unmanagedCopy.realmSet$answerMediaUrl(realmSource.realmGet$answerMediaUrl());
        // Deep copy of answerLatitude
        unmanagedCopy.realmSet$answerLatitude(realmSource.realmGet$answerLatitude());
        // Deep copy of answerLongitude
        unmanagedCopy.realmSet$answerLongitude(realmSource.realmGet$answerLongitude());
        // Deep copy of solvedAt
        unmanagedCopy.realmSet$solvedAt(realmSource.realmGet$solvedAt());
        // Deep copy of pointsAwarded
        unmanagedCopy.realmSet$pointsAwarded(realmSource.realmGet$pointsAwarded());
        // Deep copy of badgeId
        unmanagedCopy.realmSet$badgeId(realmSource.realmGet$badgeId());
        // Deep copy of completionMessage
        unmanagedCopy.realmSet$completionMessage(realmSource.realmGet$completionMessage());
        // Deep copy of eventId
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        // Deep copy of deletedAt
        unmanagedCopy.realmSet$deletedAt(realmSource.realmGet$deletedAt());
        // Deep copy of solvedLatitude
        unmanagedCopy.realmSet$solvedLatitude(realmSource.realmGet$solvedLatitude());
        // Deep copy of solvedLongitude
        unmanagedCopy.realmSet$solvedLongitude(realmSource.realmGet$solvedLongitude());
        // Deep copy of riddleOrder
        unmanagedCopy.realmSet$riddleOrder(realmSource.realmGet$riddleOrder());
        // Deep copy of solvedCount
        unmanagedCopy.realmSet$solvedCount(realmSource.realmGet$solvedCount());
        // Deep copy of answerLocationName
        unmanagedCopy.realmSet$answerLocationName(realmSource.realmGet$answerLocationName());
        // Deep copy of unlockEventRiddleId
        unmanagedCopy.realmSet$unlockEventRiddleId(realmSource.realmGet$unlockEventRiddleId());
        // Deep copy of isVotable
        unmanagedCopy.realmSet$isVotable(realmSource.realmGet$isVotable());
        // Deep copy of videosAllowSeeking
        unmanagedCopy.realmSet$videosAllowSeeking(realmSource.realmGet$videosAllowSeeking());
        // Deep copy of hasSequentialGame
        unmanagedCopy.realmSet$hasSequentialGame(realmSource.realmGet$hasSequentialGame());
        // Deep copy of sequentialGameStarted
        unmanagedCopy.realmSet$sequentialGameStarted(realmSource.realmGet$sequentialGameStarted());
        // Deep copy of sequentialGameFinished
        unmanagedCopy.realmSet$sequentialGameFinished(realmSource.realmGet$sequentialGameFinished());
        // Deep copy of isRiddleFullySolved
        unmanagedCopy.realmSet$isRiddleFullySolved(realmSource.realmGet$isRiddleFullySolved());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, using an
     * OsObjectBuilder and updateExistingTopLevelObject, and returns realmObject itself. Pieces in
     * the source list come from the cache or from RiddlePiece's copyOrUpdate with update forced to
     * true. A null source list is written as an empty list, which clears the stored links.
     */
    static Riddle update(Realm realm, RiddleColumnInfo columnInfo, Riddle realmObject, Riddle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_RiddleRealmProxyInterface) newObject;
        Table table = realm.getTable(Riddle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added along with the other columns; it equals the key copyOrUpdate already
        // used to find realmObject.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.riddleIdColKey, realmObjectSource.realmGet$riddleId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());

        RealmList<RiddlePiece> riddleList = realmObjectSource.realmGet$riddle();
        if (riddleList != null) {
            RealmList<RiddlePiece> riddleManagedCopy = new RealmList<RiddlePiece>();
            for (int i = 0; i < riddleList.size(); i++) {
                RiddlePiece riddleItem = riddleList.get(i);
                RiddlePiece cachesriddle = (RiddlePiece) cache.get(riddleItem);
                if (cachesriddle != null) {
                    riddleManagedCopy.add(cachesriddle);
                } else {
                    riddleManagedCopy.add(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.RiddlePieceColumnInfo) realm.getSchema().getColumnInfo(RiddlePiece.class), riddleItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.riddleColKey, riddleManagedCopy);
        } else {
            // A null source list still produces a list entry, so the stored links are replaced by
            // none rather than kept.
            builder.addObjectList(columnInfo.riddleColKey, new RealmList<RiddlePiece>());
        }

        builder.addInteger(columnInfo.difficultyColKey, realmObjectSource.realmGet$difficulty());
        builder.addInteger(columnInfo.pointsAwardColKey, realmObjectSource.realmGet$pointsAward());
        builder.addInteger(columnInfo.submissionTypeColKey, realmObjectSource.realmGet$submissionType());
        builder.addInteger(columnInfo.submissionRadiusColKey, realmObjectSource.realmGet$submissionRadius());
        builder.addString(columnInfo.sponsorImageUrlColKey, realmObjectSource.realmGet$sponsorImageUrl());
        builder.addString(columnInfo.sponsorNameColKey, realmObjectSource.realmGet$sponsorName());
        builder.addString(columnInfo.solvedRiddleIdColKey, realmObjectSource.realmGet$solvedRiddleId());
        builder.addBoolean(columnInfo.solvedColKey, realmObjectSource.realmGet$solved());
        builder.addString(columnInfo.answerTextColKey, realmObjectSource.realmGet$answerText());
        builder.addString(columnInfo.answerCodeColKey, realmObjectSource.realmGet$answerCode());
        builder.addString(columnInfo.answerMediaUrlColKey, realmObjectSource.realmGet$answerMediaUrl());
        builder.addDouble(columnInfo.answerLatitudeColKey, realmObjectSource.realmGet$answerLatitude());
        builder.addDouble(columnInfo.answerLongitudeColKey, realmObjectSource.realmGet$answerLongitude());
        builder.addString(columnInfo.solvedAtColKey, realmObjectSource.realmGet$solvedAt());
        builder.addInteger(columnInfo.pointsAwardedColKey, realmObjectSource.realmGet$pointsAwarded());
        builder.addString(columnInfo.badgeIdColKey, realmObjectSource.realmGet$badgeId());
        builder.addString(columnInfo.completionMessageColKey, realmObjectSource.realmGet$completionMessage());
        builder.addString(columnInfo.eventIdColKey, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.deletedAtColKey, realmObjectSource.realmGet$deletedAt());
        builder.addDouble(columnInfo.solvedLatitudeColKey, realmObjectSource.realmGet$solvedLatitude());
        builder.addDouble(columnInfo.solvedLongitudeColKey, realmObjectSource.realmGet$solvedLongitude());
        builder.addInteger(columnInfo.riddleOrderColKey, realmObjectSource.realmGet$riddleOrder());
        builder.addInteger(columnInfo.solvedCountColKey, realmObjectSource.realmGet$solvedCount());
        builder.addString(columnInfo.answerLocationNameColKey, realmObjectSource.realmGet$answerLocationName());
        builder.addString(columnInfo.unlockEventRiddleIdColKey, realmObjectSource.realmGet$unlockEventRiddleId());
        builder.addBoolean(columnInfo.isVotableColKey, realmObjectSource.realmGet$isVotable());
        builder.addBoolean(columnInfo.videosAllowSeekingColKey, realmObjectSource.realmGet$videosAllowSeeking());
        builder.addBoolean(columnInfo.hasSequentialGameColKey, realmObjectSource.realmGet$hasSequentialGame());
        builder.addBoolean(columnInfo.sequentialGameStartedColKey, realmObjectSource.realmGet$sequentialGameStarted());
        builder.addBoolean(columnInfo.sequentialGameFinishedColKey, realmObjectSource.realmGet$sequentialGameFinished());
        builder.addBoolean(columnInfo.isRiddleFullySolvedColKey, realmObjectSource.realmGet$isRiddleFullySolved());

        // Applies all the gathered values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate found, which now reflects the new values.
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, joined by commas inside "Riddle = proxy[...]". Nullable
     * values print as null, and the riddle list shows only its size, for example
     * {riddle:RealmList<RiddlePiece>[3]}, so linked pieces are never expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, would fail every getter, so this
        // short text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Riddle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riddleId:");
        stringBuilder.append(realmGet$riddleId() != null ? realmGet$riddleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riddle:");
        stringBuilder.append("RealmList<RiddlePiece>[").append(realmGet$riddle().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{difficulty:");
        stringBuilder.append(realmGet$difficulty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsAward:");
        stringBuilder.append(realmGet$pointsAward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionType:");
        stringBuilder.append(realmGet$submissionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionRadius:");
        stringBuilder.append(realmGet$submissionRadius());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorImageUrl:");
        stringBuilder.append(realmGet$sponsorImageUrl() != null ? realmGet$sponsorImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorName:");
        stringBuilder.append(realmGet$sponsorName() != null ? realmGet$sponsorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedRiddleId:");
        stringBuilder.append(realmGet$solvedRiddleId() != null ? realmGet$solvedRiddleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solved:");
        stringBuilder.append(realmGet$solved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerText:");
        stringBuilder.append(realmGet$answerText() != null ? realmGet$answerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCode:");
        stringBuilder.append(realmGet$answerCode() != null ? realmGet$answerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerMediaUrl:");
        stringBuilder.append(realmGet$answerMediaUrl() != null ? realmGet$answerMediaUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerLatitude:");
        stringBuilder.append(realmGet$answerLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerLongitude:");
        stringBuilder.append(realmGet$answerLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedAt:");
        stringBuilder.append(realmGet$solvedAt() != null ? realmGet$solvedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsAwarded:");
        stringBuilder.append(realmGet$pointsAwarded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeId:");
        stringBuilder.append(realmGet$badgeId() != null ? realmGet$badgeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completionMessage:");
        stringBuilder.append(realmGet$completionMessage() != null ? realmGet$completionMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedAt:");
        stringBuilder.append(realmGet$deletedAt() != null ? realmGet$deletedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedLatitude:");
        stringBuilder.append(realmGet$solvedLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedLongitude:");
        stringBuilder.append(realmGet$solvedLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riddleOrder:");
        stringBuilder.append(realmGet$riddleOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedCount:");
        stringBuilder.append(realmGet$solvedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerLocationName:");
        stringBuilder.append(realmGet$answerLocationName() != null ? realmGet$answerLocationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockEventRiddleId:");
        stringBuilder.append(realmGet$unlockEventRiddleId() != null ? realmGet$unlockEventRiddleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVotable:");
        stringBuilder.append(realmGet$isVotable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videosAllowSeeking:");
        stringBuilder.append(realmGet$videosAllowSeeking() != null ? realmGet$videosAllowSeeking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSequentialGame:");
        stringBuilder.append(realmGet$hasSequentialGame());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequentialGameStarted:");
        stringBuilder.append(realmGet$sequentialGameStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequentialGameFinished:");
        stringBuilder.append(realmGet$sequentialGameFinished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRiddleFullySolved:");
        stringBuilder.append(realmGet$isRiddleFullySolved());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Read by the static methods in this class, such as copyOrUpdate and insert, to find the realm
     * and row key of an object that is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same identity that equals compares, so
     * equal proxies hash alike and field values play no part. The 64-bit key is folded to 32 bits:
     * 4294967298 XOR its upper half, 1, gives 4294967299, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table, in realms
     * with the same path, frozen state and version. Stored values are not compared, so two rows
     * with identical fields are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an unmanaged Riddle never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        us_velbedex_handstandsfhunt_models_RiddleRealmProxy aRiddle = (us_velbedex_handstandsfhunt_models_RiddleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRiddle.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file count as different, even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRiddle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, same table and same object key is the last condition, so these proxies refer
        // to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRiddle.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
