/*
 * Stores MatchupModel objects in a Realm table of ten nullable string columns, with the string
 * "id" as primary key. Each proxy instance reads and writes one row through proxyState and the
 * column keys in columnInfo. Both are set by realm$injectObjectContext from a thread-local object
 * context, which callers fill just before constructing a proxy and clear right after. The static
 * methods move data into or out of the table: JSON object and stream import, copyOrUpdate with
 * copy and update for unmanaged objects, insert and insertOrUpdate for direct native writes
 * without proxies, and createDetachedCopy for building a plain MatchupModel from a managed one.
 * Column keys come from MatchupModelColumnInfo, resolved against the schema that
 * createExpectedObjectSchemaInfo describes.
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

import us.velbedex.handstandsfhunt.models.MatchupModel;

/**
 * Managed form of MatchupModel: every realmGet$/realmSet$ override goes to the bound Realm row
 * instead of a Java field, and every static helper reaches the table through column keys held in
 * MatchupModelColumnInfo.
 */
@SuppressWarnings("all")
public class us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy extends MatchupModel
  implements RealmObjectProxy, us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface {

    /**
     * Holds the table's column key for each of the ten persisted properties, so the accessors and
     * static writers can address columns by key instead of looking names up on every call.
     */
    static final class MatchupModelColumnInfo extends ColumnInfo {
        /**
         * Each field below stays 0 until the schema constructor or copy fills it; a key read
         * before then would point at the wrong column.
         */
        long idColKey;
        long assignedUserIdColKey;
        long eventRiddleIdColKey;
        long submissionAIdColKey;
        long submissionBIdColKey;
        long teamAIdColKey;
        long teamBIdColKey;
        long winningSubmissionIdColKey;
        long submissionAMediaColKey;
        long submissionBMediaColKey;

        /**
         * Resolves every column key from the live schema of the "MatchupModel" class, passing the
         * same string as both the Java field name and the stored column name.
         */
        MatchupModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 equals the number of addColumnDetails calls below, so adding or removing a
            // property means changing both.
            super(10);
            // Uses the same class name string that getSimpleClassName and ClassNameHelper return;
            // if one changes alone, the lookup would target a different schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatchupModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.assignedUserIdColKey = addColumnDetails("assignedUserId", "assignedUserId", objectSchemaInfo);
            this.eventRiddleIdColKey = addColumnDetails("eventRiddleId", "eventRiddleId", objectSchemaInfo);
            this.submissionAIdColKey = addColumnDetails("submissionAId", "submissionAId", objectSchemaInfo);
            this.submissionBIdColKey = addColumnDetails("submissionBId", "submissionBId", objectSchemaInfo);
            this.teamAIdColKey = addColumnDetails("teamAId", "teamAId", objectSchemaInfo);
            this.teamBIdColKey = addColumnDetails("teamBId", "teamBId", objectSchemaInfo);
            this.winningSubmissionIdColKey = addColumnDetails("winningSubmissionId", "winningSubmissionId", objectSchemaInfo);
            this.submissionAMediaColKey = addColumnDetails("submissionAMedia", "submissionAMedia", objectSchemaInfo);
            this.submissionBMediaColKey = addColumnDetails("submissionBMedia", "submissionBMedia", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, used by copy(boolean) to give out a mutable or
         * immutable snapshot.
         */
        MatchupModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The superclass constructor takes only the base state, so the ten key fields of this
            // subclass are filled by copy(src, this).
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MatchupModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatchupModelColumnInfo src = (MatchupModelColumnInfo) rawSrc;
            final MatchupModelColumnInfo dst = (MatchupModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.assignedUserIdColKey = src.assignedUserIdColKey;
            dst.eventRiddleIdColKey = src.eventRiddleIdColKey;
            dst.submissionAIdColKey = src.submissionAIdColKey;
            dst.submissionBIdColKey = src.submissionBIdColKey;
            dst.teamAIdColKey = src.teamAIdColKey;
            dst.teamBIdColKey = src.teamBIdColKey;
            dst.winningSubmissionIdColKey = src.winningSubmissionIdColKey;
            dst.submissionAMediaColKey = src.submissionAMediaColKey;
            dst.submissionBMediaColKey = src.submissionBMediaColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo; it
     * describes the table layout the accessors expect.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null on an instance until realm$injectObjectContext runs; every accessor
     * dereferences them without checks.
     */
    private MatchupModelColumnInfo columnInfo;
    private ProxyState<MatchupModel> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs; marking construction finished switches the setters from the construction path to
     * normal writes.
     */
    us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the calling code placed in the thread-local context with objectContext.set just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeat calls harmless: once bound, a proxy is never rebound to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, so it must run on the same thread that called
        // objectContext.set and before that thread calls clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatchupModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchupModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setter calls made during construction may write to the row;
        // newProxyInstance and the lookups in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id straight from the bound row after the validity check, so a removed object or a
     * closed Realm fails here instead of returning a stale value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists: calls during construction are silently
     * dropped, and any later call throws.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // The validity check runs first, so on an invalid object the caller sees that failure and
        // not the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$id; a null stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignedUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedUserIdColKey);
    }

    /**
     * Sets assignedUserId with two paths: during construction it writes through the table by
     * object key only when default values are accepted, and afterwards it writes through the row
     * after a validity check. In both paths null becomes a stored null, not an empty string.
     */
    @Override
    public void realmSet$assignedUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy bound to an existing row is built with default values refused, so values
            // assigned while constructing it cannot overwrite data already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is reached through its table and object key instead of
            // the Row setters used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assignedUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so the write needs a valid Realm and, through
        // the Realm, must follow its write rules.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignedUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignedUserIdColKey, value);
    }

    /**
     * Reads eventRiddleId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventRiddleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventRiddleIdColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$assignedUserId, applied to the
     * eventRiddleId column.
     */
    @Override
    public void realmSet$eventRiddleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventRiddleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventRiddleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventRiddleIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventRiddleIdColKey, value);
    }

    /**
     * Reads submissionAId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submissionAId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submissionAIdColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting submissionAIdColKey.
     */
    @Override
    public void realmSet$submissionAId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionAIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submissionAIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submissionAIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submissionAIdColKey, value);
    }

    /**
     * Reads submissionBId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submissionBId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submissionBIdColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting submissionBIdColKey.
     */
    @Override
    public void realmSet$submissionBId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionBIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submissionBIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submissionBIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submissionBIdColKey, value);
    }

    /**
     * Reads teamAId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamAId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamAIdColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting teamAIdColKey.
     */
    @Override
    public void realmSet$teamAId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamAIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamAIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamAIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamAIdColKey, value);
    }

    /**
     * Reads teamBId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamBId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamBIdColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting teamBIdColKey.
     */
    @Override
    public void realmSet$teamBId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamBIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamBIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamBIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamBIdColKey, value);
    }

    /**
     * Reads winningSubmissionId from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$winningSubmissionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.winningSubmissionIdColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting winningSubmissionIdColKey.
     */
    @Override
    public void realmSet$winningSubmissionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.winningSubmissionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.winningSubmissionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.winningSubmissionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.winningSubmissionIdColKey, value);
    }

    /**
     * Reads submissionAMedia from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submissionAMedia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submissionAMediaColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting submissionAMediaColKey.
     */
    @Override
    public void realmSet$submissionAMedia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionAMediaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submissionAMediaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submissionAMediaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submissionAMediaColKey, value);
    }

    /**
     * Reads submissionBMedia from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submissionBMedia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submissionBMediaColKey);
    }

    /**
     * Same two-path write as realmSet$assignedUserId, targeting submissionBMediaColKey.
     */
    @Override
    public void realmSet$submissionBMedia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionBMediaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submissionBMediaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submissionBMediaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submissionBMediaColKey, value);
    }

    /**
     * Describes the table this proxy expects: class "MatchupModel" with ten STRING properties,
     * where id is the only one with the first flag set, matching its use as primary key throughout
     * this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 matches the ten addPersistedProperty calls below, and the 0 matches that none of
        // another kind are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatchupModel", false, 10, 0);
        // id differs from the others only in that first true flag; the lookups, the setter that
        // refuses changes, and the duplicate checks all treat this column as the primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "assignedUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventRiddleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submissionAId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submissionBId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamAId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamBId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "winningSubmissionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submissionAMedia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submissionBMedia", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load, not a new copy per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the resulting object is what every static
     * method here takes or looks up as columnInfo.
     */
    public static MatchupModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchupModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MatchupModel";
    }

    /**
     * Exposes the stored class name as a constant so other code can refer to the table without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MatchupModel";
    }

    /**
     * Creates or updates one managed MatchupModel from a JSON object. With update set, an existing
     * row whose id matches is reused. Otherwise a new row is created with the JSON id, and "id"
     * must be present. After that, each known key that appears is applied: JSON null stores null,
     * and a key that is absent leaves its column untouched.
     */
    @SuppressWarnings("cast")
    public static MatchupModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no property is excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        MatchupModel obj = null;
        if (update) {
            Table table = realm.getTable(MatchupModel.class);
            MatchupModelColumnInfo columnInfo = (MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Despite its name, colKey receives the object key of the matching row, which
            // getUncheckedRow then uses.
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update set and no
            // "id", this searches for a row whose id is null.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is set just before the proxy is constructed so that
                // realm$injectObjectContext binds it to the found row; the finally clears it even
                // if construction throws, so the thread never keeps a stale row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MatchupModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. For example, {"teamAId":"t1"} with
            // update false throws here, while {"id":null} goes on to create a row with a null
            // primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
              // The third argument asks for the object to be created with default values accepted
              // during construction, unlike the lookup path that binds to an existing row.
              obj = (io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy) realm.createObjectInternal(MatchupModel.class, null, true, excludeFields);
            } else {
              obj = (io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy) realm.createObjectInternal(MatchupModel.class, json.getString("id"), true, excludeFields);
            }
        }
        // Both branches above yield a proxy, so the setters below write straight into the Realm
        // row.
        final us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) obj;
        // Example: for {"id":"m1","teamAId":null} with update set and row m1 present, teamAId is
        // cleared and the other eight columns keep their stored values.
        if (json.has("assignedUserId")) {
            if (json.isNull("assignedUserId")) {
                objProxy.realmSet$assignedUserId(null);
            } else {
                objProxy.realmSet$assignedUserId((String) json.getString("assignedUserId"));
            }
        }
        if (json.has("eventRiddleId")) {
            if (json.isNull("eventRiddleId")) {
                objProxy.realmSet$eventRiddleId(null);
            } else {
                objProxy.realmSet$eventRiddleId((String) json.getString("eventRiddleId"));
            }
        }
        if (json.has("submissionAId")) {
            if (json.isNull("submissionAId")) {
                objProxy.realmSet$submissionAId(null);
            } else {
                objProxy.realmSet$submissionAId((String) json.getString("submissionAId"));
            }
        }
        if (json.has("submissionBId")) {
            if (json.isNull("submissionBId")) {
                objProxy.realmSet$submissionBId(null);
            } else {
                objProxy.realmSet$submissionBId((String) json.getString("submissionBId"));
            }
        }
        if (json.has("teamAId")) {
            if (json.isNull("teamAId")) {
                objProxy.realmSet$teamAId(null);
            } else {
                objProxy.realmSet$teamAId((String) json.getString("teamAId"));
            }
        }
        if (json.has("teamBId")) {
            if (json.isNull("teamBId")) {
                objProxy.realmSet$teamBId(null);
            } else {
                objProxy.realmSet$teamBId((String) json.getString("teamBId"));
            }
        }
        if (json.has("winningSubmissionId")) {
            if (json.isNull("winningSubmissionId")) {
                objProxy.realmSet$winningSubmissionId(null);
            } else {
                objProxy.realmSet$winningSubmissionId((String) json.getString("winningSubmissionId"));
            }
        }
        if (json.has("submissionAMedia")) {
            if (json.isNull("submissionAMedia")) {
                objProxy.realmSet$submissionAMedia(null);
            } else {
                objProxy.realmSet$submissionAMedia((String) json.getString("submissionAMedia"));
            }
        }
        if (json.has("submissionBMedia")) {
            if (json.isNull("submissionBMedia")) {
                objProxy.realmSet$submissionBMedia(null);
            } else {
                objProxy.realmSet$submissionBMedia((String) json.getString("submissionBMedia"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MatchupModel and then stores it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, any property the stream does not mention is
     * still written, with whatever the new MatchupModel holds for it, because the update copies
     * all ten properties.
     */
    @SuppressWarnings("cast")
    public static MatchupModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is not managed, so the realmSet$ calls below only fill it in memory; nothing reaches
        // the Realm until copyToRealmOrUpdate.
        MatchupModel obj = new MatchupModel();
        final us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records that "id" was seen, even with a null value, since an explicit null is still a
        // valid primary key here.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before storing null; for other
                // tokens JsonReader.nextString returns strings and the text of numbers, and throws
                // on booleans, objects or arrays.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("assignedUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assignedUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignedUserId(null);
                }
            } else if (name.equals("eventRiddleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventRiddleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventRiddleId(null);
                }
            } else if (name.equals("submissionAId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submissionAId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submissionAId(null);
                }
            } else if (name.equals("submissionBId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submissionBId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submissionBId(null);
                }
            } else if (name.equals("teamAId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamAId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamAId(null);
                }
            } else if (name.equals("teamBId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamBId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamBId(null);
                }
            } else if (name.equals("winningSubmissionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$winningSubmissionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$winningSubmissionId(null);
                }
            } else if (name.equals("submissionAMedia")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submissionAMedia((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submissionAMedia(null);
                }
            } else if (name.equals("submissionBMedia")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submissionBMedia((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submissionBMedia(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes only after the whole object has been read, so a stream without "id"
        // fails after consuming that object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // With a matching id already stored, the existing row is overwritten with all ten values
        // from obj; otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing
     * (which injects the context), and clearing it. Default values are refused, so construction
     * leaves the row as it is.
     */
    static us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatchupModel.class), false, Collections.<String> emptyList());
        io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy obj = new io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MatchupModel for the given object. An unfrozen proxy from another thread
     * throws. A live one already in a Realm at this path is returned as is. Otherwise the cache,
     * then a primary-key lookup when update is set, decide between overwriting an existing row
     * with update and creating a new one with copy.
     */
    public static MatchupModel copyOrUpdate(Realm realm, MatchupModelColumnInfo columnInfo, MatchupModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, so the caller gets
        // a live object back.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test runs before the path test, so an object from another thread
                // throws even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this Realm and needs no copy; a
                // different path on the same thread falls through and is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // one source is never stored twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchupModel) cachedRealmObject;
        }

        io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy realmObject = null;
        // Starts as the caller's choice and drops to false when no row has the primary key, so the
        // final branch then creates a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MatchupModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            String value = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with default values refused; the finally
                    // always clears the thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy();
                    // Recorded before update runs, so a repeated reference to the same source
                    // object in this operation maps to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a stored row "m1", an object with id "m1" overwrites that
        // row; with id "m2" and no such row, copy inserts a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten values of newObject, including its primary key, and
     * returns a proxy bound to it. A source already in the cache returns the earlier proxy
     * instead.
     */
    public static MatchupModel copy(Realm realm, MatchupModelColumnInfo columnInfo, MatchupModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchupModel) cachedRealmObject;
        }

        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) newObject;
        Table table = realm.getTable(MatchupModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.assignedUserIdColKey, realmObjectSource.realmGet$assignedUserId());
        builder.addString(columnInfo.eventRiddleIdColKey, realmObjectSource.realmGet$eventRiddleId());
        builder.addString(columnInfo.submissionAIdColKey, realmObjectSource.realmGet$submissionAId());
        builder.addString(columnInfo.submissionBIdColKey, realmObjectSource.realmGet$submissionBId());
        builder.addString(columnInfo.teamAIdColKey, realmObjectSource.realmGet$teamAId());
        builder.addString(columnInfo.teamBIdColKey, realmObjectSource.realmGet$teamBId());
        builder.addString(columnInfo.winningSubmissionIdColKey, realmObjectSource.realmGet$winningSubmissionId());
        builder.addString(columnInfo.submissionAMediaColKey, realmObjectSource.realmGet$submissionAMedia());
        builder.addString(columnInfo.submissionBMediaColKey, realmObjectSource.realmGet$submissionBMedia());

        // All columns are written in one step when the object is created, so the row never exists
        // with only part of its values.
        Row row = builder.createNewObject();
        io.realm.us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caches the result so later references to the same source in this operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table without building a proxy and returns its object key. A live
     * object already in a Realm at this path only returns its key. Otherwise a new row is created,
     * and an existing row with the same id is an error, not an update.
     */
    public static long insert(Realm realm, MatchupModel object, Map<RealmModel,Long> cache) {
        // No thread check happens here, unlike copyOrUpdate; a frozen object is treated as
        // unmanaged and written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MatchupModel.class);
        // The raw table pointer is passed to the static native calls below, avoiding a wrapper
        // call per column.
        long tableNativePtr = table.getNativePtr();
        MatchupModelColumnInfo columnInfo = (MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created already holding its primary key, so the key column is never
            // written separately.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Example: inserting a second object with id "m1" when "m1" is already stored throws
            // here, and nothing is written for it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are filled, mapping the source object to its object key for
        // the caller.
        cache.put(object, objKey);
        String realmGet$assignedUserId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$assignedUserId();
        // Only non-null values are written; for a null value the newly created row keeps what the
        // column holds on creation. The same rule applies to each column below.
        if (realmGet$assignedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, realmGet$assignedUserId, false);
        }
        String realmGet$eventRiddleId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$eventRiddleId();
        if (realmGet$eventRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, realmGet$eventRiddleId, false);
        }
        String realmGet$submissionAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAId();
        if (realmGet$submissionAId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionAIdColKey, objKey, realmGet$submissionAId, false);
        }
        String realmGet$submissionBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBId();
        if (realmGet$submissionBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionBIdColKey, objKey, realmGet$submissionBId, false);
        }
        String realmGet$teamAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamAId();
        if (realmGet$teamAId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamAIdColKey, objKey, realmGet$teamAId, false);
        }
        String realmGet$teamBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamBId();
        if (realmGet$teamBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamBIdColKey, objKey, realmGet$teamBId, false);
        }
        String realmGet$winningSubmissionId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$winningSubmissionId();
        if (realmGet$winningSubmissionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, realmGet$winningSubmissionId, false);
        }
        String realmGet$submissionAMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAMedia();
        if (realmGet$submissionAMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, realmGet$submissionAMedia, false);
        }
        String realmGet$submissionBMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBMedia();
        if (realmGet$submissionBMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, realmGet$submissionBMedia, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert over an iterator, resolving the table, pointer and column keys once for
     * the whole batch. Objects already in the cache are skipped, live objects already in this
     * Realm only get their key recorded, and each remaining object becomes a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchupModel.class);
        long tableNativePtr = table.getNativePtr();
        MatchupModelColumnInfo columnInfo = (MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class);
        long pkColumnKey = columnInfo.idColKey;
        MatchupModel object = null;
        while (objects.hasNext()) {
            object = (MatchupModel) objects.next();
            // The cache check means the same instance appearing twice in the batch is written
            // once; two different instances with the same id still hit the duplicate check below
            // and throw.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            // Skips all writes for an object already stored at this path, only
                            // recording its key so callers can resolve it.
                            continue;
                        }
                    }
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throws partway through the batch; rows already created for earlier objects
                    // are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes so later items that are the same instance are
                // skipped.
                cache.put(object, objKey);
                String realmGet$assignedUserId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$assignedUserId();
                if (realmGet$assignedUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, realmGet$assignedUserId, false);
                }
                String realmGet$eventRiddleId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$eventRiddleId();
                if (realmGet$eventRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, realmGet$eventRiddleId, false);
                }
                String realmGet$submissionAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAId();
                if (realmGet$submissionAId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionAIdColKey, objKey, realmGet$submissionAId, false);
                }
                String realmGet$submissionBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBId();
                if (realmGet$submissionBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionBIdColKey, objKey, realmGet$submissionBId, false);
                }
                String realmGet$teamAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamAId();
                if (realmGet$teamAId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamAIdColKey, objKey, realmGet$teamAId, false);
                }
                String realmGet$teamBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamBId();
                if (realmGet$teamBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamBIdColKey, objKey, realmGet$teamBId, false);
                }
                String realmGet$winningSubmissionId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$winningSubmissionId();
                if (realmGet$winningSubmissionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, realmGet$winningSubmissionId, false);
                }
                String realmGet$submissionAMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAMedia();
                if (realmGet$submissionAMedia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, realmGet$submissionAMedia, false);
                }
                String realmGet$submissionBMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBMedia();
                if (realmGet$submissionBMedia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, realmGet$submissionBMedia, false);
                }
            }
        }
    }

    /**
     * Writes one object into the table without building a proxy, creating a row when its id is new
     * and reusing the row when it exists. Every column is then written, nulls included, so the
     * stored row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, MatchupModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MatchupModel.class);
        long tableNativePtr = table.getNativePtr();
        MatchupModelColumnInfo columnInfo = (MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a row that is found is simply reused: no duplicate-key error is raised.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the columns are filled, mapping the object to the row it was written into.
        cache.put(object, objKey);
        String realmGet$assignedUserId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$assignedUserId();
        if (realmGet$assignedUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, realmGet$assignedUserId, false);
        } else {
            // Writing null explicitly clears any older value: a stored row with teamAId "t1" gets
            // null if the object's teamAId is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, false);
        }
        String realmGet$eventRiddleId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$eventRiddleId();
        if (realmGet$eventRiddleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, realmGet$eventRiddleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, false);
        }
        String realmGet$submissionAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAId();
        if (realmGet$submissionAId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionAIdColKey, objKey, realmGet$submissionAId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submissionAIdColKey, objKey, false);
        }
        String realmGet$submissionBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBId();
        if (realmGet$submissionBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionBIdColKey, objKey, realmGet$submissionBId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submissionBIdColKey, objKey, false);
        }
        String realmGet$teamAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamAId();
        if (realmGet$teamAId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamAIdColKey, objKey, realmGet$teamAId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamAIdColKey, objKey, false);
        }
        String realmGet$teamBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamBId();
        if (realmGet$teamBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamBIdColKey, objKey, realmGet$teamBId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamBIdColKey, objKey, false);
        }
        String realmGet$winningSubmissionId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$winningSubmissionId();
        if (realmGet$winningSubmissionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, realmGet$winningSubmissionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, false);
        }
        String realmGet$submissionAMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAMedia();
        if (realmGet$submissionAMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, realmGet$submissionAMedia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, false);
        }
        String realmGet$submissionBMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBMedia();
        if (realmGet$submissionBMedia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, realmGet$submissionBMedia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Each uncached object either keeps its existing row or gets a
     * new one, and then all nine non-key columns are overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchupModel.class);
        long tableNativePtr = table.getNativePtr();
        MatchupModelColumnInfo columnInfo = (MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class);
        long pkColumnKey = columnInfo.idColKey;
        MatchupModel object = null;
        while (objects.hasNext()) {
            object = (MatchupModel) objects.next();
            // An instance already in the cache is skipped, so a repeated instance is written once;
            // distinct instances sharing an id overwrite the same row in turn, and the last one's
            // values remain.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            // A live object already in this Realm needs no write; only its key is
                            // recorded.
                            continue;
                        }
                    }
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    // Only a missing id creates a row; a found row keeps its key and has its
                    // columns replaced below.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Recorded before writing so repeats of the same instance later in the iterator
                // are skipped.
                cache.put(object, objKey);
                String realmGet$assignedUserId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$assignedUserId();
                if (realmGet$assignedUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, realmGet$assignedUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assignedUserIdColKey, objKey, false);
                }
                String realmGet$eventRiddleId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$eventRiddleId();
                if (realmGet$eventRiddleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, realmGet$eventRiddleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventRiddleIdColKey, objKey, false);
                }
                String realmGet$submissionAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAId();
                if (realmGet$submissionAId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionAIdColKey, objKey, realmGet$submissionAId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submissionAIdColKey, objKey, false);
                }
                String realmGet$submissionBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBId();
                if (realmGet$submissionBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionBIdColKey, objKey, realmGet$submissionBId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submissionBIdColKey, objKey, false);
                }
                String realmGet$teamAId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamAId();
                if (realmGet$teamAId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamAIdColKey, objKey, realmGet$teamAId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamAIdColKey, objKey, false);
                }
                String realmGet$teamBId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$teamBId();
                if (realmGet$teamBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamBIdColKey, objKey, realmGet$teamBId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamBIdColKey, objKey, false);
                }
                String realmGet$winningSubmissionId = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$winningSubmissionId();
                if (realmGet$winningSubmissionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, realmGet$winningSubmissionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.winningSubmissionIdColKey, objKey, false);
                }
                String realmGet$submissionAMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionAMedia();
                if (realmGet$submissionAMedia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, realmGet$submissionAMedia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submissionAMediaColKey, objKey, false);
                }
                String realmGet$submissionBMedia = ((us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) object).realmGet$submissionBMedia();
                if (realmGet$submissionBMedia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, realmGet$submissionBMedia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submissionBMediaColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MatchupModel holding the values of a managed one, honouring a depth
     * limit and a cache shared across one detach operation. Null input or a depth past the limit
     * returns null.
     */
    public static MatchupModel createDetachedCopy(MatchupModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // minDepth records the shallowest depth at which this object was copied so far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchupModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MatchupModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and met again at depth 3 returns the
                // cached copy unchanged; met again at depth 0, it falls through, the copy's fields
                // are filled again, and minDepth drops to 0.
                return (MatchupModel) cachedObject.object;
            }
            unmanagedObject = (MatchupModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The id is set on the unmanaged copy, which is not a proxy, so the rule against changing
        // the primary key does not apply here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$assignedUserId(realmSource.realmGet$assignedUserId());
        unmanagedCopy.realmSet$eventRiddleId(realmSource.realmGet$eventRiddleId());
        unmanagedCopy.realmSet$submissionAId(realmSource.realmGet$submissionAId());
        unmanagedCopy.realmSet$submissionBId(realmSource.realmGet$submissionBId());
        unmanagedCopy.realmSet$teamAId(realmSource.realmGet$teamAId());
        unmanagedCopy.realmSet$teamBId(realmSource.realmGet$teamBId());
        unmanagedCopy.realmSet$winningSubmissionId(realmSource.realmGet$winningSubmissionId());
        unmanagedCopy.realmSet$submissionAMedia(realmSource.realmGet$submissionAMedia());
        unmanagedCopy.realmSet$submissionBMedia(realmSource.realmGet$submissionBMedia());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value of newObject and returns the same
     * managed object. All ten properties, id included, go into the builder, so none is skipped at
     * this level because it is null.
     */
    static MatchupModel update(Realm realm, MatchupModelColumnInfo columnInfo, MatchupModel realmObject, MatchupModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxyInterface) newObject;
        Table table = realm.getTable(MatchupModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.assignedUserIdColKey, realmObjectSource.realmGet$assignedUserId());
        builder.addString(columnInfo.eventRiddleIdColKey, realmObjectSource.realmGet$eventRiddleId());
        builder.addString(columnInfo.submissionAIdColKey, realmObjectSource.realmGet$submissionAId());
        builder.addString(columnInfo.submissionBIdColKey, realmObjectSource.realmGet$submissionBId());
        builder.addString(columnInfo.teamAIdColKey, realmObjectSource.realmGet$teamAId());
        builder.addString(columnInfo.teamBIdColKey, realmObjectSource.realmGet$teamBId());
        builder.addString(columnInfo.winningSubmissionIdColKey, realmObjectSource.realmGet$winningSubmissionId());
        builder.addString(columnInfo.submissionAMediaColKey, realmObjectSource.realmGet$submissionAMedia());
        builder.addString(columnInfo.submissionBMediaColKey, realmObjectSource.realmGet$submissionBMedia());
        // Writes all the collected values to the existing object in one step instead of one column
        // at a time.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the row's values for debugging; an object whose row is no longer valid prints
     * "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchupModel = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once to append; null columns print as
        // the text null, e.g. "MatchupModel = proxy[{id:m1},{assignedUserId:null},...]".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedUserId:");
        stringBuilder.append(realmGet$assignedUserId() != null ? realmGet$assignedUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventRiddleId:");
        stringBuilder.append(realmGet$eventRiddleId() != null ? realmGet$eventRiddleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionAId:");
        stringBuilder.append(realmGet$submissionAId() != null ? realmGet$submissionAId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionBId:");
        stringBuilder.append(realmGet$submissionBId() != null ? realmGet$submissionBId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamAId:");
        stringBuilder.append(realmGet$teamAId() != null ? realmGet$teamAId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamBId:");
        stringBuilder.append(realmGet$teamBId() != null ? realmGet$teamBId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{winningSubmissionId:");
        stringBuilder.append(realmGet$winningSubmissionId() != null ? realmGet$winningSubmissionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionAMedia:");
        stringBuilder.append(realmGet$submissionAMedia() != null ? realmGet$submissionAMedia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submissionBMedia:");
        stringBuilder.append(realmGet$submissionBMedia() != null ? realmGet$submissionBMedia() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Static methods such as copyOrUpdate and insert call this to learn whether an object is
     * managed, by which Realm, and which row it is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, not the field values, so all proxies for
     * one row hash alike and changing a value leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XORing its halves; a key of 5 adds 5, while
        // a key of 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, Realm version,
     * table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a proxy never equals a plain MatchupModel, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy aMatchupModel = (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy)o;

        BaseRealm otherRealm = aMatchupModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live object for the same row are therefore never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen objects taken from different versions of the same Realm also compare unequal,
        // even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMatchupModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is the last test, after path, version and table agree, so it identifies
        // one row in one table.
        if (proxyState.getRow$realm().getObjectKey() != aMatchupModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
