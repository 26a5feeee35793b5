/*
 * Maps the Duel model onto a Realm table with 23 columns, so that reads and writes on a managed
 * Duel go straight to a database row and not to Java fields. DuelColumnInfo resolves each property
 * name to a column key for the open schema, and every accessor uses those keys through a
 * ProxyState that holds the owning realm, the row and the construction flags taken from the
 * thread-local object context. Static helpers bring data in from JSON objects, JSON streams,
 * copyOrUpdate with its copy and update steps, and the insert and insertOrUpdate families, which
 * write with native table calls and build no proxies. createDetachedCopy takes data out into a
 * plain Duel, and equals and hashCode identify a proxy by realm path, table and object key. The
 * string id is the primary key and cannot be changed through a proxy once the object exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses Duel so that a managed Duel can be handed out wherever a Duel is expected.
 * Each realmGet$ and realmSet$ override reads or writes the bound row, so the inherited Duel
 * fields are not used for storage.
 */
public class us_velbedex_handstandsfhunt_models_DuelRealmProxy extends us.velbedex.handstandsfhunt.models.Duel
    implements RealmObjectProxy, us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface {

    /**
     * Holds one column key per persisted property. Keys come from the schema the realm opened with
     * and are not fixed numbers, so accessors must read them from here and never hard-code them.
     * One instance is shared by every proxy of a realm that receives it through the object
     * context.
     */
    static final class DuelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject and the
         * insert methods all use it to look up an existing row before they create one.
         */
        long idColKey;
        long teamOneIdColKey;
        long userOneIdColKey;
        /**
         * The column is stored as INTEGER (a 64-bit long in the row), but the accessors expose it
         * as a Java int.
         */
        long teamOnePointsAwardedColKey;
        long teamOneSelectedWinnerIdColKey;
        long teamTwoIdColKey;
        long userTwoIdColKey;
        long teamTwoPointsAwardedColKey;
        long teamTwoSelectedWinnerIdColKey;
        /**
         * latitude and longitude are required DOUBLE columns, so every import path rejects a JSON
         * null for them.
         */
        long latitudeColKey;
        long longitudeColKey;
        long codeColKey;
        long winnerIdColKey;
        long startedAtColKey;
        long endedAtColKey;
        long duelProposalIdColKey;
        long duelChallengeIdColKey;
        long cancelledAtColKey;
        long cancelledByUserIdColKey;
        long forfeitedByUserIdColKey;
        long forfeitedAtColKey;
        long updatedAtColKey;
        /**
         * The last key registered. The count of keys here, the 23 passed to super and the 23
         * properties in createExpectedObjectSchemaInfo must all agree.
         */
        long mediaListStringColKey;

        DuelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 23 passed to the base class sizes its column table for the 23 addColumnDetails
            // calls below. Adding a property means raising this count and the schema builder's
            // count together.
            super(23);
            // Looks up the class by its internal name "Duel", the same string that
            // getSimpleClassName and ClassNameHelper return. A mismatch here would give column
            // details for the wrong class or for none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Duel");
            // addColumnDetails records the Java field name and the stored column name, which are
            // the same for every property here, and returns the column key that the accessors use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.teamOneIdColKey = addColumnDetails("teamOneId", "teamOneId", objectSchemaInfo);
            this.userOneIdColKey = addColumnDetails("userOneId", "userOneId", objectSchemaInfo);
            this.teamOnePointsAwardedColKey = addColumnDetails("teamOnePointsAwarded", "teamOnePointsAwarded", objectSchemaInfo);
            this.teamOneSelectedWinnerIdColKey = addColumnDetails("teamOneSelectedWinnerId", "teamOneSelectedWinnerId", objectSchemaInfo);
            this.teamTwoIdColKey = addColumnDetails("teamTwoId", "teamTwoId", objectSchemaInfo);
            this.userTwoIdColKey = addColumnDetails("userTwoId", "userTwoId", objectSchemaInfo);
            this.teamTwoPointsAwardedColKey = addColumnDetails("teamTwoPointsAwarded", "teamTwoPointsAwarded", objectSchemaInfo);
            this.teamTwoSelectedWinnerIdColKey = addColumnDetails("teamTwoSelectedWinnerId", "teamTwoSelectedWinnerId", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.winnerIdColKey = addColumnDetails("winnerId", "winnerId", objectSchemaInfo);
            this.startedAtColKey = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.endedAtColKey = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
            this.duelProposalIdColKey = addColumnDetails("duelProposalId", "duelProposalId", objectSchemaInfo);
            this.duelChallengeIdColKey = addColumnDetails("duelChallengeId", "duelChallengeId", objectSchemaInfo);
            this.cancelledAtColKey = addColumnDetails("cancelledAt", "cancelledAt", objectSchemaInfo);
            this.cancelledByUserIdColKey = addColumnDetails("cancelledByUserId", "cancelledByUserId", objectSchemaInfo);
            this.forfeitedByUserIdColKey = addColumnDetails("forfeitedByUserId", "forfeitedByUserId", objectSchemaInfo);
            this.forfeitedAtColKey = addColumnDetails("forfeitedAt", "forfeitedAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.mediaListStringColKey = addColumnDetails("mediaListString", "mediaListString", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes the mutable flag and its own
         * state from src, and copy(src, this) then carries over the 23 keys that only this
         * subclass holds.
         */
        DuelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DuelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DuelColumnInfo src = (DuelColumnInfo) rawSrc;
            final DuelColumnInfo dst = (DuelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.teamOneIdColKey = src.teamOneIdColKey;
            dst.userOneIdColKey = src.userOneIdColKey;
            dst.teamOnePointsAwardedColKey = src.teamOnePointsAwardedColKey;
            dst.teamOneSelectedWinnerIdColKey = src.teamOneSelectedWinnerIdColKey;
            dst.teamTwoIdColKey = src.teamTwoIdColKey;
            dst.userTwoIdColKey = src.userTwoIdColKey;
            dst.teamTwoPointsAwardedColKey = src.teamTwoPointsAwardedColKey;
            dst.teamTwoSelectedWinnerIdColKey = src.teamTwoSelectedWinnerIdColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.codeColKey = src.codeColKey;
            dst.winnerIdColKey = src.winnerIdColKey;
            dst.startedAtColKey = src.startedAtColKey;
            dst.endedAtColKey = src.endedAtColKey;
            dst.duelProposalIdColKey = src.duelProposalIdColKey;
            dst.duelChallengeIdColKey = src.duelChallengeIdColKey;
            dst.cancelledAtColKey = src.cancelledAtColKey;
            dst.cancelledByUserIdColKey = src.cancelledByUserIdColKey;
            dst.forfeitedByUserIdColKey = src.forfeitedByUserIdColKey;
            dst.forfeitedAtColKey = src.forfeitedAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.mediaListStringColKey = src.mediaListStringColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class initializes, and returned as is by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext copies it from the thread-local context. Every
     * accessor dereferences it.
     */
    private DuelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Its null check at the top of that method is what
     * makes the injection happen only once per proxy.
     */
    private ProxyState<us.velbedex.handstandsfhunt.models.Duel> proxyState;

    /**
     * The constructor takes no row. Realm, row and column info reach the instance only through the
     * thread-local object context, so callers set that context just before new and clear it right
     * after, as newProxyInstance and copyOrUpdate do.
     */
    us_velbedex_handstandsfhunt_models_DuelRealmProxy() {
        // proxyState has to be non-null here. realm$injectObjectContext is the only shown code
        // that assigns it. Marking construction finished closes the window in which setters may
        // write default values and the id setter returns silently.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state set by the first injection is never replaced by
        // whatever context is current later.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so a context set on another thread is never
        // seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DuelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<us.velbedex.handstandsfhunt.models.Duel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every proxy built from an existing row in the shown code passes false (see the set calls
        // in createOrUpdateUsingJsonObject, newProxyInstance and copyOrUpdate), so setters run
        // during its construction leave the stored row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The shown callers always pass an empty exclude list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The id column is nullable per the schema, so this can return null. getString returns the
        // stored string, and the cast only restates its type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id cannot be written through a proxy. During construction the call is ignored, because
     * the row was created with its key already in place. After construction it always throws, once
     * the validity check has passed.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reached on any call after construction, even if value equals the current id. A closed
        // realm is reported by checkIfValid before this exception.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, because teamOneId is declared nullable in the
     * schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$teamOneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneIdColKey);
    }

    /**
     * Setters follow three paths: during construction without accepted defaults they do nothing;
     * during construction with accepted defaults they write through the table and flag the value
     * as a default; otherwise they check the realm and write through the row.
     */
    public void realmSet$teamOneId(String value) {
        if (proxyState.isUnderConstruction()) {
            // False for proxies wrapping existing rows, so field initialisers in the model cannot
            // overwrite stored data while the proxy is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState directly, without checkIfValid, because the object
            // is still being built inside its creating call.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value and not a change made by
                // the user.
                row.getTable().setNull(columnInfo.teamOneIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamOneIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the proxy is fully built. Realm requires an open write transaction for the
        // row write below and rejects it otherwise.
        proxyState.getRealm$realm().checkIfValid();
        // A null maps to setNull and not to setString. The column accepts it because teamOneId is
        // not required in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamOneIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userOneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userOneIdColKey);
    }

    /**
     * The null branch writes setNull, which the schema allows because userOneId is declared with
     * required set to false.
     */
    public void realmSet$userOneId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time write marked as a default, skipped entirely when
                // acceptDefaultValue is false.
                row.getTable().setNull(columnInfo.userOneIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userOneIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked first, so a closed realm throws before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userOneIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userOneIdColKey, value);
    }

    /**
     * The cell is a 64-bit long and the cast to int keeps only its low 32 bits; a stored
     * 4294967301 (2^32 + 5) would read back as 5. The setter only ever writes ints, so values it
     * stored round-trip unchanged.
     */
    public int realmGet$teamOnePointsAwarded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamOnePointsAwardedColKey);
    }

    /**
     * A primitive int cannot be null, so there is no null branch. The value is widened to long
     * when it is stored, for example 12 is stored as 12L.
     */
    public void realmSet$teamOnePointsAwarded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even during construction a default write goes to the table with the default flag set
            // to true.
            row.getTable().setLong(columnInfo.teamOnePointsAwardedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A regular write after construction, which replaces the stored value outright.
        proxyState.getRow$realm().setLong(columnInfo.teamOnePointsAwardedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$teamOneSelectedWinnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneSelectedWinnerIdColKey);
    }

    /**
     * Uses the same three-way pattern as the other string setters. Only the column key differs.
     */
    public void realmSet$teamOneSelectedWinnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null, written as a default.
                row.getTable().setNull(columnInfo.teamOneSelectedWinnerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamOneSelectedWinnerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity check first; the row write then needs a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneSelectedWinnerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamOneSelectedWinnerIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$teamTwoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoIdColKey);
    }

    /**
     * Null and non-null values take separate row calls, setNull and setString, in both the
     * construction path and the normal path.
     */
    public void realmSet$teamTwoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null write, flagged as a default value.
                row.getTable().setNull(columnInfo.teamTwoIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamTwoIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell. It does not store an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamTwoIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userTwoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTwoIdColKey);
    }

    /**
     * Same pattern as userOneId, applied to the second participant column.
     */
    public void realmSet$userTwoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null, written as a default.
                row.getTable().setNull(columnInfo.userTwoIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTwoIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the cell; a non-null value replaces it below.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTwoIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTwoIdColKey, value);
    }

    /**
     * Same long-to-int narrowing as teamOnePointsAwarded. Values written through the int setter
     * read back exactly.
     */
    public int realmGet$teamTwoPointsAwarded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamTwoPointsAwardedColKey);
    }

    /**
     * int setter with no null handling. The value is widened to long for storage.
     */
    public void realmSet$teamTwoPointsAwarded(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write, flagged as a default value.
            row.getTable().setLong(columnInfo.teamTwoPointsAwardedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A direct row write. Realm rejects it outside a write transaction.
        proxyState.getRow$realm().setLong(columnInfo.teamTwoPointsAwardedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$teamTwoSelectedWinnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoSelectedWinnerIdColKey);
    }

    /**
     * String setter whose null branch is allowed by the nullable schema entry for
     * teamTwoSelectedWinnerId.
     */
    public void realmSet$teamTwoSelectedWinnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.teamTwoSelectedWinnerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamTwoSelectedWinnerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A normal null write clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoSelectedWinnerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamTwoSelectedWinnerIdColKey, value);
    }

    /**
     * The cell is a DOUBLE, so the value returns unchanged and the cast has no effect. A never-set
     * latitude reads as whatever the row was created with, for example 0.0 from a new Duel copied
     * in.
     */
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * The double setter has no null branch, which matches the required flag on latitude in the
     * schema.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time double write, flagged as a default value.
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Replaces the stored latitude once the realm has been checked.
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Mirrors realmGet$latitude for the longitude column.
     */
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * A primitive double has no null form, so the only paths are the two construction cases and
     * the normal write.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write, flagged as a default value.
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stored as given. The code applies no range check, so 200.0 would be kept.
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * String setter. null is allowed because code is not a required column.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null, written as a default.
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the cell after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$winnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.winnerIdColKey);
    }

    /**
     * Same three-way setter pattern. winnerId is a nullable string column.
     */
    public void realmSet$winnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.winnerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.winnerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A normal null write clears winnerId.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.winnerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.winnerIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$startedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedAtColKey);
    }

    /**
     * The value is stored verbatim as text; the code applies no format check.
     */
    public void realmSet$startedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null, written as a default.
                row.getTable().setNull(columnInfo.startedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the stored text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startedAtColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$endedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endedAtColKey);
    }

    /**
     * Verbatim string setter for endedAt.
     */
    public void realmSet$endedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.endedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column after the realm check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endedAtColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$duelProposalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.duelProposalIdColKey);
    }

    /**
     * Nullable string setter using the shared pattern.
     */
    public void realmSet$duelProposalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.duelProposalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.duelProposalIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A normal null write clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.duelProposalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.duelProposalIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$duelChallengeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.duelChallengeIdColKey);
    }

    /**
     * Nullable string setter. A null is written as an explicit null.
     */
    public void realmSet$duelChallengeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null, flagged as a default.
                row.getTable().setNull(columnInfo.duelChallengeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.duelChallengeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clears the column when value is null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.duelChallengeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.duelChallengeIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cancelledAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cancelledAtColKey);
    }

    /**
     * Stores cancelledAt as given, or clears it on null.
     */
    public void realmSet$cancelledAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.cancelledAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cancelledAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelledAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cancelledAtColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cancelledByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cancelledByUserIdColKey);
    }

    /**
     * Nullable string setter for cancelledByUserId.
     */
    public void realmSet$cancelledByUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.cancelledByUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cancelledByUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelledByUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cancelledByUserIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$forfeitedByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forfeitedByUserIdColKey);
    }

    /**
     * Nullable string setter for forfeitedByUserId.
     */
    public void realmSet$forfeitedByUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.forfeitedByUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forfeitedByUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forfeitedByUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.forfeitedByUserIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$forfeitedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forfeitedAtColKey);
    }

    /**
     * Stores forfeitedAt verbatim, or clears it on null.
     */
    public void realmSet$forfeitedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.forfeitedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forfeitedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forfeitedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.forfeitedAtColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Stores updatedAt verbatim. Nothing here changes it on other writes; callers must set it
     * themselves.
     */
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mediaListString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaListStringColKey);
    }

    /**
     * Writes the single mediaListString column. The proxy applies no structure to its content.
     */
    public void realmSet$mediaListString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null default.
                row.getTable().setNull(columnInfo.mediaListStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaListStringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaListStringColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediaListStringColKey, value);
    }

    /**
     * Declares the schema this proxy expects, one addPersistedProperty call per property in the
     * same order as DuelColumnInfo. The three booleans are primary key, indexed and required: id
     * is the primary key and nullable, the four numeric columns are required, and every other
     * string is optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is registered as "Duel" and is not embedded; 23 persisted properties and 0
        // computed ones are reserved.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Duel", false, 23, 0);
        // The only primary key. It is a STRING that is not required, so a single row may hold a
        // null id.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "teamOneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userOneId", RealmFieldType.STRING, false, false, false);
        // Required integer. This is why JSON imports throw when teamOnePointsAwarded is null.
        builder.addPersistedProperty("", "teamOnePointsAwarded", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "teamOneSelectedWinnerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamTwoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userTwoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamTwoPointsAwarded", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "teamTwoSelectedWinnerId", RealmFieldType.STRING, false, false, false);
        // Required double, matched by the null checks in both JSON import methods.
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "winnerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duelProposalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duelChallengeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelledAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelledByUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forfeitedByUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forfeitedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaListString", RealmFieldType.STRING, false, false, false);
        // Called once, from the static field initializer.
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded. Callers receive the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info by resolving the 23 column keys against the given schema.
     */
    public static DuelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DuelColumnInfo(schemaInfo);
    }

    /**
     * The name "Duel" here must match the internal class name used in the schema and in
     * DuelColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Duel";
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same "Duel" used throughout
     * this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Duel";
    }

    @SuppressWarnings("cast")
    public static us.velbedex.handstandsfhunt.models.Duel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal. An empty list means no field is excluded.
        final List<String> excludeFields = Collections.emptyList();
        us.velbedex.handstandsfhunt.models.Duel obj = null;
        // Without update the method never searches and always creates, so an id that already
        // exists fails at creation.
        if (update) {
            Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
            DuelColumnInfo columnInfo = (DuelColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update without an id
            // looks for the row whose id is null. If such a row exists it is updated and the
            // missing-id error below is never reached.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // findFirstString and findFirstNull return Table.NO_MATCH when no row qualifies, and
            // the method then falls through to creation.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the proxy's construction cannot overwrite
                    // the found row with model defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class), false, Collections.emptyList());
                    obj = new io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy();
                } finally {
                    // The finally block clears the thread-local context even if the constructor
                    // throws, so no later construction on this thread can bind to this row by
                    // mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or the search found nothing.
        if (obj == null) {
            if (json.has("id")) {
                // A JSON null id creates a row with a null primary key, which the nullable id
                // column allows.
                if (json.isNull("id")) {
                    obj = (io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy) realm.createObjectInternal(us.velbedex.handstandsfhunt.models.Duel.class, null, true, excludeFields);
                } else {
                    // The primary key is passed at creation time because realmSet$id cannot change
                    // it later.
                    obj = (io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy) realm.createObjectInternal(us.velbedex.handstandsfhunt.models.Duel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the creation path. With update set, a missing id may already have
                // matched a null-id row above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a proxy on both paths, so each setter below writes straight to the row.
        final us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) obj;
        // Each key is applied only if present: {"teamOneId":null} clears the column, while leaving
        // the key out keeps the current value on an updated row.
        if (json.has("teamOneId")) {
            if (json.isNull("teamOneId")) {
                objProxy.realmSet$teamOneId(null);
            } else {
                objProxy.realmSet$teamOneId((String) json.getString("teamOneId"));
            }
        }
        if (json.has("userOneId")) {
            if (json.isNull("userOneId")) {
                objProxy.realmSet$userOneId(null);
            } else {
                objProxy.realmSet$userOneId((String) json.getString("userOneId"));
            }
        }
        // Required numeric field. The row already exists by this point, and fields applied above
        // have already been written to it.
        if (json.has("teamOnePointsAwarded")) {
            if (json.isNull("teamOnePointsAwarded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teamOnePointsAwarded' to null.");
            } else {
                // org.json getInt converts numbers and numeric strings to int, so 7.9 or "7.9"
                // both store 7, while a non-numeric string throws JSONException.
                objProxy.realmSet$teamOnePointsAwarded((int) json.getInt("teamOnePointsAwarded"));
            }
        }
        if (json.has("teamOneSelectedWinnerId")) {
            if (json.isNull("teamOneSelectedWinnerId")) {
                objProxy.realmSet$teamOneSelectedWinnerId(null);
            } else {
                objProxy.realmSet$teamOneSelectedWinnerId((String) json.getString("teamOneSelectedWinnerId"));
            }
        }
        if (json.has("teamTwoId")) {
            if (json.isNull("teamTwoId")) {
                objProxy.realmSet$teamTwoId(null);
            } else {
                objProxy.realmSet$teamTwoId((String) json.getString("teamTwoId"));
            }
        }
        if (json.has("userTwoId")) {
            if (json.isNull("userTwoId")) {
                objProxy.realmSet$userTwoId(null);
            } else {
                objProxy.realmSet$userTwoId((String) json.getString("userTwoId"));
            }
        }
        // Same required-field handling as teamOnePointsAwarded.
        if (json.has("teamTwoPointsAwarded")) {
            if (json.isNull("teamTwoPointsAwarded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teamTwoPointsAwarded' to null.");
            } else {
                // Truncating conversion; 3.99 is stored as 3.
                objProxy.realmSet$teamTwoPointsAwarded((int) json.getInt("teamTwoPointsAwarded"));
            }
        }
        if (json.has("teamTwoSelectedWinnerId")) {
            if (json.isNull("teamTwoSelectedWinnerId")) {
                objProxy.realmSet$teamTwoSelectedWinnerId(null);
            } else {
                objProxy.realmSet$teamTwoSelectedWinnerId((String) json.getString("teamTwoSelectedWinnerId"));
            }
        }
        // A null latitude is rejected because the column is required.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                // getDouble also accepts numeric strings, so "12.5" is stored as 12.5.
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                // Same conversion as latitude. A missing key leaves the stored longitude
                // unchanged.
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // getString turns non-string JSON values into text, so {"code":42} stores "42".
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        // Present-null clears winnerId, and absence leaves it as it is.
        if (json.has("winnerId")) {
            if (json.isNull("winnerId")) {
                objProxy.realmSet$winnerId(null);
            } else {
                objProxy.realmSet$winnerId((String) json.getString("winnerId"));
            }
        }
        // The text is stored exactly as given; no date parsing takes place.
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                objProxy.realmSet$startedAt(null);
            } else {
                objProxy.realmSet$startedAt((String) json.getString("startedAt"));
            }
        }
        if (json.has("endedAt")) {
            if (json.isNull("endedAt")) {
                objProxy.realmSet$endedAt(null);
            } else {
                objProxy.realmSet$endedAt((String) json.getString("endedAt"));
            }
        }
        // Optional string, copied only when the key exists.
        if (json.has("duelProposalId")) {
            if (json.isNull("duelProposalId")) {
                objProxy.realmSet$duelProposalId(null);
            } else {
                objProxy.realmSet$duelProposalId((String) json.getString("duelProposalId"));
            }
        }
        if (json.has("duelChallengeId")) {
            if (json.isNull("duelChallengeId")) {
                objProxy.realmSet$duelChallengeId(null);
            } else {
                objProxy.realmSet$duelChallengeId((String) json.getString("duelChallengeId"));
            }
        }
        // Like the other timestamps, cancelledAt is copied as a string.
        if (json.has("cancelledAt")) {
            if (json.isNull("cancelledAt")) {
                objProxy.realmSet$cancelledAt(null);
            } else {
                objProxy.realmSet$cancelledAt((String) json.getString("cancelledAt"));
            }
        }
        if (json.has("cancelledByUserId")) {
            if (json.isNull("cancelledByUserId")) {
                objProxy.realmSet$cancelledByUserId(null);
            } else {
                objProxy.realmSet$cancelledByUserId((String) json.getString("cancelledByUserId"));
            }
        }
        // Optional string, copied only when the key exists.
        if (json.has("forfeitedByUserId")) {
            if (json.isNull("forfeitedByUserId")) {
                objProxy.realmSet$forfeitedByUserId(null);
            } else {
                objProxy.realmSet$forfeitedByUserId((String) json.getString("forfeitedByUserId"));
            }
        }
        if (json.has("forfeitedAt")) {
            if (json.isNull("forfeitedAt")) {
                objProxy.realmSet$forfeitedAt(null);
            } else {
                objProxy.realmSet$forfeitedAt((String) json.getString("forfeitedAt"));
            }
        }
        // Applied only when present; the method itself does not refresh updatedAt.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        // The media list string is stored as received, without being parsed.
        if (json.has("mediaListString")) {
            if (json.isNull("mediaListString")) {
                objProxy.realmSet$mediaListString(null);
            } else {
                objProxy.realmSet$mediaListString((String) json.getString("mediaListString"));
            }
        }
        // Returns the managed proxy, bound to the row that was found or created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static us.velbedex.handstandsfhunt.models.Duel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Duel, not a proxy, so no database write happens until copyToRealmOrUpdate at the
        // end.
        us.velbedex.handstandsfhunt.models.Duel obj = new us.velbedex.handstandsfhunt.models.Duel();
        final us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) obj;
        // Tracks whether an id key was seen anywhere in the object, because the key may come in
        // any position.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek runs first so that a JSON null is never passed to nextString, which would
                // fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the next nextName lines up with the
                    // following key.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set on a null id as well, so {"id":null} counts as having a primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("teamOneId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamOneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamOneId(null);
                }
            } else if (name.equals("userOneId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userOneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userOneId(null);
                }
            } else if (name.equals("teamOnePointsAwarded")) {
                // JsonReader.nextInt accepts 7, 7.0 and "7", but throws NumberFormatException for
                // 7.5, which is not an exact int.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamOnePointsAwarded((int) reader.nextInt());
                } else {
                    // The null is consumed before the exception ends the parse.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teamOnePointsAwarded' to null.");
                }
            } else if (name.equals("teamOneSelectedWinnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamOneSelectedWinnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamOneSelectedWinnerId(null);
                }
            } else if (name.equals("teamTwoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamTwoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamTwoId(null);
                }
            } else if (name.equals("userTwoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userTwoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userTwoId(null);
                }
            } else if (name.equals("teamTwoPointsAwarded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamTwoPointsAwarded((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'teamTwoPointsAwarded' to null.");
                }
            } else if (name.equals("teamTwoSelectedWinnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamTwoSelectedWinnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamTwoSelectedWinnerId(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts numeric strings, such as "51.2".
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("winnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$winnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$winnerId(null);
                }
            } else if (name.equals("startedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startedAt(null);
                }
            } else if (name.equals("endedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endedAt(null);
                }
            } else if (name.equals("duelProposalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duelProposalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duelProposalId(null);
                }
            } else if (name.equals("duelChallengeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duelChallengeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duelChallengeId(null);
                }
            } else if (name.equals("cancelledAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cancelledAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cancelledAt(null);
                }
            } else if (name.equals("cancelledByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cancelledByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cancelledByUserId(null);
                }
            } else if (name.equals("forfeitedByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$forfeitedByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$forfeitedByUserId(null);
                }
            } else if (name.equals("forfeitedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$forfeitedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$forfeitedAt(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                }
            } else if (name.equals("mediaListString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaListString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaListString(null);
                }
            } else {
                // Unknown keys are skipped, including any nested object or array they hold, so
                // extra server fields do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is ready for whatever follows this object.
        reader.endObject();
        // Checked only after the full object is read, so a missing id fails after every other key
        // has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts a new row or overwrites the row with the same id, and returns the managed result
        // instead of the plain Duel.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy without changing the row, since acceptDefaultValue is
     * false.
     */
    static us_velbedex_handstandsfhunt_models_DuelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The proxy picks up the realm, row and column info from the thread-local context while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class), false, Collections.<String>emptyList());
        io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy obj = new io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy();
        // Clears the context so that the next proxy built on this thread cannot pick up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Duel for object in realm. Objects already in this realm come back
     * unchanged, cached results are reused, and otherwise an existing row with the same id is
     * overwritten (when update is set) or a new row is copied in. The cache maps each source
     * object to its managed result.
     */
    public static us.velbedex.handstandsfhunt.models.Duel copyOrUpdate(Realm realm, DuelColumnInfo columnInfo, us.velbedex.handstandsfhunt.models.Duel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to the thread that opened them, so a live object from
                // another thread is rejected before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // as it is, with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object reached twice, for example through two references, yields the same
        // managed object both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (us.velbedex.handstandsfhunt.models.Duel) cachedRealmObject;
        } else {
            us.velbedex.handstandsfhunt.models.Duel realmObject = null;
            // canUpdate becomes false when no row carries the id, and the method then creates a
            // row through copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
                long pkColumnKey = columnInfo.idColKey;
                // The source's id is read through the proxy interface, so plain and managed
                // sources are both handled.
                String value = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    // A null id matches the row with a null primary key, if any.
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the found row with defaults disabled, so construction leaves its
                        // data intact.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxy();
                        // Cached before update runs, so a reference to the same source met while
                        // updating resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs even if construction fails, so the thread-local context never leaks
                        // to a later construction.
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every column of the found row; copy creates a new row holding all
            // 23 values.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all of newObject's values and returns a proxy for it. If the id
     * already exists, the row creation is expected to fail, which is why copyOrUpdate searches
     * first when updating.
     */
    public static us.velbedex.handstandsfhunt.models.Duel copy(Realm realm, DuelColumnInfo columnInfo, us.velbedex.handstandsfhunt.models.Duel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (us.velbedex.handstandsfhunt.models.Duel) cachedRealmObject;
        } else {
            us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) newObject;
            Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
            // OsObjectBuilder collects the values and writes them in one step; the import flags
            // are passed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id goes in with all the other values, so the new row holds its primary key from
            // the moment it is created.
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.teamOneIdColKey, realmObjectSource.realmGet$teamOneId());
            builder.addString(columnInfo.userOneIdColKey, realmObjectSource.realmGet$userOneId());
            builder.addInteger(columnInfo.teamOnePointsAwardedColKey, realmObjectSource.realmGet$teamOnePointsAwarded());
            builder.addString(columnInfo.teamOneSelectedWinnerIdColKey, realmObjectSource.realmGet$teamOneSelectedWinnerId());
            builder.addString(columnInfo.teamTwoIdColKey, realmObjectSource.realmGet$teamTwoId());
            builder.addString(columnInfo.userTwoIdColKey, realmObjectSource.realmGet$userTwoId());
            builder.addInteger(columnInfo.teamTwoPointsAwardedColKey, realmObjectSource.realmGet$teamTwoPointsAwarded());
            builder.addString(columnInfo.teamTwoSelectedWinnerIdColKey, realmObjectSource.realmGet$teamTwoSelectedWinnerId());
            builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
            builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
            builder.addString(columnInfo.winnerIdColKey, realmObjectSource.realmGet$winnerId());
            builder.addString(columnInfo.startedAtColKey, realmObjectSource.realmGet$startedAt());
            builder.addString(columnInfo.endedAtColKey, realmObjectSource.realmGet$endedAt());
            builder.addString(columnInfo.duelProposalIdColKey, realmObjectSource.realmGet$duelProposalId());
            builder.addString(columnInfo.duelChallengeIdColKey, realmObjectSource.realmGet$duelChallengeId());
            builder.addString(columnInfo.cancelledAtColKey, realmObjectSource.realmGet$cancelledAt());
            builder.addString(columnInfo.cancelledByUserIdColKey, realmObjectSource.realmGet$cancelledByUserId());
            builder.addString(columnInfo.forfeitedByUserIdColKey, realmObjectSource.realmGet$forfeitedByUserId());
            builder.addString(columnInfo.forfeitedAtColKey, realmObjectSource.realmGet$forfeitedAt());
            builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
            builder.addString(columnInfo.mediaListStringColKey, realmObjectSource.realmGet$mediaListString());

            // createNewObject inserts the row, and newProxyInstance binds a proxy to it without
            // default writes.
            us_velbedex_handstandsfhunt_models_DuelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching under the source object keeps a later reference to it from creating a second
            // row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row with native table calls, building no proxy, and returns the
     * row's object key. A row with the same id makes it throw, and any existing row is left
     * untouched.
     */
    public static long insert(Realm realm, us.velbedex.handstandsfhunt.models.Duel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this same realm is not copied; its existing object key
            // is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
        // The native pointer lets each set below call the table directly, without a Java wrapper
        // for every value.
        long tableNativePtr = table.getNativePtr();
        DuelColumnInfo columnInfo = (DuelColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id looks up the null-key row, so a second object with a null id also counts as a
        // duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with only its primary key set. The other columns are filled in
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws; execution never continues to the writes below with an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the caller can map this object to its row.
        cache.put(object, rowIndex);
        String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneId();
        // Null strings are skipped, because a newly created row already holds null in these
        // nullable columns.
        if (realmGet$teamOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
        }
        String realmGet$userOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userOneId();
        if (realmGet$userOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, realmGet$userOneId, false);
        }
        // Numeric columns are always written, since a primitive has no null to skip. The final
        // false means the value is not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.teamOnePointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOnePointsAwarded(), false);
        String realmGet$teamOneSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneSelectedWinnerId();
        if (realmGet$teamOneSelectedWinnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, realmGet$teamOneSelectedWinnerId, false);
        }
        String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoId();
        if (realmGet$teamTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
        }
        String realmGet$userTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userTwoId();
        if (realmGet$userTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, realmGet$userTwoId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.teamTwoPointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoPointsAwarded(), false);
        String realmGet$teamTwoSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoSelectedWinnerId();
        if (realmGet$teamTwoSelectedWinnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, realmGet$teamTwoSelectedWinnerId, false);
        }
        // Doubles are written without a check, like the ints.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$longitude(), false);
        String realmGet$code = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$winnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$winnerId();
        if (realmGet$winnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, realmGet$winnerId, false);
        }
        String realmGet$startedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt, false);
        }
        String realmGet$endedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
        }
        String realmGet$duelProposalId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelProposalId();
        if (realmGet$duelProposalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, realmGet$duelProposalId, false);
        }
        String realmGet$duelChallengeId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelChallengeId();
        if (realmGet$duelChallengeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, realmGet$duelChallengeId, false);
        }
        String realmGet$cancelledAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledAt();
        if (realmGet$cancelledAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, realmGet$cancelledAt, false);
        }
        String realmGet$cancelledByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledByUserId();
        if (realmGet$cancelledByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, realmGet$cancelledByUserId, false);
        }
        String realmGet$forfeitedByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedByUserId();
        if (realmGet$forfeitedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, realmGet$forfeitedByUserId, false);
        }
        String realmGet$forfeitedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedAt();
        if (realmGet$forfeitedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, realmGet$forfeitedAt, false);
        }
        String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$mediaListString = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$mediaListString();
        if (realmGet$mediaListString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, realmGet$mediaListString, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
        long tableNativePtr = table.getNativePtr();
        DuelColumnInfo columnInfo = (DuelColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class);
        long pkColumnKey = columnInfo.idColKey;
        us.velbedex.handstandsfhunt.models.Duel object = null;
        while (objects.hasNext()) {
            object = (us.velbedex.handstandsfhunt.models.Duel) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // written once and does not trip the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this realm is recorded with its existing key, and
                        // no row is written for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A different instance carrying an id already in the table throws here. Rows
                    // written for earlier objects in the loop remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its columns are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneId();
                if (realmGet$teamOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
                }
                String realmGet$userOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userOneId();
                if (realmGet$userOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, realmGet$userOneId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.teamOnePointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOnePointsAwarded(), false);
                String realmGet$teamOneSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneSelectedWinnerId();
                if (realmGet$teamOneSelectedWinnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, realmGet$teamOneSelectedWinnerId, false);
                }
                String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoId();
                if (realmGet$teamTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
                }
                String realmGet$userTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userTwoId();
                if (realmGet$userTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, realmGet$userTwoId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.teamTwoPointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoPointsAwarded(), false);
                String realmGet$teamTwoSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoSelectedWinnerId();
                if (realmGet$teamTwoSelectedWinnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, realmGet$teamTwoSelectedWinnerId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$longitude(), false);
                String realmGet$code = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }
                String realmGet$winnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$winnerId();
                if (realmGet$winnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, realmGet$winnerId, false);
                }
                String realmGet$startedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt, false);
                }
                String realmGet$endedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
                }
                String realmGet$duelProposalId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelProposalId();
                if (realmGet$duelProposalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, realmGet$duelProposalId, false);
                }
                String realmGet$duelChallengeId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelChallengeId();
                if (realmGet$duelChallengeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, realmGet$duelChallengeId, false);
                }
                String realmGet$cancelledAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledAt();
                if (realmGet$cancelledAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, realmGet$cancelledAt, false);
                }
                String realmGet$cancelledByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledByUserId();
                if (realmGet$cancelledByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, realmGet$cancelledByUserId, false);
                }
                String realmGet$forfeitedByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedByUserId();
                if (realmGet$forfeitedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, realmGet$forfeitedByUserId, false);
                }
                String realmGet$forfeitedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedAt();
                if (realmGet$forfeitedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, realmGet$forfeitedAt, false);
                }
                String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$mediaListString = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$mediaListString();
                if (realmGet$mediaListString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, realmGet$mediaListString, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, not reported as
     * a duplicate. Every column is then written, nulls included, so the row ends up matching
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, us.velbedex.handstandsfhunt.models.Duel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm is returned by key without any write.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
        long tableNativePtr = table.getNativePtr();
        DuelColumnInfo columnInfo = (DuelColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; a match falls through and has its columns overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneId();
        if (realmGet$teamOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
        } else {
            // The null is written explicitly because the row may already hold an old value. If the
            // row's teamOneId was "A" and the object's is null, this leaves the cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, false);
        }
        String realmGet$userOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userOneId();
        if (realmGet$userOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, realmGet$userOneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, false);
        }
        // Always written, so the object's 0 replaces a stored 15, for example.
        Table.nativeSetLong(tableNativePtr, columnInfo.teamOnePointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOnePointsAwarded(), false);
        String realmGet$teamOneSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneSelectedWinnerId();
        if (realmGet$teamOneSelectedWinnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, realmGet$teamOneSelectedWinnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, false);
        }
        String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoId();
        if (realmGet$teamTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, false);
        }
        String realmGet$userTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userTwoId();
        if (realmGet$userTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, realmGet$userTwoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.teamTwoPointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoPointsAwarded(), false);
        String realmGet$teamTwoSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoSelectedWinnerId();
        if (realmGet$teamTwoSelectedWinnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, realmGet$teamTwoSelectedWinnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, false);
        }
        // Both coordinates are overwritten every time.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$longitude(), false);
        String realmGet$code = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            // Explicit null write, for the same reason as teamOneId: an old code must not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$winnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$winnerId();
        if (realmGet$winnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, realmGet$winnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, false);
        }
        String realmGet$startedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
        }
        String realmGet$endedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
        }
        String realmGet$duelProposalId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelProposalId();
        if (realmGet$duelProposalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, realmGet$duelProposalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, false);
        }
        String realmGet$duelChallengeId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelChallengeId();
        if (realmGet$duelChallengeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, realmGet$duelChallengeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, false);
        }
        String realmGet$cancelledAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledAt();
        if (realmGet$cancelledAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, realmGet$cancelledAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, false);
        }
        String realmGet$cancelledByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledByUserId();
        if (realmGet$cancelledByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, realmGet$cancelledByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, false);
        }
        String realmGet$forfeitedByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedByUserId();
        if (realmGet$forfeitedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, realmGet$forfeitedByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, false);
        }
        String realmGet$forfeitedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedAt();
        if (realmGet$forfeitedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, realmGet$forfeitedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, false);
        }
        String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$mediaListString = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$mediaListString();
        if (realmGet$mediaListString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, realmGet$mediaListString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, false);
        }
        // Returns the key of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, reusing one table handle and one set of column info for all
     * objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
        long tableNativePtr = table.getNativePtr();
        DuelColumnInfo columnInfo = (DuelColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.Duel.class);
        long pkColumnKey = columnInfo.idColKey;
        us.velbedex.handstandsfhunt.models.Duel object = null;
        while (objects.hasNext()) {
            object = (us.velbedex.handstandsfhunt.models.Duel) objects.next();
            // Skips objects already handled in this call or earlier, so an instance repeated in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this realm is mapped to its own key without any
                        // write.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Unlike bulk insert, an existing id is reused here and does not throw.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneId();
                if (realmGet$teamOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
                } else {
                    // An explicit null clears any old value left in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, false);
                }
                String realmGet$userOneId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userOneId();
                if (realmGet$userOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, realmGet$userOneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userOneIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.teamOnePointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOnePointsAwarded(), false);
                String realmGet$teamOneSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamOneSelectedWinnerId();
                if (realmGet$teamOneSelectedWinnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, realmGet$teamOneSelectedWinnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneSelectedWinnerIdColKey, rowIndex, false);
                }
                String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoId();
                if (realmGet$teamTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, false);
                }
                String realmGet$userTwoId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$userTwoId();
                if (realmGet$userTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, realmGet$userTwoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTwoIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.teamTwoPointsAwardedColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoPointsAwarded(), false);
                String realmGet$teamTwoSelectedWinnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$teamTwoSelectedWinnerId();
                if (realmGet$teamTwoSelectedWinnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, realmGet$teamTwoSelectedWinnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoSelectedWinnerIdColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$longitude(), false);
                String realmGet$code = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }
                String realmGet$winnerId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$winnerId();
                if (realmGet$winnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, realmGet$winnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.winnerIdColKey, rowIndex, false);
                }
                String realmGet$startedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
                }
                String realmGet$endedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
                }
                String realmGet$duelProposalId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelProposalId();
                if (realmGet$duelProposalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, realmGet$duelProposalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.duelProposalIdColKey, rowIndex, false);
                }
                String realmGet$duelChallengeId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$duelChallengeId();
                if (realmGet$duelChallengeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, realmGet$duelChallengeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.duelChallengeIdColKey, rowIndex, false);
                }
                String realmGet$cancelledAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledAt();
                if (realmGet$cancelledAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, realmGet$cancelledAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelledAtColKey, rowIndex, false);
                }
                String realmGet$cancelledByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$cancelledByUserId();
                if (realmGet$cancelledByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, realmGet$cancelledByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelledByUserIdColKey, rowIndex, false);
                }
                String realmGet$forfeitedByUserId = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedByUserId();
                if (realmGet$forfeitedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, realmGet$forfeitedByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forfeitedByUserIdColKey, rowIndex, false);
                }
                String realmGet$forfeitedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$forfeitedAt();
                if (realmGet$forfeitedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, realmGet$forfeitedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forfeitedAtColKey, rowIndex, false);
                }
                String realmGet$updatedAt = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$mediaListString = ((us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface)object).realmGet$mediaListString();
                if (realmGet$mediaListString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, realmGet$mediaListString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaListStringColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Duel into a new plain Duel. The cache maps each source to its copy and to
     * the smallest depth at which that copy was filled. It returns null once currentDepth exceeds
     * maxDepth: with maxDepth 0, depth 0 is copied and depth 1 yields null.
     */
    public static us.velbedex.handstandsfhunt.models.Duel createDetachedCopy(us.velbedex.handstandsfhunt.models.Duel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        us.velbedex.handstandsfhunt.models.Duel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new us.velbedex.handstandsfhunt.models.Duel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one is reused; one seen at
                // depth 1 is returned again when met at depth 2.
                return (us.velbedex.handstandsfhunt.models.Duel)cachedObject.object;
            }
            // Met now at a shallower depth than before, for example 1 after 2, so the cached copy
            // is filled again and its minDepth lowered to 1.
            unmanagedObject = (us.velbedex.handstandsfhunt.models.Duel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain Duel, so this write lands in its own field and is not blocked
        // by the proxy's primary-key guard.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$teamOneId(realmSource.realmGet$teamOneId());
        unmanagedCopy.realmSet$userOneId(realmSource.realmGet$userOneId());
        unmanagedCopy.realmSet$teamOnePointsAwarded(realmSource.realmGet$teamOnePointsAwarded());
        unmanagedCopy.realmSet$teamOneSelectedWinnerId(realmSource.realmGet$teamOneSelectedWinnerId());
        unmanagedCopy.realmSet$teamTwoId(realmSource.realmGet$teamTwoId());
        unmanagedCopy.realmSet$userTwoId(realmSource.realmGet$userTwoId());
        unmanagedCopy.realmSet$teamTwoPointsAwarded(realmSource.realmGet$teamTwoPointsAwarded());
        unmanagedCopy.realmSet$teamTwoSelectedWinnerId(realmSource.realmGet$teamTwoSelectedWinnerId());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$winnerId(realmSource.realmGet$winnerId());
        unmanagedCopy.realmSet$startedAt(realmSource.realmGet$startedAt());
        unmanagedCopy.realmSet$endedAt(realmSource.realmGet$endedAt());
        unmanagedCopy.realmSet$duelProposalId(realmSource.realmGet$duelProposalId());
        unmanagedCopy.realmSet$duelChallengeId(realmSource.realmGet$duelChallengeId());
        unmanagedCopy.realmSet$cancelledAt(realmSource.realmGet$cancelledAt());
        unmanagedCopy.realmSet$cancelledByUserId(realmSource.realmGet$cancelledByUserId());
        unmanagedCopy.realmSet$forfeitedByUserId(realmSource.realmGet$forfeitedByUserId());
        unmanagedCopy.realmSet$forfeitedAt(realmSource.realmGet$forfeitedAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$mediaListString(realmSource.realmGet$mediaListString());

        // Returns the unmanaged copy, filled with all 23 values read from the source row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject and returns
     * realmObject. All 23 columns are written, so the source's nulls and zeros replace stored
     * data.
     */
    static us.velbedex.handstandsfhunt.models.Duel update(Realm realm, DuelColumnInfo columnInfo, us.velbedex.handstandsfhunt.models.Duel realmObject, us.velbedex.handstandsfhunt.models.Duel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface) newObject;
        Table table = realm.getTable(us.velbedex.handstandsfhunt.models.Duel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included, and updateExistingTopLevelObject uses it to locate the row it
        // updates.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.teamOneIdColKey, realmObjectSource.realmGet$teamOneId());
        builder.addString(columnInfo.userOneIdColKey, realmObjectSource.realmGet$userOneId());
        builder.addInteger(columnInfo.teamOnePointsAwardedColKey, realmObjectSource.realmGet$teamOnePointsAwarded());
        builder.addString(columnInfo.teamOneSelectedWinnerIdColKey, realmObjectSource.realmGet$teamOneSelectedWinnerId());
        builder.addString(columnInfo.teamTwoIdColKey, realmObjectSource.realmGet$teamTwoId());
        builder.addString(columnInfo.userTwoIdColKey, realmObjectSource.realmGet$userTwoId());
        builder.addInteger(columnInfo.teamTwoPointsAwardedColKey, realmObjectSource.realmGet$teamTwoPointsAwarded());
        builder.addString(columnInfo.teamTwoSelectedWinnerIdColKey, realmObjectSource.realmGet$teamTwoSelectedWinnerId());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.winnerIdColKey, realmObjectSource.realmGet$winnerId());
        builder.addString(columnInfo.startedAtColKey, realmObjectSource.realmGet$startedAt());
        builder.addString(columnInfo.endedAtColKey, realmObjectSource.realmGet$endedAt());
        builder.addString(columnInfo.duelProposalIdColKey, realmObjectSource.realmGet$duelProposalId());
        builder.addString(columnInfo.duelChallengeIdColKey, realmObjectSource.realmGet$duelChallengeId());
        builder.addString(columnInfo.cancelledAtColKey, realmObjectSource.realmGet$cancelledAt());
        builder.addString(columnInfo.cancelledByUserIdColKey, realmObjectSource.realmGet$cancelledByUserId());
        builder.addString(columnInfo.forfeitedByUserIdColKey, realmObjectSource.realmGet$forfeitedByUserId());
        builder.addString(columnInfo.forfeitedAtColKey, realmObjectSource.realmGet$forfeitedAt());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addString(columnInfo.mediaListStringColKey, realmObjectSource.realmGet$mediaListString());
        // Writes all collected values in one step. The flags given to the builder are passed
        // through unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, for example deleted or with its realm closed, prints
        // this fixed text instead of a row read that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Duel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOneId:");
        stringBuilder.append(realmGet$teamOneId() != null ? realmGet$teamOneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOneId:");
        stringBuilder.append(realmGet$userOneId() != null ? realmGet$userOneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOnePointsAwarded:");
        stringBuilder.append(realmGet$teamOnePointsAwarded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOneSelectedWinnerId:");
        stringBuilder.append(realmGet$teamOneSelectedWinnerId() != null ? realmGet$teamOneSelectedWinnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoId:");
        stringBuilder.append(realmGet$teamTwoId() != null ? realmGet$teamTwoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTwoId:");
        stringBuilder.append(realmGet$userTwoId() != null ? realmGet$userTwoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoPointsAwarded:");
        stringBuilder.append(realmGet$teamTwoPointsAwarded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoSelectedWinnerId:");
        stringBuilder.append(realmGet$teamTwoSelectedWinnerId() != null ? realmGet$teamTwoSelectedWinnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winnerId:");
        stringBuilder.append(realmGet$winnerId() != null ? realmGet$winnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duelProposalId:");
        stringBuilder.append(realmGet$duelProposalId() != null ? realmGet$duelProposalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duelChallengeId:");
        stringBuilder.append(realmGet$duelChallengeId() != null ? realmGet$duelChallengeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledAt:");
        stringBuilder.append(realmGet$cancelledAt() != null ? realmGet$cancelledAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledByUserId:");
        stringBuilder.append(realmGet$cancelledByUserId() != null ? realmGet$cancelledByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forfeitedByUserId:");
        stringBuilder.append(realmGet$forfeitedByUserId() != null ? realmGet$forfeitedByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forfeitedAt:");
        stringBuilder.append(realmGet$forfeitedAt() != null ? realmGet$forfeitedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaListString:");
        stringBuilder.append(realmGet$mediaListString() != null ? realmGet$mediaListString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Throws if proxyState is null, so it is only valid on proxies that finished injection.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half onto its low half; for a key
        // below 2^32 this is just the key itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain Duel never equals a proxy even with identical field
        // values.
        if (getClass() != o.getClass()) return false;

        us_velbedex_handstandsfhunt_models_DuelRealmProxy aDuel = (us_velbedex_handstandsfhunt_models_DuelRealmProxy)o;

        final BaseRealm otherRealm = aDuel.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        // Null-safe comparison: two null paths match, while one null path and one non-null path do
        // not.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // A frozen snapshot never equals a live object for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the realm's snapshot version, so two live realms at different versions compare
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDuel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row inside the table. Everything before this check
        // guarantees the keys come from the same table in the same realm state.
        if (proxyState.getRow$realm().getObjectKey() != aDuel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
