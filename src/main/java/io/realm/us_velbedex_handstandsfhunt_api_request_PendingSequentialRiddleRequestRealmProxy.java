/*
 * Maps the PendingSequentialRiddleRequest model onto a Realm row: a proxy subclass whose
 * realmGet$/realmSet$ accessors read and write four columns (a string primary key id, a nullable
 * string, and two single-object links) through column keys cached in a ColumnInfo. Static helpers
 * bring data in from JSON objects, JSON streams or unmanaged objects (copyOrUpdate, copy, update,
 * insert, insertOrUpdate) and take it back out as detached unmanaged copies. They recurse into the
 * proxies of the two linked types and share one identity cache across the recursion, so each
 * source object maps to a single row. A proxy is built only after the thread-local
 * BaseRealm.objectContext has been filled with realm, row, column info and default-value rules;
 * realm$injectObjectContext reads that context, and each path here that constructs a proxy clears
 * it afterwards. The proxyState's under-construction flag decides whether a setter applies a
 * default value to a fresh row or writes to a live row after a validity check.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;

/**
 * Extends the model class so a proxy can be returned wherever a PendingSequentialRiddleRequest is
 * expected, overriding its accessors so they go through the Realm row instead of Java fields.
 */
public class us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy extends PendingSequentialRiddleRequest
    implements RealmObjectProxy, us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface {

    /**
     * Holds the native key of each of the four columns, looked up once per schema by column name
     * so that accessors can address columns by key instead of by name.
     */
    static final class PendingSequentialRiddleRequestColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from; copy() carries all four keys
         * over to a new ColumnInfo, so a new column needs a field here, a lookup in the
         * constructor and a line in copy.
         */
        long idColKey;
        long pendingRequestTypeDescColKey;
        long solvedSequentialRiddleColKey;
        long associatedPendingSequentialGameRequestColKey;

        PendingSequentialRiddleRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four columns registered below.
            super(4);
            // Looks up the schema by its internal class name; the same string is returned by
            // getSimpleClassName and held in ClassNameHelper, so the three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSequentialRiddleRequest");
            // addColumnDetails takes the Java field name and the column name (identical for every
            // field here) and returns that column's key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pendingRequestTypeDescColKey = addColumnDetails("pendingRequestTypeDesc", "pendingRequestTypeDesc", objectSchemaInfo);
            this.solvedSequentialRiddleColKey = addColumnDetails("solvedSequentialRiddle", "solvedSequentialRiddle", objectSchemaInfo);
            this.associatedPendingSequentialGameRequestColKey = addColumnDetails("associatedPendingSequentialGameRequest", "associatedPendingSequentialGameRequest", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state, then
         * copy(src, this) fills in the four keys.
         */
        PendingSequentialRiddleRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingSequentialRiddleRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this ColumnInfo type, or the cast throws
            // ClassCastException.
            final PendingSequentialRiddleRequestColumnInfo src = (PendingSequentialRiddleRequestColumnInfo) rawSrc;
            final PendingSequentialRiddleRequestColumnInfo dst = (PendingSequentialRiddleRequestColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pendingRequestTypeDescColKey = src.pendingRequestTypeDescColKey;
            dst.solvedSequentialRiddleColKey = src.solvedSequentialRiddleColKey;
            dst.associatedPendingSequentialGameRequestColKey = src.associatedPendingSequentialGameRequestColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned together in realm$injectObjectContext and are null until then.
     */
    private PendingSequentialRiddleRequestColumnInfo columnInfo;
    private ProxyState<PendingSequentialRiddleRequest> proxyState;

    /**
     * Package-private: proxies are created by the static helpers below, which set the thread's
     * object context first.
     */
    us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this line; afterwards setters stop treating writes as defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: a non-null proxyState means the context was already taken.
     * It copies everything the caller stored in the thread-local context (realm, row, column info,
     * whether default values are written, and the fields excluded from defaults), so the caller
     * must set that context before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingSequentialRiddleRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingSequentialRiddleRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The realm is checked before the row is read, so a realm that can no longer be used fails
        // here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // The id is written when the row is created, so during construction the incoming value is
        // dropped and afterwards every change is refused. Example: realmSet$id("r1") on a managed
        // object whose id is already "r1" still throws RealmException.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs first, so a realm that can no longer be used reports that
            // problem instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pendingRequestTypeDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pendingRequestTypeDescColKey);
    }

    public void realmSet$pendingRequestTypeDesc(String value) {
        // During construction the only values arriving here come from the model's field
        // initializers; they are written only when the context allows default values, and straight
        // to the table by object key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pendingRequestTypeDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pendingRequestTypeDescColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // Live path: the realm is checked, then the row is written; null clears the column, which
        // this nullable string column permits.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pendingRequestTypeDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pendingRequestTypeDescColKey, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle realmGet$solvedSequentialRiddle() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked row key is wrapped in a proxy of the
        // linked class by realm.get with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.solvedSequentialRiddleColKey)) {
            return null;
        }
        return (us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle) proxyState.getRealm$realm().get(us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle.class, proxyState.getRow$realm().getLink(columnInfo.solvedSequentialRiddleColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is fetched up front because an unmanaged default value has to be copied into it
     * before it can be linked.
     */
    public void realmSet$solvedSequentialRiddle(us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields on the exclude list skip their default; createOrUpdateUsingJsonObject adds
            // this field when its JSON carries the key, so an initializer's object is not stored
            // only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("solvedSequentialRiddle")) {
                return;
            }
            // Copy an unmanaged linked object into this Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.solvedSequentialRiddleColKey);
            } else {
                // checkValidObject vets the value before its row's object key is read and stored
                // as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.solvedSequentialRiddleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Live path: after the realm check, null clears the link and any other value must be a
        // proxy whose row key becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.solvedSequentialRiddleColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.solvedSequentialRiddleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest realmGet$associatedPendingSequentialGameRequest() {
        // Same read rules as realmGet$solvedSequentialRiddle, applied to the link to
        // PendingSequentialGameRequest.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.associatedPendingSequentialGameRequestColKey)) {
            return null;
        }
        return (us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest) proxyState.getRealm$realm().get(us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest.class, proxyState.getRow$realm().getLink(columnInfo.associatedPendingSequentialGameRequestColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$solvedSequentialRiddle: defaults are applied only when allowed and
     * not excluded, unmanaged values are stored first, and live writes are validated.
     */
    public void realmSet$associatedPendingSequentialGameRequest(us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("associatedPendingSequentialGameRequest")) {
                return;
            }
            // Copy an unmanaged linked object into this Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.associatedPendingSequentialGameRequestColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.associatedPendingSequentialGameRequestColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.associatedPendingSequentialGameRequestColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.associatedPendingSequentialGameRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the schema this proxy expects: four persisted properties, matching the 4 passed to
     * the builder. id is a string flagged as the primary key, pendingRequestTypeDesc a plain
     * string, and each link names its target by internal class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingSequentialRiddleRequest", false, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "pendingRequestTypeDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "solvedSequentialRiddle", RealmFieldType.OBJECT, "SolvedSequentialRiddle");
        builder.addPersistedLinkProperty("", "associatedPendingSequentialGameRequest", RealmFieldType.OBJECT, "PendingSequentialGameRequest");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers share this instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static PendingSequentialRiddleRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingSequentialRiddleRequestColumnInfo(schemaInfo);
    }

    /**
     * Same internal name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema lookup above.
     */
    public static String getSimpleClassName() {
        return "PendingSequentialRiddleRequest";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PendingSequentialRiddleRequest";
    }

    @SuppressWarnings("cast")
    public static PendingSequentialRiddleRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Links present in the JSON are excluded from defaults at creation, because the JSON value
        // below replaces them anyway.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("solvedSequentialRiddle")) {
            excludeFields.add("solvedSequentialRiddle");
        }
        if (json.has("associatedPendingSequentialGameRequest")) {
            excludeFields.add("associatedPendingSequentialGameRequest");
        }
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy obj = null;
        // With update on, the row is looked up by primary key first, so the JSON updates it
        // instead of creating a duplicate.
        if (update) {
            Table table = realm.getTable(PendingSequentialRiddleRequest.class);
            PendingSequentialRiddleRequestColumnInfo columnInfo = (PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is also true when "id" is absent, so a JSON object without an id
            // searches for a row whose id is null; if none exists, the missing key is rejected
            // further down.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A matching row is wrapped with default values turned off, so field initializers do
            // not overwrite stored data; finally clears the context even if construction throws.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. createObjectInternal receives the id, true
        // for writing default values, and the exclude list, so initializers are stored except for
        // links the JSON will supply.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy) realm.createObjectInternal(PendingSequentialRiddleRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy) realm.createObjectInternal(PendingSequentialRiddleRequest.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written; absent keys keep the row's current or default
        // value. Example: with update on, {"id":"r1"} matching an existing row leaves every column
        // unchanged.
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) obj;
        if (json.has("pendingRequestTypeDesc")) {
            if (json.isNull("pendingRequestTypeDesc")) {
                objProxy.realmSet$pendingRequestTypeDesc(null);
            } else {
                objProxy.realmSet$pendingRequestTypeDesc((String) json.getString("pendingRequestTypeDesc"));
            }
        }
        // A non-null nested object is created or updated from its own JSON through its proxy with
        // the same update flag, then linked; an explicit JSON null clears the link.
        if (json.has("solvedSequentialRiddle")) {
            if (json.isNull("solvedSequentialRiddle")) {
                objProxy.realmSet$solvedSequentialRiddle(null);
            } else {
                us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("solvedSequentialRiddle"), update);
                objProxy.realmSet$solvedSequentialRiddle(solvedSequentialRiddleObj);
            }
        }
        if (json.has("associatedPendingSequentialGameRequest")) {
            if (json.isNull("associatedPendingSequentialGameRequest")) {
                objProxy.realmSet$associatedPendingSequentialGameRequest(null);
            } else {
                us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("associatedPendingSequentialGameRequest"), update);
                objProxy.realmSet$associatedPendingSequentialGameRequest(associatedPendingSequentialGameRequestObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PendingSequentialRiddleRequest createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills a plain unmanaged object first and stores it with a single copyToRealmOrUpdate at
        // the end; the setters here are the model's own, not this proxy's, so setting id is
        // allowed.
        PendingSequentialRiddleRequest obj = new PendingSequentialRiddleRequest();
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Presence of the key is what counts; a null id is passed on and later used as the
                // primary key.
                hasPrimaryKey = true;
            } else if (name.equals("pendingRequestTypeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pendingRequestTypeDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pendingRequestTypeDesc(null);
                }
            } else if (name.equals("solvedSequentialRiddle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$solvedSequentialRiddle(null);
                } else {
                    // The nested object is read from the same reader, which consumes its whole
                    // JSON object before the loop continues with the next name.
                    us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$solvedSequentialRiddle(solvedSequentialRiddleObj);
                }
            } else if (name.equals("associatedPendingSequentialGameRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$associatedPendingSequentialGameRequest(null);
                } else {
                    us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$associatedPendingSequentialGameRequest(associatedPendingSequentialGameRequestObj);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader is already past it
        // when this throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Always an upsert: a stored row with the same id is updated rather than raising a
        // duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Used by copy right after the row is built; the context
     * is cleared immediately so it cannot be picked up by the next proxy created on this thread.
     */
    static us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class), false, Collections.<String>emptyList());
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy obj = new us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the realm: returns it unchanged if already stored
     * there, reuses a copy from the cache, updates a row with the same id when update is true, and
     * otherwise creates a new row through copy.
     */
    public static PendingSequentialRiddleRequest copyOrUpdate(Realm realm, PendingSequentialRiddleRequestColumnInfo columnInfo, PendingSequentialRiddleRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy bound to a realm is checked first: a realm on another thread is
        // rejected, and the same file path means the object is already stored, so it is returned
        // as is. Frozen objects and objects from another realm file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one call tree, so an object
        // reached twice, or through a cycle of links, produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingSequentialRiddleRequest) cachedRealmObject;
        } else {
            PendingSequentialRiddleRequest realmObject = null;
            boolean updateExisting = update;
            // Example: update true and id "r1" found, so the row is wrapped, cached and
            // overwritten by update; not found, so updateExisting becomes false and copy creates a
            // new row.
            if (update) {
                Table table = realm.getTable(PendingSequentialRiddleRequest.class);
                long pkColumnKey = columnInfo.idColKey;
                String value = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (value == null) {
                    rowKey = table.findFirstNull(pkColumnKey);
                } else {
                    rowKey = table.findFirstString(pkColumnKey, value);
                }
                if (rowKey != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy();
                        // Cached before update writes the links, so a link leading back to this
                        // object resolves to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    updateExisting = false;
                }
            }

            if (updateExisting) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged source. Scalars are written at creation; links are set
     * afterwards through the proxy's setters, each resolved from the cache or copied recursively.
     */
    public static PendingSequentialRiddleRequest copy(Realm realm, PendingSequentialRiddleRequestColumnInfo columnInfo, PendingSequentialRiddleRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingSequentialRiddleRequest) cachedRealmObject;
        } else {
            us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) newObject;
            Table table = realm.getTable(PendingSequentialRiddleRequest.class);
            // Scalar values are collected in an OsObjectBuilder, and createNewObject writes them,
            // id included, in a single step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.pendingRequestTypeDescColKey, realmObjectSource.realmGet$pendingRequestTypeDesc());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is cached under the source object before any link is followed; a linked
            // object pointing back here then finds this copy instead of creating another row.
            us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = realmObjectSource.realmGet$solvedSequentialRiddle();
            // A linked object already in the cache is reused; otherwise it goes through its own
            // class's copyOrUpdate with the same update flag, flags and cache.
            if (solvedSequentialRiddleObj == null) {
                realmObjectCopy.realmSet$solvedSequentialRiddle(null);
            } else {
                us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle cacheSolvedSequentialRiddle = (us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle) cache.get(solvedSequentialRiddleObj);
                if (cacheSolvedSequentialRiddle != null) {
                    realmObjectCopy.realmSet$solvedSequentialRiddle(cacheSolvedSequentialRiddle);
                } else {
                    realmObjectCopy.realmSet$solvedSequentialRiddle(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.SolvedSequentialRiddleColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle.class), solvedSequentialRiddleObj, update, cache, flags));
                }
            }

            us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = realmObjectSource.realmGet$associatedPendingSequentialGameRequest();
            if (associatedPendingSequentialGameRequestObj == null) {
                realmObjectCopy.realmSet$associatedPendingSequentialGameRequest(null);
            } else {
                us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest cacheAssociatedPendingSequentialGameRequest = (us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest) cache.get(associatedPendingSequentialGameRequestObj);
                if (cacheAssociatedPendingSequentialGameRequest != null) {
                    realmObjectCopy.realmSet$associatedPendingSequentialGameRequest(cacheAssociatedPendingSequentialGameRequest);
                } else {
                    realmObjectCopy.realmSet$associatedPendingSequentialGameRequest(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest.class), associatedPendingSequentialGameRequestObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Stores one object straight through the native table without creating proxies, and returns
     * its row key; links are inserted recursively with the same cache of row keys.
     */
    public static long insert(Realm realm, PendingSequentialRiddleRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Already managed in this realm file: its existing row key is returned and nothing is
            // written.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingSequentialRiddleRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialRiddleRequestColumnInfo columnInfo = (PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        // The row is looked up by primary key only to detect a clash; a null id looks for an
        // existing null id.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: a row with the same id, two null ids included, raises a
        // duplicate primary key error instead of being reused.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a linked object that leads back to this one
        // finds its row key in the cache instead of being inserted again.
        cache.put(object, rowKey);
        String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
        // A null value is skipped, leaving the column as the new row was created.
        if (realmGet$pendingRequestTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, realmGet$pendingRequestTypeDesc, false);
        }

        us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$solvedSequentialRiddle();
        // A linked object already in the cache reuses its row key; otherwise it is inserted
        // through its own proxy, which adds it to the cache. A null link is simply not written.
        if (solvedSequentialRiddleObj != null) {
            Long cacheSolvedSequentialRiddle = cache.get(solvedSequentialRiddleObj);
            if (cacheSolvedSequentialRiddle == null) {
                cacheSolvedSequentialRiddle = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insert(realm, solvedSequentialRiddleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey, cacheSolvedSequentialRiddle, false);
        }

        us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$associatedPendingSequentialGameRequest();
        if (associatedPendingSequentialGameRequestObj != null) {
            Long cacheAssociatedPendingSequentialGameRequest = cache.get(associatedPendingSequentialGameRequestObj);
            if (cacheAssociatedPendingSequentialGameRequest == null) {
                cacheAssociatedPendingSequentialGameRequest = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insert(realm, associatedPendingSequentialGameRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey, cacheAssociatedPendingSequentialGameRequest, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert: the table pointer and column keys are looked up once, then each element
     * follows the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSequentialRiddleRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialRiddleRequestColumnInfo columnInfo = (PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        PendingSequentialRiddleRequest object = null;
        while (objects.hasNext()) {
            object = (PendingSequentialRiddleRequest) objects.next();
            // Elements already in the cache were stored earlier in this call tree, for instance as
            // a link of an earlier element, and are skipped.
            if(!cache.containsKey(object)) {
                // An element already managed in this realm file is only recorded with its existing
                // row key.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in the single-object insert, a clashing id raises a duplicate primary key
                // error, which stops the loop for the remaining elements.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
                if (realmGet$pendingRequestTypeDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, realmGet$pendingRequestTypeDesc, false);
                }

                us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$solvedSequentialRiddle();
                if (solvedSequentialRiddleObj != null) {
                    Long cacheSolvedSequentialRiddle = cache.get(solvedSequentialRiddleObj);
                    if (cacheSolvedSequentialRiddle == null) {
                        cacheSolvedSequentialRiddle = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insert(realm, solvedSequentialRiddleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey, cacheSolvedSequentialRiddle, false);
                }

                us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$associatedPendingSequentialGameRequest();
                if (associatedPendingSequentialGameRequestObj != null) {
                    Long cacheAssociatedPendingSequentialGameRequest = cache.get(associatedPendingSequentialGameRequestObj);
                    if (cacheAssociatedPendingSequentialGameRequest == null) {
                        cacheAssociatedPendingSequentialGameRequest = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insert(realm, associatedPendingSequentialGameRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey, cacheAssociatedPendingSequentialGameRequest, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: a row with the same id is reused instead of raising an error,
     * and every column is written, so nulls in the source clear old values. Example: a row holding
     * desc "a" and a riddle link, updated from an object with null desc and no links, ends with
     * all three cleared.
     */
    public static long insertOrUpdate(Realm realm, PendingSequentialRiddleRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingSequentialRiddleRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialRiddleRequestColumnInfo columnInfo = (PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match creates the row; a match is kept and its columns are overwritten below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
        if (realmGet$pendingRequestTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, realmGet$pendingRequestTypeDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, false);
        }

        us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$solvedSequentialRiddle();
        if (solvedSequentialRiddleObj != null) {
            Long cacheSolvedSequentialRiddle = cache.get(solvedSequentialRiddleObj);
            if (cacheSolvedSequentialRiddle == null) {
                cacheSolvedSequentialRiddle = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insertOrUpdate(realm, solvedSequentialRiddleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey, cacheSolvedSequentialRiddle, false);
        } else {
            // A missing link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey);
        }

        us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$associatedPendingSequentialGameRequest();
        if (associatedPendingSequentialGameRequestObj != null) {
            Long cacheAssociatedPendingSequentialGameRequest = cache.get(associatedPendingSequentialGameRequestObj);
            if (cacheAssociatedPendingSequentialGameRequest == null) {
                // Nested objects are upserted as well, so the whole reachable graph follows the
                // same update rules.
                cacheAssociatedPendingSequentialGameRequest = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insertOrUpdate(realm, associatedPendingSequentialGameRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey, cacheAssociatedPendingSequentialGameRequest, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, with table and column keys looked up once and each element
     * upserted by the same steps as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSequentialRiddleRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialRiddleRequestColumnInfo columnInfo = (PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        PendingSequentialRiddleRequest object = null;
        while (objects.hasNext()) {
            object = (PendingSequentialRiddleRequest) objects.next();
            // Elements already handled in this call tree are skipped, and managed objects from
            // this realm file are only recorded by row key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Matching ids are reused rather than rejected, so repeating the same id in the
                // iterator updates one row.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
                if (realmGet$pendingRequestTypeDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, realmGet$pendingRequestTypeDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowKey, false);
                }

                us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$solvedSequentialRiddle();
                if (solvedSequentialRiddleObj != null) {
                    Long cacheSolvedSequentialRiddle = cache.get(solvedSequentialRiddleObj);
                    if (cacheSolvedSequentialRiddle == null) {
                        cacheSolvedSequentialRiddle = us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insertOrUpdate(realm, solvedSequentialRiddleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey, cacheSolvedSequentialRiddle, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.solvedSequentialRiddleColKey, rowKey);
                }

                us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) object).realmGet$associatedPendingSequentialGameRequest();
                if (associatedPendingSequentialGameRequestObj != null) {
                    Long cacheAssociatedPendingSequentialGameRequest = cache.get(associatedPendingSequentialGameRequestObj);
                    if (cacheAssociatedPendingSequentialGameRequest == null) {
                        cacheAssociatedPendingSequentialGameRequest = us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insertOrUpdate(realm, associatedPendingSequentialGameRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey, cacheAssociatedPendingSequentialGameRequest, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.associatedPendingSequentialGameRequestColKey, rowKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
     * maxDepth 1: this object is copied at depth 0, its two linked objects at depth 1, and their
     * own links, at depth 2, come back null.
     */
    public static PendingSequentialRiddleRequest createDetachedCopy(PendingSequentialRiddleRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, null is returned, which also ends the recursion
        // into links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // copied at, so shared or cyclic links reuse one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingSequentialRiddleRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingSequentialRiddleRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: that copy reaches at least as deep, so it
            // is reused. Otherwise the object was first met deeper, and the same instance is
            // refilled from this shallower depth so more of its links fit under maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingSequentialRiddleRequest) cachedObject.object;
            }
            unmanagedObject = (PendingSequentialRiddleRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The copy's setters belong to the unmanaged model, so the primary key can be set here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$pendingRequestTypeDesc(realmSource.realmGet$pendingRequestTypeDesc());

        // Deep copy of solvedSequentialRiddle
        unmanagedCopy.realmSet$solvedSequentialRiddle(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createDetachedCopy(realmSource.realmGet$solvedSequentialRiddle(), currentDepth + 1, maxDepth, cache));

        // Deep copy of associatedPendingSequentialGameRequest
        unmanagedCopy.realmSet$associatedPendingSequentialGameRequest(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createDetachedCopy(realmSource.realmGet$associatedPendingSequentialGameRequest(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from a source object: all columns, links included, are collected
     * in one builder and applied together, so a null in the source clears the stored value.
     */
    static PendingSequentialRiddleRequest update(Realm realm, PendingSequentialRiddleRequestColumnInfo columnInfo, PendingSequentialRiddleRequest realmObject, PendingSequentialRiddleRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(PendingSequentialRiddleRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pendingRequestTypeDescColKey, realmObjectSource.realmGet$pendingRequestTypeDesc());

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle solvedSequentialRiddleObj = realmObjectSource.realmGet$solvedSequentialRiddle();
        // A null link is written as null, clearing whatever the stored row linked to.
        if (solvedSequentialRiddleObj == null) {
            builder.addNull(columnInfo.solvedSequentialRiddleColKey);
        } else {
            us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle cacheSolvedSequentialRiddle = (us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle) cache.get(solvedSequentialRiddleObj);
            if (cacheSolvedSequentialRiddle != null) {
                builder.addObject(columnInfo.solvedSequentialRiddleColKey, cacheSolvedSequentialRiddle);
            } else {
                // A linked object not in the cache goes through its own copyOrUpdate with update
                // passed as true, so linked rows with matching ids are updated rather than
                // duplicated.
                builder.addObject(columnInfo.solvedSequentialRiddleColKey, us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.SolvedSequentialRiddleColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle.class), solvedSequentialRiddleObj, true, cache, flags));
            }
        }

        us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest associatedPendingSequentialGameRequestObj = realmObjectSource.realmGet$associatedPendingSequentialGameRequest();
        if (associatedPendingSequentialGameRequestObj == null) {
            builder.addNull(columnInfo.associatedPendingSequentialGameRequestColKey);
        } else {
            us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest cacheAssociatedPendingSequentialGameRequest = (us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest) cache.get(associatedPendingSequentialGameRequestObj);
            if (cacheAssociatedPendingSequentialGameRequest != null) {
                builder.addObject(columnInfo.associatedPendingSequentialGameRequestColKey, cacheAssociatedPendingSequentialGameRequest);
            } else {
                builder.addObject(columnInfo.associatedPendingSequentialGameRequestColKey, us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest.class), associatedPendingSequentialGameRequestObj, true, cache, flags));
            }
        }

        // Applies all collected values in one step; realmObject already wraps the row, so the same
        // reference is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints a fixed text instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingSequentialRiddleRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingRequestTypeDesc:");
        stringBuilder.append(realmGet$pendingRequestTypeDesc() != null ? realmGet$pendingRequestTypeDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedSequentialRiddle:");
        stringBuilder.append(realmGet$solvedSequentialRiddle() != null ? "SolvedSequentialRiddle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedPendingSequentialGameRequest:");
        stringBuilder.append(realmGet$associatedPendingSequentialGameRequest() != null ? "PendingSequentialGameRequest" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded by XOR of its high and low halves; example: key 5
        // contributes 5, key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy aPendingSequentialRiddleRequest = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPendingSequentialRiddleRequest.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different realm versions counts as unequal; hashCode leaves the
        // version out, so equal objects still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPendingSequentialRiddleRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after path, frozen state, version and table name have all
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aPendingSequentialRiddleRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
