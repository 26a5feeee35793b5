/*
 * Maps the PendingSequentialGameRequest model onto one table row. The proxy subclass reads and
 * writes each field through a ColumnInfo of column keys and a ProxyState that holds the realm, the
 * row, the accept-default flag and the excluded field names. Static entry points fill rows in
 * several ways: from a JSONObject or a streaming JsonReader, by copying an unmanaged object in
 * (copyOrUpdate picks update or copy by looking up the primary key), by bulk writes through insert
 * and insertOrUpdate, and back out as an unmanaged tree through createDetachedCopy. The
 * SolvedSequentialGame link and the list of PendingSequentialRiddleRequest objects are handed to
 * those types' own proxy classes, with one identity cache passed down so that shared or cyclic
 * references are written once. Each construction of a proxy in this class happens between setting
 * and clearing the thread-local BaseRealm.objectContext.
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

import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;

@SuppressWarnings("all")
public class us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy extends PendingSequentialGameRequest
    implements RealmObjectProxy, us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface {

    /**
     * Holds the nine column keys of the PendingSequentialGameRequest table, looked up once by
     * property name from the schema. Getters and setters pass these numeric keys to the row, so no
     * lookup by name happens on each field access.
     */
    static final class PendingSequentialGameRequestColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; createOrUpdateUsingJsonObject, copyOrUpdate and
         * the insert methods also use it to find an existing row by id.
         */
        long idColKey;
        long pendingRequestTypeDescColKey;
        long clientTimeColKey;
        /**
         * Key of a single-object link column; the row stores the target's object key, or an empty
         * link for null.
         */
        long solvedSequentialGameColKey;
        long isOnlyHolderForRiddlesColKey;
        long sequentialGameIdColKey;
        long associatedRiddleRequestIdColKey;
        /**
         * Key of the list-of-links column whose entries point at PendingSequentialRiddleRequest
         * rows.
         */
        long pendingSequentialRiddleRequestsColKey;
        long currSeqRiddleRequestColKey;

        PendingSequentialGameRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine addColumnDetails calls below, the nine fields
            // copied in copy(src, dst) and the nine properties declared in
            // createExpectedObjectSchemaInfo; a new persisted field has to be added in all of
            // those places.
            super(9);
            // Looks up the schema by the internal table name, the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSequentialGameRequest");
            // Each call takes the Java field name, the stored column name (identical for every
            // field here) and the schema, and returns the key of that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pendingRequestTypeDescColKey = addColumnDetails("pendingRequestTypeDesc", "pendingRequestTypeDesc", objectSchemaInfo);
            this.clientTimeColKey = addColumnDetails("clientTime", "clientTime", objectSchemaInfo);
            this.solvedSequentialGameColKey = addColumnDetails("solvedSequentialGame", "solvedSequentialGame", objectSchemaInfo);
            this.isOnlyHolderForRiddlesColKey = addColumnDetails("isOnlyHolderForRiddles", "isOnlyHolderForRiddles", objectSchemaInfo);
            this.sequentialGameIdColKey = addColumnDetails("sequentialGameId", "sequentialGameId", objectSchemaInfo);
            this.associatedRiddleRequestIdColKey = addColumnDetails("associatedRiddleRequestId", "associatedRiddleRequestId", objectSchemaInfo);
            this.pendingSequentialRiddleRequestsColKey = addColumnDetails("pendingSequentialRiddleRequests", "pendingSequentialRiddleRequests", objectSchemaInfo);
            this.currSeqRiddleRequestColKey = addColumnDetails("currSeqRiddleRequest", "currSeqRiddleRequest", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state with the
         * chosen mutability, then copy(src, this) fills in the nine keys.
         */
        PendingSequentialGameRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PendingSequentialGameRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingSequentialGameRequestColumnInfo src = (PendingSequentialGameRequestColumnInfo) rawSrc;
            final PendingSequentialGameRequestColumnInfo dst = (PendingSequentialGameRequestColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pendingRequestTypeDescColKey = src.pendingRequestTypeDescColKey;
            dst.clientTimeColKey = src.clientTimeColKey;
            dst.solvedSequentialGameColKey = src.solvedSequentialGameColKey;
            dst.isOnlyHolderForRiddlesColKey = src.isOnlyHolderForRiddlesColKey;
            dst.sequentialGameIdColKey = src.sequentialGameIdColKey;
            dst.associatedRiddleRequestIdColKey = src.associatedRiddleRequestIdColKey;
            dst.pendingSequentialRiddleRequestsColKey = src.pendingSequentialRiddleRequestsColKey;
            dst.currSeqRiddleRequestColKey = src.currSeqRiddleRequestColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy is bound to, taken from the thread-local object context
     * in realm$injectObjectContext.
     */
    private PendingSequentialGameRequestColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. While the proxy is being built it also carries
     * whether setters may write default values and which link fields they must leave alone.
     */
    private ProxyState<PendingSequentialGameRequest> proxyState;
    /**
     * Wrapper around the row's native list, built on the first call to the list getter and then
     * reused, so repeated calls return the same RealmList instance.
     */
    private RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsRealmList;

    /**
     * Package-private. Each call in this class is made right after BaseRealm.objectContext is set
     * and before it is cleared. Marking construction finished ends the phase in which setters
     * write through the table as defaults and switches them to direct row writes.
     */
    us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: it returns at once if proxyState is already set, so a second call cannot rebind
     * the object to another row. Otherwise it copies the realm, row, column info, accept-default
     * flag and excluded field names from the thread-local context, which the caller must have
     * filled beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info, which the objectContext.set
        // calls in this file supply.
        this.columnInfo = (PendingSequentialGameRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingSequentialGameRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter starts with checkIfValid, which rejects access through a closed realm or
        // from a thread other than the realm's own. Only then does it read the column by key from
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can only be assigned during creation. While under construction the value is
     * dropped, because the row already carries the key it was created with. After construction any
     * call throws, even one passing the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object and can't be changed after the object is created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pendingRequestTypeDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pendingRequestTypeDescColKey);
    }

    /**
     * String setter pattern shared with sequentialGameId and associatedRiddleRequestId. During
     * construction the write goes through the table with the last argument true, which marks it as
     * a default value, and happens only if the context accepts defaults. After construction it
     * goes straight to the row after the validity check. The schema declares this column not
     * required, so null is stored as a real null.
     */
    @Override
    public void realmSet$pendingRequestTypeDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            // The callers in this file that bind a proxy to a row that already exists pass false
            // for this flag. Setter calls made while such a proxy is being built therefore cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pendingRequestTypeDescColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true flags the value as a default, unlike the direct row writes further
            // down.
            row.getTable().setString(columnInfo.pendingRequestTypeDescColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction a null clears the column in place; the row stays the same object,
            // with the same key.
            proxyState.getRow$realm().setNull(columnInfo.pendingRequestTypeDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pendingRequestTypeDescColKey, value);
    }

    /**
     * clientTime is a required INTEGER column, so the getter reads a plain long with no null
     * handling.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$clientTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.clientTimeColKey);
    }

    @Override
    public void realmSet$clientTime(long value) {
        // Same two-phase pattern as the string setters, but without a null branch because the
        // column is a primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clientTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clientTimeColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm to build a proxy for the
     * target row from the stored object key, with defaults not accepted and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public SolvedSequentialGame realmGet$solvedSequentialGame() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.solvedSequentialGameColKey)) {
            return null;
        }
        // A new proxy object is built on each call, so two calls can return different Java
        // instances; equals on the proxies still matches them by row.
        return proxyState.getRealm$realm().get(SolvedSequentialGame.class, proxyState.getRow$realm().getLink(columnInfo.solvedSequentialGameColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to another object or clears the link. During construction the field is
     * skipped when the context lists it as excluded, as createOrUpdateUsingJsonObject does when
     * the JSON will set it later. An unmanaged value is first copied into the realm so that there
     * is a row key to link to.
     */
    @Override
    public void realmSet$solvedSequentialGame(SolvedSequentialGame value) {
        // Fetched ahead of the construction check because only that branch may need to copy the
        // value into the realm.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("solvedSequentialGame")) {
                return;
            }
            // copyToRealmOrUpdate swaps the unmanaged value for its managed counterpart, and the
            // link is then made to that counterpart's row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.solvedSequentialGameColKey);
            } else {
                // checkValidObject verifies that the value is a valid managed object of this realm
                // before its row key is read through the proxy cast on the next line.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.solvedSequentialGameColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copying takes place, so an unmanaged value is rejected by
        // checkValidObject below; callers must put it into the realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.solvedSequentialGameColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target's object key; later changes to the target object show up through
        // this link without rewriting it.
        proxyState.getRow$realm().setLink(columnInfo.solvedSequentialGameColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOnlyHolderForRiddles() {
        // Required BOOLEAN column, read directly with no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlyHolderForRiddlesColKey);
    }

    @Override
    public void realmSet$isOnlyHolderForRiddles(boolean value) {
        // Same two-phase pattern as the other primitive setters: table write as a default during
        // construction, direct row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnlyHolderForRiddlesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnlyHolderForRiddlesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sequentialGameId() {
        // Nullable string column: a stored null comes back as a Java null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sequentialGameIdColKey);
    }

    @Override
    public void realmSet$sequentialGameId(String value) {
        // Same structure as the pendingRequestTypeDesc setter, including the default-value flag
        // and the null branch in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequentialGameIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sequentialGameIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequentialGameIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sequentialGameIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$associatedRiddleRequestId() {
        // Nullable string column, read the same way as sequentialGameId.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.associatedRiddleRequestIdColKey);
    }

    @Override
    public void realmSet$associatedRiddleRequestId(String value) {
        // Same two-phase string setter pattern; a null value clears the column in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.associatedRiddleRequestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.associatedRiddleRequestIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.associatedRiddleRequestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.associatedRiddleRequestIdColKey, value);
    }

    /**
     * Creates the RealmList once per proxy and returns the same object on later calls. Because it
     * wraps the native list of the row, it reflects later changes without being rebuilt.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PendingSequentialRiddleRequest> realmGet$pendingSequentialRiddleRequests() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pendingSequentialRiddleRequestsRealmList != null) {
            return pendingSequentialRiddleRequestsRealmList;
        } else {
            // Opens the native list held in this row's list column; the wrapper below keeps it
            // together with the element class and the realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pendingSequentialRiddleRequestsColKey);
            pendingSequentialRiddleRequestsRealmList = new RealmList<PendingSequentialRiddleRequest>(PendingSequentialRiddleRequest.class, osList, proxyState.getRealm$realm());
            return pendingSequentialRiddleRequestsRealmList;
        }
    }

    /**
     * During construction an unmanaged list is rebuilt into a new RealmList in which each non-null
     * unmanaged element is replaced by its managed copy. Then, in either phase, the row's native
     * list is updated: when sizes match each slot is overwritten in place, otherwise the list is
     * emptied and refilled. A null value leaves it empty.
     */
    @Override
    public void realmSet$pendingSequentialRiddleRequests(RealmList<PendingSequentialRiddleRequest> value) {
        // Unlike the scalar setters, this construction branch does not return after its work, so
        // control falls through to the shared code that writes the list into the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pendingSequentialRiddleRequests")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list's elements already have rows and
            // can be linked as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<PendingSequentialRiddleRequest> original = value;
                value = new RealmList<PendingSequentialRiddleRequest>();
                // For a source list [a, b] where a is managed and b is not, the rebuilt list is
                // [a, copyToRealmOrUpdate(b)], with the order kept.
                for (PendingSequentialRiddleRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pendingSequentialRiddleRequestsColKey);
        // objects is 0 for a null value, so neither loop below runs for it.
        int objects = (value != null) ? value.size() : 0;
        // For example, with 3 stored entries and a new list of 3, setRow overwrites slots 0 to 2.
        // With a new list of 2, removeAll runs first and then 2 rows are appended.
        if (value != null  && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm; an unmanaged element
                // passed in after construction is rejected here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Covers both a size mismatch and a null value; for null the list stays empty and the
            // method returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so after this loop the stored list mirrors the given
                // list position by position.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$currSeqRiddleRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currSeqRiddleRequestColKey);
    }

    @Override
    public void realmSet$currSeqRiddleRequest(int value) {
        // The int is widened to long for storage; same two-phase default handling as the other
        // primitive setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currSeqRiddleRequestColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currSeqRiddleRequestColKey, value);
    }

    /**
     * Declares the table this proxy expects, with nine persisted properties. The three flags after
     * each type are primary key, indexed and required. So id is the primary key and not required,
     * which is why the id lookups in this class handle a null id with findFirstNull. The other
     * three strings are nullable, and clientTime, isOnlyHolderForRiddles and currSeqRiddleRequest
     * are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingSequentialGameRequest", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "pendingRequestTypeDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientTime", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target by internal class name: OBJECT is a single link, and
        // LIST further down is an ordered list of links.
        builder.addPersistedLinkProperty("", "solvedSequentialGame", RealmFieldType.OBJECT, "SolvedSequentialGame");
        builder.addPersistedProperty("", "isOnlyHolderForRiddles", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sequentialGameId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "associatedRiddleRequestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "pendingSequentialRiddleRequests", RealmFieldType.LIST, "PendingSequentialRiddleRequest");
        builder.addPersistedProperty("", "currSeqRiddleRequest", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema by building a new column info
     * from it.
     */
    public static PendingSequentialGameRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingSequentialGameRequestColumnInfo(schemaInfo);
    }

    /**
     * Internal name of the table, matching the string used by the schema builder and by
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PendingSequentialGameRequest";
    }

    /**
     * With update true it first looks for an existing row by the JSON id and binds a proxy to it.
     * Otherwise, or when no row matches, it creates a new row with that id. Each property present
     * in the JSON is then written through the setters: absent keys leave the row unchanged, JSON
     * null clears nullable fields and throws for required ones. Nested objects are created or
     * updated recursively with the same update flag.
     */
    public static PendingSequentialGameRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Room for the two link fields that may be excluded from default handling.
        List<String> excludeFields = new ArrayList<String>(2);
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PendingSequentialGameRequest.class);
            PendingSequentialGameRequestColumnInfo columnInfo = (PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing key. So with update
            // true, a JSON object that has no id looks up the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the row it found, with defaults not accepted, so
                    // nothing stored is overwritten until the JSON fields are applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy();
                } finally {
                    // Cleared in finally so that an exception from the constructor does not leave
                    // this thread's context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when the lookup found no row with that id.
        if (obj == null) {
            // Excluding a link field keeps its setter from writing a default into the new row; the
            // JSON value is applied further down.
            if (json.has("solvedSequentialGame")) {
                excludeFields.add("solvedSequentialGame");
            }
            if (json.has("pendingSequentialRiddleRequests")) {
                excludeFields.add("pendingSequentialRiddleRequests");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets default values be written into the new row. A JSON
                    // null id creates a row whose primary key is null.
                    obj = (io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy) realm.createObjectInternal(PendingSequentialGameRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy) realm.createObjectInternal(PendingSequentialGameRequest.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path. With update true, a JSON object without id still
                // succeeds when a row with a null id already exists, and that row is updated.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on the proxy is past construction, so every setter below writes directly to
        // the row.
        final us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) obj;
        if (json.has("pendingRequestTypeDesc")) {
            if (json.isNull("pendingRequestTypeDesc")) {
                objProxy.realmSet$pendingRequestTypeDesc(null);
            } else {
                objProxy.realmSet$pendingRequestTypeDesc((String) json.getString("pendingRequestTypeDesc"));
            }
        }
        if (json.has("clientTime")) {
            if (json.isNull("clientTime")) {
                // Required column: an explicit JSON null throws, possibly after earlier fields of
                // this same object were already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientTime' to null.");
            } else {
                objProxy.realmSet$clientTime((long) json.getLong("clientTime"));
            }
        }
        if (json.has("solvedSequentialGame")) {
            if (json.isNull("solvedSequentialGame")) {
                objProxy.realmSet$solvedSequentialGame(null);
            } else {
                // Recurses into the linked type's own JSON import; with update true, an existing
                // target with a matching key is updated rather than duplicated.
                SolvedSequentialGame solvedSequentialGameObj = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("solvedSequentialGame"), update);
                objProxy.realmSet$solvedSequentialGame(solvedSequentialGameObj);
            }
        }
        if (json.has("isOnlyHolderForRiddles")) {
            if (json.isNull("isOnlyHolderForRiddles")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlyHolderForRiddles' to null.");
            } else {
                objProxy.realmSet$isOnlyHolderForRiddles((boolean) json.getBoolean("isOnlyHolderForRiddles"));
            }
        }
        if (json.has("sequentialGameId")) {
            if (json.isNull("sequentialGameId")) {
                objProxy.realmSet$sequentialGameId(null);
            } else {
                objProxy.realmSet$sequentialGameId((String) json.getString("sequentialGameId"));
            }
        }
        if (json.has("associatedRiddleRequestId")) {
            if (json.isNull("associatedRiddleRequestId")) {
                objProxy.realmSet$associatedRiddleRequestId(null);
            } else {
                objProxy.realmSet$associatedRiddleRequestId((String) json.getString("associatedRiddleRequestId"));
            }
        }
        if (json.has("pendingSequentialRiddleRequests")) {
            if (json.isNull("pendingSequentialRiddleRequests")) {
                // The setter clears the stored list when given null.
                objProxy.realmSet$pendingSequentialRiddleRequests(null);
            } else {
                // Clearing first makes the JSON array replace the stored entries rather than
                // extend them. For example, stored [x, y] and a JSON array holding one object z
                // end up as [z].
                objProxy.realmGet$pendingSequentialRiddleRequests().clear();
                JSONArray array = json.getJSONArray("pendingSequentialRiddleRequests");
                for (int i = 0; i < array.length(); i++) {
                    PendingSequentialRiddleRequest item = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // Each element is created or updated through the riddle request proxy and then
                    // appended, so the stored order follows the array order.
                    objProxy.realmGet$pendingSequentialRiddleRequests().add(item);
                }
            }
        }
        if (json.has("currSeqRiddleRequest")) {
            if (json.isNull("currSeqRiddleRequest")) {
                // Required column, handled like clientTime: a JSON null throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'currSeqRiddleRequest' to null.");
            } else {
                objProxy.realmSet$currSeqRiddleRequest((int) json.getInt("currSeqRiddleRequest"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance, then copies it into the
     * realm with copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown
     * names are skipped. The id may appear in any position but must appear, otherwise the method
     * throws after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static PendingSequentialGameRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged object: its setters only hold values in memory, and nothing reaches
        // the realm until the final copy.
        final PendingSequentialGameRequest obj = new PendingSequentialGameRequest();
        final us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) obj;
        // Tracks whether the id name was seen; the check runs after endObject so that the reader
        // is left past the object either way.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A null token must still be consumed, otherwise the next nextName call would
                    // find the null value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$id((String) null);
                }
                // Set for an explicit null as well, so a JSON object whose id is null passes the
                // check below and is stored with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pendingRequestTypeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pendingRequestTypeDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pendingRequestTypeDesc((String) null);
                }
            } else if (name.equals("clientTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$clientTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    // Throws after consuming the value. Nothing has been written to the realm at
                    // this point, because the object is still unmanaged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clientTime' to null.");
                }
            } else if (name.equals("solvedSequentialGame")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested stream import consumes the whole nested object and leaves the
                    // reader at the next name of this object.
                    SolvedSequentialGame solvedSequentialGameObj = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$solvedSequentialGame(solvedSequentialGameObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$solvedSequentialGame(null);
                }
            } else if (name.equals("isOnlyHolderForRiddles")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isOnlyHolderForRiddles((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlyHolderForRiddles' to null.");
                }
            } else if (name.equals("sequentialGameId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sequentialGameId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sequentialGameId((String) null);
                }
            } else if (name.equals("associatedRiddleRequestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$associatedRiddleRequestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$associatedRiddleRequestId((String) null);
                }
            } else if (name.equals("pendingSequentialRiddleRequests")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Starts from a new empty list, so if the name occurs twice in the same object
                    // the later array replaces the earlier one.
                    objProxy.realmSet$pendingSequentialRiddleRequests(new RealmList<PendingSequentialRiddleRequest>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PendingSequentialRiddleRequest item = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pendingSequentialRiddleRequests().add(item);
                    }
                    // endArray matches the beginArray above; every element was consumed by the
                    // nested import calls.
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pendingSequentialRiddleRequests(null);
                }
            } else if (name.equals("currSeqRiddleRequest")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currSeqRiddleRequest((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currSeqRiddleRequest' to null.");
                }
            } else {
                // Names that are not model properties are skipped together with their whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown after the object has been consumed in full, so the reader is still positioned
        // correctly for the caller.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested objects read above are copied along with this one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults ignored and no excluded fields. It is used by
     * copy after a new row has been created.
     */
    static us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class), false, Collections.<String>emptyList());
        io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy obj = new io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to this realm file, rejects objects from a
     * realm used on another thread, and returns the cached result when the same source object was
     * handled earlier in this operation. Otherwise, with update true and a row of the same id
     * present, it overwrites that row through update. In every other case it creates a new row
     * through copy.
     */
    public static PendingSequentialGameRequest copyOrUpdate(Realm realm, PendingSequentialGameRequestColumnInfo columnInfo, PendingSequentialGameRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are handled like unmanaged ones, so they get
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // A proxy without a realm skips both checks and goes on to be copied.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the same file. The thread check above comes first, so an object
                // of the same file from another thread still throws.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation,
        // which stops endless recursion when links form a cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingSequentialGameRequest) cachedRealmObject;
        }
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PendingSequentialGameRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this id: fall back to creating one through copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy();
                    // Cached before update runs, so that nested objects linking back to this one
                    // resolve to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is passed on so that copy can pass it to the copyOrUpdate calls for linked
            // objects.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source object. The scalar columns are written in one builder
     * call, then the new proxy is cached, and then the link and list fields are set through the
     * proxy's setters, recursing into copyOrUpdate for targets that are not yet cached.
     */
    public static PendingSequentialGameRequest copy(Realm realm, PendingSequentialGameRequestColumnInfo columnInfo, PendingSequentialGameRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingSequentialGameRequest) cachedRealmObject;
        }

        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) newObject;

        Table table = realm.getTable(PendingSequentialGameRequest.class);
        // The builder collects the scalar values and writes them all at once in createNewObject;
        // the link columns are set afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pendingRequestTypeDescColKey, realmObjectSource.realmGet$pendingRequestTypeDesc());
        builder.addInteger(columnInfo.clientTimeColKey, realmObjectSource.realmGet$clientTime());
        builder.addBoolean(columnInfo.isOnlyHolderForRiddlesColKey, realmObjectSource.realmGet$isOnlyHolderForRiddles());
        builder.addString(columnInfo.sequentialGameIdColKey, realmObjectSource.realmGet$sequentialGameId());
        builder.addString(columnInfo.associatedRiddleRequestIdColKey, realmObjectSource.realmGet$associatedRiddleRequestId());
        builder.addInteger(columnInfo.currSeqRiddleRequestColKey, realmObjectSource.realmGet$currSeqRiddleRequest());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // This proxy is past construction, so its setters below write straight to the new row.
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SolvedSequentialGame solvedSequentialGameObj = realmObjectSource.realmGet$solvedSequentialGame();
        if (solvedSequentialGameObj == null) {
            realmObjectCopy.realmSet$solvedSequentialGame(null);
        } else {
            // A cache hit means the target was already handled in this operation, for example as
            // an ancestor in a cycle, and its managed copy is reused.
            SolvedSequentialGame cachesolvedSequentialGame = (SolvedSequentialGame) cache.get(solvedSequentialGameObj);
            if (cachesolvedSequentialGame != null) {
                realmObjectCopy.realmSet$solvedSequentialGame(cachesolvedSequentialGame);
            } else {
                us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.SolvedSequentialGameColumnInfo solvedSequentialGameColumnInfo = (us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.SolvedSequentialGameColumnInfo) realm.getSchema().getColumnInfo(SolvedSequentialGame.class);
                realmObjectCopy.realmSet$solvedSequentialGame(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.copyOrUpdate(realm, solvedSequentialGameColumnInfo, solvedSequentialGameObj, update, cache, flags));
            }
        }

        RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = realmObjectSource.realmGet$pendingSequentialRiddleRequests();
        // A null source list leaves the new row's list as it was created.
        if (pendingSequentialRiddleRequestsList != null) {
            RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsRealmList = realmObjectCopy.realmGet$pendingSequentialRiddleRequests();
            // Clears the live list before appending so that it holds exactly the source elements,
            // in source order.
            pendingSequentialRiddleRequestsRealmList.clear();
            for (int i = 0; i < pendingSequentialRiddleRequestsList.size(); i++) {
                PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem = pendingSequentialRiddleRequestsList.get(i);
                // Repeated elements in the source map to the same cached copy, so duplicates in
                // the list stay duplicates instead of becoming separate rows.
                PendingSequentialRiddleRequest cachependingSequentialRiddleRequests = (PendingSequentialRiddleRequest) cache.get(pendingSequentialRiddleRequestsItem);
                if (cachependingSequentialRiddleRequests != null) {
                    pendingSequentialRiddleRequestsRealmList.add(cachependingSequentialRiddleRequests);
                } else {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.PendingSequentialRiddleRequestColumnInfo pendingSequentialRiddleRequestColumnInfo = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
                    pendingSequentialRiddleRequestsRealmList.add(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.copyOrUpdate(realm, pendingSequentialRiddleRequestColumnInfo, pendingSequentialRiddleRequestsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into the table with native calls, without building a
     * proxy, and returns the row key. A managed object of this realm is not written again; its
     * existing key is returned. An existing row with the same id is reported through
     * Table.throwDuplicatePrimaryKeyException, because insert does not update.
     */
    public static long insert(Realm realm, PendingSequentialGameRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingSequentialGameRequest.class);
        // The native table pointer lets the static native setters below be called directly,
        // without a Row object.
        long tableNativePtr = table.getNativePtr();
        PendingSequentialGameRequestColumnInfo columnInfo = (PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$id();
        // A null id is looked up with findFirstNull, because id is a nullable primary key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a nested object that links back here gets
        // this row's key from the cache instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
        // Null strings are skipped rather than written, since the row has just been created and
        // its nullable columns start out null.
        if (realmGet$pendingRequestTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, realmGet$pendingRequestTypeDesc, false);
        }
        long realmGet$clientTime = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$clientTime();
        // The trailing false marks these writes as real values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.clientTimeColKey, rowIndex, realmGet$clientTime, false);
        SolvedSequentialGame solvedSequentialGameObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$solvedSequentialGame();
        // A null link is skipped for the same reason. A target not yet in the cache is inserted
        // recursively and its returned key is linked.
        if (solvedSequentialGameObj != null) {
            Long cachesolvedSequentialGame = cache.get(solvedSequentialGameObj);
            if (cachesolvedSequentialGame == null) {
                cachesolvedSequentialGame = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insert(realm, solvedSequentialGameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex, cachesolvedSequentialGame, false);
        }
        boolean realmGet$isOnlyHolderForRiddles = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$isOnlyHolderForRiddles();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyHolderForRiddlesColKey, rowIndex, realmGet$isOnlyHolderForRiddles, false);
        String realmGet$sequentialGameId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$sequentialGameId();
        if (realmGet$sequentialGameId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, realmGet$sequentialGameId, false);
        }
        String realmGet$associatedRiddleRequestId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$associatedRiddleRequestId();
        if (realmGet$associatedRiddleRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, realmGet$associatedRiddleRequestId, false);
        }
        RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingSequentialRiddleRequests();
        // Elements are appended to the new row's list in source order; a null source list leaves
        // it empty.
        if (pendingSequentialRiddleRequestsList != null) {
            OsList pendingSequentialRiddleRequestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pendingSequentialRiddleRequestsColKey);
            for (PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem : pendingSequentialRiddleRequestsList) {
                // An element already in the cache, including one inserted earlier in this call, is
                // linked again rather than inserted twice, so the list can hold the same key more
                // than once.
                Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                if (cachependingSequentialRiddleRequests == null) {
                    cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insert(realm, pendingSequentialRiddleRequestsItem, cache);
                }
                pendingSequentialRiddleRequestsOsList.addRow(cachependingSequentialRiddleRequests);
            }
        }
        int realmGet$currSeqRiddleRequest = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$currSeqRiddleRequest();
        Table.nativeSetLong(tableNativePtr, columnInfo.currSeqRiddleRequestColKey, rowIndex, realmGet$currSeqRiddleRequest, false);
        return rowIndex;
    }

    /**
     * Per-object logic is the same as in the single insert, but the table, native pointer and
     * column info are fetched once for the whole batch. Objects already in the cache are skipped,
     * and managed objects of this realm are only recorded in the cache with their row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSequentialGameRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialGameRequestColumnInfo columnInfo = (PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        PendingSequentialGameRequest object = null;
        while (objects.hasNext()) {
            object = (PendingSequentialGameRequest) objects.next();
            // Lets a batch that contains an object twice, or that already reached it through a
            // link, write it only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that later objects in the batch linking to this one reuse its
                    // key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate id stops the batch at this object; rows written for earlier objects
                // in the iterator stay as they are.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
            if (realmGet$pendingRequestTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, realmGet$pendingRequestTypeDesc, false);
            }
            long realmGet$clientTime = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$clientTime();
            Table.nativeSetLong(tableNativePtr, columnInfo.clientTimeColKey, rowIndex, realmGet$clientTime, false);
            SolvedSequentialGame solvedSequentialGameObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$solvedSequentialGame();
            if (solvedSequentialGameObj != null) {
                Long cachesolvedSequentialGame = cache.get(solvedSequentialGameObj);
                if (cachesolvedSequentialGame == null) {
                    cachesolvedSequentialGame = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insert(realm, solvedSequentialGameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex, cachesolvedSequentialGame, false);
            }
            boolean realmGet$isOnlyHolderForRiddles = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$isOnlyHolderForRiddles();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyHolderForRiddlesColKey, rowIndex, realmGet$isOnlyHolderForRiddles, false);
            String realmGet$sequentialGameId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$sequentialGameId();
            if (realmGet$sequentialGameId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, realmGet$sequentialGameId, false);
            }
            String realmGet$associatedRiddleRequestId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$associatedRiddleRequestId();
            if (realmGet$associatedRiddleRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, realmGet$associatedRiddleRequestId, false);
            }
            RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingSequentialRiddleRequests();
            if (pendingSequentialRiddleRequestsList != null) {
                OsList pendingSequentialRiddleRequestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pendingSequentialRiddleRequestsColKey);
                for (PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem : pendingSequentialRiddleRequestsList) {
                    Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                    if (cachependingSequentialRiddleRequests == null) {
                        cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insert(realm, pendingSequentialRiddleRequestsItem, cache);
                    }
                    pendingSequentialRiddleRequestsOsList.addRow(cachependingSequentialRiddleRequests);
                }
            }
            int realmGet$currSeqRiddleRequest = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$currSeqRiddleRequest();
            Table.nativeSetLong(tableNativePtr, columnInfo.currSeqRiddleRequestColKey, rowIndex, realmGet$currSeqRiddleRequest, false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is overwritten.
     * Nulls in the object are written as nulls and a null link is cleared. The list column is
     * rewritten in place when the sizes match, and emptied and refilled otherwise.
     */
    public static long insertOrUpdate(Realm realm, PendingSequentialGameRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingSequentialGameRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialGameRequestColumnInfo columnInfo = (PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when none matches; an existing row is updated, where insert would
        // report a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
        if (realmGet$pendingRequestTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, realmGet$pendingRequestTypeDesc, false);
        } else {
            // An explicit null is needed here because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, false);
        }
        long realmGet$clientTime = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$clientTime();
        Table.nativeSetLong(tableNativePtr, columnInfo.clientTimeColKey, rowIndex, realmGet$clientTime, false);
        SolvedSequentialGame solvedSequentialGameObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$solvedSequentialGame();
        if (solvedSequentialGameObj != null) {
            Long cachesolvedSequentialGame = cache.get(solvedSequentialGameObj);
            if (cachesolvedSequentialGame == null) {
                cachesolvedSequentialGame = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insertOrUpdate(realm, solvedSequentialGameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex, cachesolvedSequentialGame, false);
        } else {
            // Clears the link on a reused row whose object now has no target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex);
        }
        boolean realmGet$isOnlyHolderForRiddles = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$isOnlyHolderForRiddles();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyHolderForRiddlesColKey, rowIndex, realmGet$isOnlyHolderForRiddles, false);
        String realmGet$sequentialGameId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$sequentialGameId();
        if (realmGet$sequentialGameId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, realmGet$sequentialGameId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, false);
        }
        String realmGet$associatedRiddleRequestId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$associatedRiddleRequestId();
        if (realmGet$associatedRiddleRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, realmGet$associatedRiddleRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, false);
        }
        // The list is opened on the row before the size comparison, which reads the stored length
        // from it.
        OsList pendingSequentialRiddleRequestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pendingSequentialRiddleRequestsColKey);
        RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingSequentialRiddleRequests();
        // For example, with 2 stored entries and an object list of 2, slots 0 and 1 are
        // overwritten with setRow. An object list of 3, or a null list, empties the stored list,
        // which is then refilled with 3 entries in the first case.
        if (pendingSequentialRiddleRequestsList != null && pendingSequentialRiddleRequestsList.size() == pendingSequentialRiddleRequestsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = pendingSequentialRiddleRequestsList.size();
            for (int i = 0; i < objects; i++) {
                PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem = pendingSequentialRiddleRequestsList.get(i);
                Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                if (cachependingSequentialRiddleRequests == null) {
                    // Nested elements are upserted as well, so their own columns are overwritten
                    // too.
                    cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, pendingSequentialRiddleRequestsItem, cache);
                }
                pendingSequentialRiddleRequestsOsList.setRow(i, cachependingSequentialRiddleRequests);
            }
        } else {
            pendingSequentialRiddleRequestsOsList.removeAll();
            // A null object list leaves the stored list empty after removeAll.
            if (pendingSequentialRiddleRequestsList != null) {
                for (PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem : pendingSequentialRiddleRequestsList) {
                    Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                    if (cachependingSequentialRiddleRequests == null) {
                        cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, pendingSequentialRiddleRequestsItem, cache);
                    }
                    pendingSequentialRiddleRequestsOsList.addRow(cachependingSequentialRiddleRequests);
                }
            }
        }
        int realmGet$currSeqRiddleRequest = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$currSeqRiddleRequest();
        Table.nativeSetLong(tableNativePtr, columnInfo.currSeqRiddleRequestColKey, rowIndex, realmGet$currSeqRiddleRequest, false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same per-object steps, with table, pointer and column info
     * fetched once. Cached objects are skipped and managed objects of this realm are only recorded
     * with their row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PendingSequentialGameRequest.class);
        long tableNativePtr = table.getNativePtr();
        PendingSequentialGameRequestColumnInfo columnInfo = (PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        PendingSequentialGameRequest object = null;
        while (objects.hasNext()) {
            object = (PendingSequentialGameRequest) objects.next();
            // An object met earlier in this batch, directly or through a link, is not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing row with the id is updated instead of reported as a duplicate.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pendingRequestTypeDesc = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingRequestTypeDesc();
            if (realmGet$pendingRequestTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, realmGet$pendingRequestTypeDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pendingRequestTypeDescColKey, rowIndex, false);
            }
            long realmGet$clientTime = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$clientTime();
            Table.nativeSetLong(tableNativePtr, columnInfo.clientTimeColKey, rowIndex, realmGet$clientTime, false);
            SolvedSequentialGame solvedSequentialGameObj = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$solvedSequentialGame();
            if (solvedSequentialGameObj != null) {
                Long cachesolvedSequentialGame = cache.get(solvedSequentialGameObj);
                if (cachesolvedSequentialGame == null) {
                    cachesolvedSequentialGame = us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insertOrUpdate(realm, solvedSequentialGameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex, cachesolvedSequentialGame, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.solvedSequentialGameColKey, rowIndex);
            }
            boolean realmGet$isOnlyHolderForRiddles = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$isOnlyHolderForRiddles();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlyHolderForRiddlesColKey, rowIndex, realmGet$isOnlyHolderForRiddles, false);
            String realmGet$sequentialGameId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$sequentialGameId();
            if (realmGet$sequentialGameId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, realmGet$sequentialGameId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequentialGameIdColKey, rowIndex, false);
            }
            String realmGet$associatedRiddleRequestId = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$associatedRiddleRequestId();
            if (realmGet$associatedRiddleRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, realmGet$associatedRiddleRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.associatedRiddleRequestIdColKey, rowIndex, false);
            }
            OsList pendingSequentialRiddleRequestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pendingSequentialRiddleRequestsColKey);
            RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$pendingSequentialRiddleRequests();
            // Same size-based choice as the single insertOrUpdate: overwrite slots in place when
            // the sizes match, otherwise empty and refill.
            if (pendingSequentialRiddleRequestsList != null && pendingSequentialRiddleRequestsList.size() == pendingSequentialRiddleRequestsOsList.size()) {
                // For lists of equal lengths, set each element in place.
                int objectsCount = pendingSequentialRiddleRequestsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem = pendingSequentialRiddleRequestsList.get(i);
                    Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                    if (cachependingSequentialRiddleRequests == null) {
                        cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, pendingSequentialRiddleRequestsItem, cache);
                    }
                    pendingSequentialRiddleRequestsOsList.setRow(i, cachependingSequentialRiddleRequests);
                }
            } else {
                pendingSequentialRiddleRequestsOsList.removeAll();
                if (pendingSequentialRiddleRequestsList != null) {
                    for (PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem : pendingSequentialRiddleRequestsList) {
                        Long cachependingSequentialRiddleRequests = cache.get(pendingSequentialRiddleRequestsItem);
                        if (cachependingSequentialRiddleRequests == null) {
                            cachependingSequentialRiddleRequests = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, pendingSequentialRiddleRequestsItem, cache);
                        }
                        pendingSequentialRiddleRequestsOsList.addRow(cachependingSequentialRiddleRequests);
                    }
                }
            }
            int realmGet$currSeqRiddleRequest = ((us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) object).realmGet$currSeqRiddleRequest();
            Table.nativeSetLong(tableNativePtr, columnInfo.currSeqRiddleRequestColKey, rowIndex, realmGet$currSeqRiddleRequest, false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links, where depth 0
     * is the object itself. The cache maps each managed object to its copy and to the smallest
     * depth it was copied at. A shared or cyclic object is therefore copied once and reused, and
     * is filled again only when reached at a smaller depth, where more of its links fit within
     * maxDepth.
     */
    public static PendingSequentialGameRequest createDetachedCopy(PendingSequentialGameRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link, or one past the depth limit, becomes null in the parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingSequentialGameRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingSequentialGameRequest();
            // Cached before the fields are copied, so a cycle that leads back here returns this
            // same copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first copied at depth 2 and reached again at depth 2 or 3
            // returns the cached copy. Reached at depth 1, it is filled again with one more level
            // of room below it.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingSequentialGameRequest) cachedObject.object;
            }
            unmanagedObject = (PendingSequentialGameRequest) cachedObject.object;
            // Records the shallower depth so that later visits at depth 1 or deeper reuse this
            // fuller copy.
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of pendingRequestTypeDesc
        unmanagedCopy.realmSet$pendingRequestTypeDesc(realmSource.realmGet$pendingRequestTypeDesc());

        // Deep copy of clientTime
        unmanagedCopy.realmSet$clientTime(realmSource.realmGet$clientTime());

        // Deep copy of solvedSequentialGame
        unmanagedCopy.realmSet$solvedSequentialGame(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createDetachedCopy(realmSource.realmGet$solvedSequentialGame(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isOnlyHolderForRiddles
        unmanagedCopy.realmSet$isOnlyHolderForRiddles(realmSource.realmGet$isOnlyHolderForRiddles());

        // Deep copy of sequentialGameId
        unmanagedCopy.realmSet$sequentialGameId(realmSource.realmGet$sequentialGameId());

        // Deep copy of associatedRiddleRequestId
        unmanagedCopy.realmSet$associatedRiddleRequestId(realmSource.realmGet$associatedRiddleRequestId());

        // Deep copy of pendingSequentialRiddleRequests
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null, not to an empty list, because its
            // elements would lie beyond maxDepth. The single link above needs no such check, since
            // its nested call returns null once the depth exceeds maxDepth: with maxDepth 0 both
            // the link and the list end up null.
            unmanagedCopy.realmSet$pendingSequentialRiddleRequests(null);
        } else {
            RealmList<PendingSequentialRiddleRequest> managedpendingSequentialRiddleRequestsList = realmSource.realmGet$pendingSequentialRiddleRequests();
            RealmList<PendingSequentialRiddleRequest> unmanagedpendingSequentialRiddleRequestsList = new RealmList<PendingSequentialRiddleRequest>();
            // The list is attached before it is filled; it is the same object, so the adds below
            // show in the copy.
            unmanagedCopy.realmSet$pendingSequentialRiddleRequests(unmanagedpendingSequentialRiddleRequestsList);
            int nextDepth = currentDepth + 1;
            int size = managedpendingSequentialRiddleRequestsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at the next depth, which is at most maxDepth in this
                // branch; a shared element reuses its cached copy.
                PendingSequentialRiddleRequest item = us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createDetachedCopy(managedpendingSequentialRiddleRequestsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpendingSequentialRiddleRequestsList.add(item);
            }
        }

        // Deep copy of currSeqRiddleRequest
        unmanagedCopy.realmSet$currSeqRiddleRequest(realmSource.realmGet$currSeqRiddleRequest());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of the source in one builder pass,
     * including id (the value the row was found by), the link and the whole list. Targets not in
     * the cache go through copyOrUpdate with update forced to true, so nested objects are upserted
     * whatever the caller asked. A null source list writes an empty list.
     */
    static PendingSequentialGameRequest update(Realm realm, PendingSequentialGameRequestColumnInfo columnInfo, PendingSequentialGameRequest realmObject, PendingSequentialGameRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(PendingSequentialGameRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.pendingRequestTypeDescColKey, realmObjectSource.realmGet$pendingRequestTypeDesc());
        builder.addInteger(columnInfo.clientTimeColKey, realmObjectSource.realmGet$clientTime());
        SolvedSequentialGame solvedSequentialGameObj = realmObjectSource.realmGet$solvedSequentialGame();
        if (solvedSequentialGameObj == null) {
            // A null source link clears the stored link instead of leaving the old one.
            builder.addNull(columnInfo.solvedSequentialGameColKey);
        } else {
            SolvedSequentialGame cachesolvedSequentialGame = (SolvedSequentialGame) cache.get(solvedSequentialGameObj);
            if (cachesolvedSequentialGame != null) {
                builder.addObject(columnInfo.solvedSequentialGameColKey, cachesolvedSequentialGame);
            } else {
                us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.SolvedSequentialGameColumnInfo solvedSequentialGameColumnInfo = (us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.SolvedSequentialGameColumnInfo) realm.getSchema().getColumnInfo(SolvedSequentialGame.class);
                // Forced true here: nested objects are matched and overwritten, not duplicated,
                // even when the top-level call came in with update false.
                builder.addObject(columnInfo.solvedSequentialGameColKey, us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.copyOrUpdate(realm, solvedSequentialGameColumnInfo, solvedSequentialGameObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isOnlyHolderForRiddlesColKey, realmObjectSource.realmGet$isOnlyHolderForRiddles());
        builder.addString(columnInfo.sequentialGameIdColKey, realmObjectSource.realmGet$sequentialGameId());
        builder.addString(columnInfo.associatedRiddleRequestIdColKey, realmObjectSource.realmGet$associatedRiddleRequestId());
        RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsList = realmObjectSource.realmGet$pendingSequentialRiddleRequests();
        if (pendingSequentialRiddleRequestsList != null) {
            // Built as a fresh list of managed objects and handed to the builder whole, so the
            // stored list is replaced by exactly these entries in this order.
            RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequestsManagedCopy = new RealmList<PendingSequentialRiddleRequest>();
            for (int i = 0; i < pendingSequentialRiddleRequestsList.size(); i++) {
                PendingSequentialRiddleRequest pendingSequentialRiddleRequestsItem = pendingSequentialRiddleRequestsList.get(i);
                PendingSequentialRiddleRequest cachependingSequentialRiddleRequests = (PendingSequentialRiddleRequest) cache.get(pendingSequentialRiddleRequestsItem);
                if (cachependingSequentialRiddleRequests != null) {
                    pendingSequentialRiddleRequestsManagedCopy.add(cachependingSequentialRiddleRequests);
                } else {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.PendingSequentialRiddleRequestColumnInfo pendingSequentialRiddleRequestColumnInfo = (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class);
                    pendingSequentialRiddleRequestsManagedCopy.add(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.copyOrUpdate(realm, pendingSequentialRiddleRequestColumnInfo, pendingSequentialRiddleRequestsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pendingSequentialRiddleRequestsColKey, pendingSequentialRiddleRequestsManagedCopy);
        } else {
            // A null source list clears the stored list rather than keeping its old entries.
            builder.addObjectList(columnInfo.pendingSequentialRiddleRequestsColKey, new RealmList<PendingSequentialRiddleRequest>());
        }
        builder.addInteger(columnInfo.currSeqRiddleRequestColKey, realmObjectSource.realmGet$currSeqRiddleRequest());
        // Applies every collected value to the existing row that has this id, in one write.
        builder.updateExistingTopLevelObject();
        // Returns the same proxy that copyOrUpdate bound to the row, now showing the new values.
        return realmObject;
    }

    /**
     * An invalid object, for example a deleted one or one whose realm is closed, prints a fixed
     * marker instead of reading its row. The link is shown by class name only and the list by its
     * size, so printing never walks into linked rows.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingSequentialGameRequest = proxy[");
        stringBuilder.append("{id:");
        // Each getter here still runs checkIfValid, so toString on a valid object from the wrong
        // thread throws.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingRequestTypeDesc:");
        stringBuilder.append(realmGet$pendingRequestTypeDesc() != null ? realmGet$pendingRequestTypeDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientTime:");
        stringBuilder.append(realmGet$clientTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solvedSequentialGame:");
        stringBuilder.append(realmGet$solvedSequentialGame() != null ? "SolvedSequentialGame" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnlyHolderForRiddles:");
        stringBuilder.append(realmGet$isOnlyHolderForRiddles());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequentialGameId:");
        stringBuilder.append(realmGet$sequentialGameId() != null ? realmGet$sequentialGameId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associatedRiddleRequestId:");
        stringBuilder.append(realmGet$associatedRiddleRequestId() != null ? realmGet$associatedRiddleRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingSequentialRiddleRequests:");
        // Calling the list getter builds and caches the list wrapper if it was not built yet.
        stringBuilder.append("RealmList<PendingSequentialRiddleRequest>[").append(realmGet$pendingSequentialRiddleRequests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currSeqRiddleRequest:");
        stringBuilder.append(realmGet$currSeqRiddleRequest());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row key. Equal proxies share all three, so they hash
     * alike; version and frozen state, which equals also compares, are left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing, so that a change in any of the three parts changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high and low halves; for example, key
        // 0x100000002 gives 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same concrete class and point at the same row
     * key, in the same table, in the same realm file, at the same version and with the same frozen
     * state. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged PendingSequentialGameRequest never equals a proxy here, even with identical
        // field values, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy aPendingSequentialGameRequest = (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aPendingSequentialGameRequest.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Null-tolerant comparison of the two paths: both null counts as a match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Objects read at different versions of the same file are not equal, even when they point
        // at the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPendingSequentialGameRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and same object key identify the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aPendingSequentialGameRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a compile-time constant; it has to match the name used in
     * the schema builder and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PendingSequentialGameRequest";
    }

}
