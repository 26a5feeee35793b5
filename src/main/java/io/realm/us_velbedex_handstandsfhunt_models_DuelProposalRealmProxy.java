/*
 * Binds the DuelProposal model to a Realm table: twelve properties are mapped to column keys, and
 * each is read and written through a row held in a ProxyState. A ColumnInfo subclass resolves the
 * column keys from the schema once. Each proxy receives that column info and its row from
 * realm$injectObjectContext, which copies them from a thread-local context that callers set just
 * before construction and clear right after. Static entry points build rows from a JSONObject or a
 * streaming reader, copy or merge unmanaged objects through OsObjectBuilder, bulk-insert through
 * native table calls, and make detached copies down to a depth limit. The string id is the primary
 * key and cannot change once the object exists, while duel is a single link whose target is
 * handled by the matching methods of the Duel proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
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

import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelProposal;

/**
 * Extends DuelProposal so a managed object can stand wherever the model type is expected, while
 * its accessors reach the database row instead of Java fields. The static helpers below cast both
 * managed proxies and plain DuelProposal instances to the realmGet$/realmSet$ interface, so the
 * same calls serve as the source side of copies and as the target side of writes.
 */
public class us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy extends DuelProposal
    implements RealmObjectProxy, us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface {

    /**
     * Caches one column key per persisted property, resolved by name from the schema. Every
     * getter, setter, builder call and native write in this class addresses its column through one
     * of these keys, so an unresolved or stale key sends reads and writes to the wrong column.
     */
    static final class DuelProposalColumnInfo extends ColumnInfo {
        long idColKey;
        long proposedByUserIdColKey;
        long rejectedByUserIdColKey;
        long teamOneIdColKey;
        long teamOneAcceptedByUserIdColKey;
        long teamTwoAcceptedByUserIdColKey;
        long teamTwoIdColKey;
        long expiresAtColKey;
        long distanceColKey;
        long blockedByTeamIdColKey;
        long showedRejectedTextColKey;
        /**
         * Key of the single link column. The row stores the object key of the target Duel row
         * here, not a copy of the Duel's fields.
         */
        long duelColKey;

        /**
         * Looks up the DuelProposal class in the live schema and resolves each property by name.
         * The 12 passed to super equals the number of addColumnDetails calls that follow, one per
         * persisted property, and each call passes the property name in both name slots.
         */
        DuelProposalColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DuelProposal");
            idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            proposedByUserIdColKey = addColumnDetails("proposedByUserId", "proposedByUserId", objectSchemaInfo);
            rejectedByUserIdColKey = addColumnDetails("rejectedByUserId", "rejectedByUserId", objectSchemaInfo);
            teamOneIdColKey = addColumnDetails("teamOneId", "teamOneId", objectSchemaInfo);
            teamOneAcceptedByUserIdColKey = addColumnDetails("teamOneAcceptedByUserId", "teamOneAcceptedByUserId", objectSchemaInfo);
            teamTwoAcceptedByUserIdColKey = addColumnDetails("teamTwoAcceptedByUserId", "teamTwoAcceptedByUserId", objectSchemaInfo);
            teamTwoIdColKey = addColumnDetails("teamTwoId", "teamTwoId", objectSchemaInfo);
            expiresAtColKey = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            blockedByTeamIdColKey = addColumnDetails("blockedByTeamId", "blockedByTeamId", objectSchemaInfo);
            showedRejectedTextColKey = addColumnDetails("showedRejectedText", "showedRejectedText", objectSchemaInfo);
            duelColKey = addColumnDetails("duel", "duel", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor records the source and the
         * mutability flag, then copy(src, this) transfers the twelve subclass keys.
         */
        DuelProposalColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo with the requested mutability instead of this one, built
         * by the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DuelProposalColumnInfo(this, mutable);
        }

        /**
         * Both casts succeed only when the two arguments are DuelProposalColumnInfo, and any other
         * ColumnInfo type throws ClassCastException. A new property needs a line here, a field, a
         * lookup in the schema constructor and an entry in createExpectedObjectSchemaInfo, or the
         * copied info will lack that key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DuelProposalColumnInfo src = (DuelProposalColumnInfo) rawSrc;
            final DuelProposalColumnInfo dst = (DuelProposalColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.proposedByUserIdColKey = src.proposedByUserIdColKey;
            dst.rejectedByUserIdColKey = src.rejectedByUserIdColKey;
            dst.teamOneIdColKey = src.teamOneIdColKey;
            dst.teamOneAcceptedByUserIdColKey = src.teamOneAcceptedByUserIdColKey;
            dst.teamTwoAcceptedByUserIdColKey = src.teamTwoAcceptedByUserIdColKey;
            dst.teamTwoIdColKey = src.teamTwoIdColKey;
            dst.expiresAtColKey = src.expiresAtColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.blockedByTeamIdColKey = src.blockedByTeamIdColKey;
            dst.showedRejectedTextColKey = src.showedRejectedTextColKey;
            dst.duelColKey = src.duelColKey;
        }
    }

    /**
     * First argument of every schema-builder call in createExpectedObjectSchemaInfo, for the class
     * and for each property alike.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out by getExpectedObjectSchemaInfo. It
     * describes the table shape this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so a proxy created outside the object-context protocol fails on first use.
     */
    private DuelProposalColumnInfo columnInfo;
    private ProxyState<DuelProposal> proxyState;

    /**
     * proxyState has to be non-null by the time this body runs, or the call throws
     * NullPointerException. Callers set BaseRealm.objectContext just before new and clear it
     * afterwards, as newProxyInstance shows. Marking construction finished moves every setter from
     * its default-value branch to its normal write branch.
     */
    us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes this idempotent, so a second call keeps the state already installed.
     * Realm, row, column info, the accept-default flag and the excluded field names all come from
     * this thread's context, so that context must be set on the same thread before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is per thread, so values set on another thread are not seen
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DuelProposalColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DuelProposal>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row is installed before construction finishes, which lets setters called during
        // construction write into it when defaults are accepted.
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm and then reads the key from the row on every call, with no cached
     * copy on the proxy. The id column is not marked REQUIRED in the schema, so null is a possible
     * result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Once construction has finished, any call throws RealmException, even when value equals the
     * stored id. The Realm check runs first, so a closed or invalid Realm reports that error
     * instead.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored, since the real value is going to be set bellow.
            return;
        }

        // This is a primary key field
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String columns other than id are also built non-required in the schema, so this getter and
     * the other string getters may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$proposedByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.proposedByUserIdColKey);
    }

    /**
     * Two paths. While the object is under construction, the value is written only if the context
     * accepts defaults, and it goes through the Table with its final flag set to true. After
     * construction the Realm is validated and the value is written straight to the row. In both
     * paths null clears the column, which the schema permits.
     */
    @Override
    public void realmSet$proposedByUserId(String value) {
        // Only calls made before the constructor marks construction finished take this branch.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update paths pass false, so setters called during
            // construction return early and cannot overwrite values already stored in an existing
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.proposedByUserIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.proposedByUserIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        // Writes go to the shared row at once, so other managed objects bound to the same row see
        // the change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proposedByUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.proposedByUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rejectedByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rejectedByUserIdColKey);
    }

    /**
     * Same two-path pattern as realmSet$proposedByUserId, applied to the rejectedByUserId column.
     * Null clears it.
     */
    @Override
    public void realmSet$rejectedByUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.rejectedByUserIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.rejectedByUserIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rejectedByUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rejectedByUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneIdColKey);
    }

    /**
     * Same two-path pattern as the other string setters, applied to the teamOneId column. Null
     * clears it.
     */
    @Override
    public void realmSet$teamOneId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teamOneIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.teamOneIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamOneIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamOneAcceptedByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamOneAcceptedByUserIdColKey);
    }

    /**
     * Same two-path pattern, applied to the teamOneAcceptedByUserId column. Null clears it.
     */
    @Override
    public void realmSet$teamOneAcceptedByUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teamOneAcceptedByUserIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.teamOneAcceptedByUserIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamOneAcceptedByUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamOneAcceptedByUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwoAcceptedByUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoAcceptedByUserIdColKey);
    }

    /**
     * Same two-path pattern, applied to the teamTwoAcceptedByUserId column. Null clears it.
     */
    @Override
    public void realmSet$teamTwoAcceptedByUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teamTwoAcceptedByUserIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.teamTwoAcceptedByUserIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoAcceptedByUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamTwoAcceptedByUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamTwoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamTwoIdColKey);
    }

    /**
     * Same two-path pattern, applied to the teamTwoId column. Null clears it.
     */
    @Override
    public void realmSet$teamTwoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teamTwoIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.teamTwoIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamTwoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamTwoIdColKey, value);
        }
    }

    /**
     * The value is stored and returned as a plain string, with no parsing or format check anywhere
     * in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expiresAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiresAtColKey);
    }

    /**
     * Same two-path pattern, applied to the expiresAt column. Any string is accepted unchanged,
     * and null clears it.
     */
    @Override
    public void realmSet$expiresAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.expiresAtColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.expiresAtColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiresAtColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer, and the int cast keeps only its low 32 bits. For example,
     * a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int)proxyState.getRow$realm().getLong(columnInfo.distanceColKey);
    }

    /**
     * The parameter is a primitive, so this setter has no null branch, and the schema marks
     * distance as REQUIRED. The int is widened to long for storage, so every int value round-trips
     * exactly.
     */
    @Override
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.distanceColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$blockedByTeamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.blockedByTeamIdColKey);
    }

    /**
     * Same two-path pattern as the other string setters, applied to the blockedByTeamId column.
     * Null clears it.
     */
    @Override
    public void realmSet$blockedByTeamId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.blockedByTeamIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.blockedByTeamIdColKey, row$realm.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blockedByTeamIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.blockedByTeamIdColKey, value);
        }
    }

    /**
     * The boolean column is REQUIRED, so the row always holds true or false here, never null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$showedRejectedText() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showedRejectedTextColKey);
    }

    /**
     * Primitive boolean, so there is no null branch. In the construction branch the value is
     * written only when the context accepts defaults.
     */
    @Override
    public void realmSet$showedRejectedText(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.showedRejectedTextColKey, row$realm.getObjectKey(), value, true);

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showedRejectedTextColKey, value);
    }

    /**
     * An unset link returns null without a lookup. Otherwise the linked object key is wrapped as a
     * managed Duel through realm.get, with defaults not accepted and no fields excluded, the same
     * arguments newProxyInstance uses.
     */
    @Override
    @SuppressWarnings("cast")
    public Duel realmGet$duel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.duelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Duel.class, proxyState.getRow$realm().getLink(columnInfo.duelColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast up front because the construction branch may need copyToRealmOrUpdate,
     * which that cast provides. The cast therefore assumes the owning Realm is a Realm and not
     * another BaseRealm subtype.
     */
    @Override
    public void realmSet$duel(Duel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts duel here whenever its JSON has that key, so a
            // value given during construction is ignored and the JSON value is set afterwards
            // instead.
            if (proxyState.getExcludeFields$realm().contains("duel")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged Duel is first copied in, or
            // merged with the Duel row that has the same primary key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.duelColKey);
            } else {
                // The Duel is validated before its object key is recorded as the link target.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.duelColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // This branch has no copy step, so a Duel passed after construction is not stored first.
        // Whether it is acceptable is decided by checkValidObject and the cast to
        // RealmObjectProxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.duelColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.duelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The builder is sized for 12 persisted properties. id is the primary key and not required, so
     * a null id is a legal key. The other strings are optional. distance and showedRejectedText
     * are REQUIRED, matching their primitive Java types. duel is an object link to the Duel class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DuelProposal",
            false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "proposedByUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "rejectedByUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teamOneId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teamOneAcceptedByUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teamTwoAcceptedByUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "teamTwoId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expiresAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "blockedByTeamId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "showedRejectedText", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link names the target class by its table name, so it must match the name the Duel
        // proxy uses for its own class.
        builder.addPersistedLinkProperty(NO_ALIAS, "duel", RealmFieldType.OBJECT, "Duel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must already contain a DuelProposal class, because the constructor looks it
     * up by that name.
     */
    public static DuelProposalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DuelProposalColumnInfo(schemaInfo);
    }

    /**
     * The table name for this model. It must agree with the name in the schema builder, the name
     * looked up in DuelProposalColumnInfo, and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DuelProposal";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DuelProposal";
    }

    /**
     * With update set, a row whose id matches the JSON is reused. Otherwise a new row is created
     * with that id, and a JSON without an id key is rejected. Fields present in the JSON are then
     * written one by one, and fields absent from it are left untouched. An explicit null clears a
     * string field but throws for distance or showedRejectedText. A nested duel object is created
     * or updated recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static DuelProposal createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Capacity one, because duel is the only link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        DuelProposal obj = null;
        if (update) {
            Table table = realm.getTable(DuelProposal.class);
            final DuelProposalColumnInfo columnInfo = (DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. So with
            // update set, a JSON that lacks id searches for a row whose id is null.
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                // NO_MATCH comes back when no row holds exactly this id string.
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in place: the context makes the constructor bind to that row with
            // defaults not accepted. The finally clears the context even if construction throws,
            // so the next construction on this thread does not pick up this row.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(DuelProposal.class), false, Collections.<String> emptyList());
                    obj = new us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Listing duel as excluded makes realmSet$duel ignore it during construction. The JSON
            // value is applied further down.
            if (json.has("duel")) {
                excludeFields.add("duel");
            }
            if (json.has("id")) {
                // json.has has already passed here, so isNull means an explicit JSON null, and the
                // new row gets a null primary key.
                if (json.isNull("id")) {
                    obj = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy) realm.createObjectInternal(DuelProposal.class, null, true, excludeFields);
                } else {
                    obj = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy) realm.createObjectInternal(DuelProposal.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no row was reused. For example, with update set and no id key,
                // a row with a null id is reused if one exists, and this exception is thrown only
                // if none does.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is managed from this point on, so each setter below writes straight to its row.
        final us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) obj;
        if (json.has("proposedByUserId")) {
            if (json.isNull("proposedByUserId")) {
                objProxy.realmSet$proposedByUserId(null);
            } else {
                objProxy.realmSet$proposedByUserId((String) json.getString("proposedByUserId"));
            }
        }
        if (json.has("rejectedByUserId")) {
            if (json.isNull("rejectedByUserId")) {
                objProxy.realmSet$rejectedByUserId(null);
            } else {
                objProxy.realmSet$rejectedByUserId((String) json.getString("rejectedByUserId"));
            }
        }
        if (json.has("teamOneId")) {
            if (json.isNull("teamOneId")) {
                objProxy.realmSet$teamOneId(null);
            } else {
                objProxy.realmSet$teamOneId((String) json.getString("teamOneId"));
            }
        }
        if (json.has("teamOneAcceptedByUserId")) {
            if (json.isNull("teamOneAcceptedByUserId")) {
                objProxy.realmSet$teamOneAcceptedByUserId(null);
            } else {
                objProxy.realmSet$teamOneAcceptedByUserId((String) json.getString("teamOneAcceptedByUserId"));
            }
        }
        if (json.has("teamTwoAcceptedByUserId")) {
            if (json.isNull("teamTwoAcceptedByUserId")) {
                objProxy.realmSet$teamTwoAcceptedByUserId(null);
            } else {
                objProxy.realmSet$teamTwoAcceptedByUserId((String) json.getString("teamTwoAcceptedByUserId"));
            }
        }
        if (json.has("teamTwoId")) {
            if (json.isNull("teamTwoId")) {
                objProxy.realmSet$teamTwoId(null);
            } else {
                objProxy.realmSet$teamTwoId((String) json.getString("teamTwoId"));
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                objProxy.realmSet$expiresAt(null);
            } else {
                objProxy.realmSet$expiresAt((String) json.getString("expiresAt"));
            }
        }
        // A null throws after the earlier fields in this method have already been written to the
        // row, and those writes are not undone here.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                // getInt also accepts numbers inside strings and truncates decimals. A value that
                // cannot be converted throws JSONException.
                objProxy.realmSet$distance((int) json.getInt("distance"));
            }
        }
        if (json.has("blockedByTeamId")) {
            if (json.isNull("blockedByTeamId")) {
                objProxy.realmSet$blockedByTeamId(null);
            } else {
                objProxy.realmSet$blockedByTeamId((String) json.getString("blockedByTeamId"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings true and false in any case. Anything
        // else throws JSONException.
        if (json.has("showedRejectedText")) {
            if (json.isNull("showedRejectedText")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showedRejectedText' to null.");
            } else {
                objProxy.realmSet$showedRejectedText((boolean) json.getBoolean("showedRejectedText"));
            }
        }
        // The nested object goes through the Duel proxy with the same update flag, so it reuses or
        // creates a Duel row before the link is set.
        if (json.has("duel")) {
            if (json.isNull("duel")) {
                objProxy.realmSet$duel(null);
            } else {
                Duel duelObj = us_velbedex_handstandsfhunt_models_DuelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("duel"), update);
                objProxy.realmSet$duel(duelObj);
            }
        }
        return obj;
    }

    /**
     * Fields are read into a new unmanaged DuelProposal and then stored with copyToRealmOrUpdate,
     * so a row with the same id is overwritten instead of duplicated. Unlike the JSONObject path,
     * fields missing from the stream are written too, with whatever values the unmanaged object
     * holds.
     */
    @SuppressWarnings("cast")
    public static DuelProposal createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged object: nothing reaches the database until the final copy, so a failure while
        // reading leaves no row behind.
        final DuelProposal obj = new DuelProposal();
        final us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface objProxy = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek lets a JSON null be consumed with skipValue, because nextString would fail
                // on a null token. The same pattern guards every field below.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even when the id is null, so an explicit null counts as a present key, while
                // a missing id fails after reading.
                jsonHasPrimaryKey = true;
            } else if (name.equals("proposedByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$proposedByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$proposedByUserId(null);
                }
            } else if (name.equals("rejectedByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rejectedByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rejectedByUserId(null);
                }
            } else if (name.equals("teamOneId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamOneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamOneId(null);
                }
            } else if (name.equals("teamOneAcceptedByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamOneAcceptedByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamOneAcceptedByUserId(null);
                }
            } else if (name.equals("teamTwoAcceptedByUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamTwoAcceptedByUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamTwoAcceptedByUserId(null);
                }
            } else if (name.equals("teamTwoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamTwoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamTwoId(null);
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiresAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiresAt(null);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on a non-integer token, for example a decimal, before any
                    // field is stored.
                    objProxy.realmSet$distance((int) reader.nextInt());
                } else {
                    // The null token is consumed first, then the import fails. The unmanaged
                    // object is dropped and nothing has been written.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                }
            } else if (name.equals("blockedByTeamId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blockedByTeamId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$blockedByTeamId(null);
                }
            } else if (name.equals("showedRejectedText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showedRejectedText((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showedRejectedText' to null.");
                }
            } else if (name.equals("duel")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested Duel is read from the current reader position, so that method
                    // must consume exactly one JSON object and leave the reader at the next name.
                    Duel duelObj = us_velbedex_handstandsfhunt_models_DuelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$duel(duelObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duel(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been read to its end, so a missing id still leaves the
        // reader past this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed result of the copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. Defaults are not accepted, so setters called during construction
     * return early and the stored values stay as they are.
     */
    static us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DuelProposal.class), false, Collections.<String>emptyList());
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy proxyObject = new us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy();
        // Cleared once the proxy has copied what it needs from the context.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Four results are possible: the object itself if it is already live in a Realm with the same
     * path; a cached copy; the existing row with this id, updated from the object; or a fresh
     * copy. The cache maps source objects to managed results across one copy run, nested Duel
     * objects included.
     */
    public static DuelProposal copyOrUpdate(Realm realm, DuelProposalColumnInfo columnInfo, DuelProposal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a Realm skip this shortcut and are handled like
        // unmanaged objects below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread
            // throws even when its Realm uses the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored here, so it is returned unchanged
            // without touching the cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache catches any object already handled in this run, which also stops cycles that
        // pass through duel.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DuelProposal) cachedRealmObject;
        } else {
            us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy result = null;
            if (update) {
                final Table table = realm.getTable(DuelProposal.class);
                long pkColumnKey = columnInfo.idColKey;
                long rowKey = Table.NO_MATCH;
                Object primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowKey = table.findFirstNull(pkColumnKey);
                } else {
                    rowKey = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
                }
                // The found row is bound to a proxy and cached before update runs, so a nested
                // reference back to this object during the update resolves to the same proxy.
                if (rowKey != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                        result = new us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy();
                        cache.put(object, (RealmObjectProxy) result);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this id, so the copy path runs with update false, and that false
                    // is also passed to the nested Duel copy.
                    update = false;
                }
            }

            if (update) {
                // update is still true only when a row matched, so result is non-null here.
                return update(realm, columnInfo, result, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * All scalar fields are sent to one OsObjectBuilder, which creates the row. The duel link is
     * then set through the new proxy. A Duel already in the cache is reused; otherwise it is
     * copied or updated recursively with the same update flag.
     */
    public static DuelProposal copy(Realm realm, DuelProposalColumnInfo columnInfo, DuelProposal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DuelProposal) cachedRealmObject;
        } else {
            final us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface unmanagedSource = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) newObject;

            Table table = realm.getTable(DuelProposal.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addString(columnInfo.proposedByUserIdColKey, unmanagedSource.realmGet$proposedByUserId());
            builder.addString(columnInfo.rejectedByUserIdColKey, unmanagedSource.realmGet$rejectedByUserId());
            builder.addString(columnInfo.teamOneIdColKey, unmanagedSource.realmGet$teamOneId());
            builder.addString(columnInfo.teamOneAcceptedByUserIdColKey, unmanagedSource.realmGet$teamOneAcceptedByUserId());
            builder.addString(columnInfo.teamTwoAcceptedByUserIdColKey, unmanagedSource.realmGet$teamTwoAcceptedByUserId());
            builder.addString(columnInfo.teamTwoIdColKey, unmanagedSource.realmGet$teamTwoId());
            builder.addString(columnInfo.expiresAtColKey, unmanagedSource.realmGet$expiresAt());
            // The getters on the source work both on an unmanaged object and on a managed proxy
            // from a different Realm file, since copyOrUpdate passes those here too.
            builder.addInteger(columnInfo.distanceColKey, unmanagedSource.realmGet$distance());
            builder.addString(columnInfo.blockedByTeamIdColKey, unmanagedSource.realmGet$blockedByTeamId());
            builder.addBoolean(columnInfo.showedRejectedTextColKey, unmanagedSource.realmGet$showedRejectedText());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is bound to the new row with defaults not accepted, so construction cannot
            // overwrite the values the builder just wrote.
            us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Duel duelObj = unmanagedSource.realmGet$duel();
            // A null duel is set explicitly, which leaves the new row's link empty.
            if (duelObj == null) {
                realmObjectCopy.realmSet$duel(null);
            } else {
                // Cache keys are source objects, so a Duel reached twice in one run maps to a
                // single stored row.
                Duel cachedduel = (Duel) cache.get(duelObj);
                if (cachedduel != null) {
                    realmObjectCopy.realmSet$duel(cachedduel);
                } else {
                    // The current update flag passes through. When copyOrUpdate fell back here
                    // after finding no row, it is false.
                    realmObjectCopy.realmSet$duel(us_velbedex_handstandsfhunt_models_DuelRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_DuelRealmProxy.DuelColumnInfo) realm.getSchema().getColumnInfo(Duel.class), duelObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Adds the object as a new row and returns that row's object key, without creating proxies. An
     * object already managed in this file returns its existing key and nothing is written. Null
     * strings are not written at all, while the two primitive fields always are. The cache maps
     * objects to row keys, so a Duel shared by several proposals in one run is inserted once.
     */
    public static long insert(Realm realm, DuelProposal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DuelProposal.class);
        // The native calls below take the raw table pointer and a row key rather than a Row
        // object.
        long tableNativePtr = table.getNativePtr();
        DuelProposalColumnInfo columnInfo = (DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row starts with only its id set. The remaining columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching id counts as a duplicate for plain insert. This is the step where
            // insertOrUpdate differs.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the duel link is written, so a Duel that leads back to this object can
        // find its key in the cache.
        cache.put(object, rowIndex);
        String realmGet$proposedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$proposedByUserId();
        if (realmGet$proposedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, realmGet$proposedByUserId, false);
        }
        String realmGet$rejectedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$rejectedByUserId();
        if (realmGet$rejectedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, realmGet$rejectedByUserId, false);
        }
        String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneId();
        if (realmGet$teamOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
        }
        String realmGet$teamOneAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneAcceptedByUserId();
        if (realmGet$teamOneAcceptedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, realmGet$teamOneAcceptedByUserId, false);
        }
        String realmGet$teamTwoAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoAcceptedByUserId();
        if (realmGet$teamTwoAcceptedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, realmGet$teamTwoAcceptedByUserId, false);
        }
        String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoId();
        if (realmGet$teamTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
        }
        String realmGet$expiresAt = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
        }
        // Primitive fields are written unconditionally, with the final flag false.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$distance(), false);
        String realmGet$blockedByTeamId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$blockedByTeamId();
        if (realmGet$blockedByTeamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, realmGet$blockedByTeamId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showedRejectedTextColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$showedRejectedText(), false);

        Duel duelObj = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$duel();
        if (duelObj != null) {
            // The Duel's row key is reused if it was already inserted in this run. Otherwise the
            // Duel is inserted now.
            Long cacheduel = cache.get(duelObj);
            if (cacheduel == null) {
                cacheduel = us_velbedex_handstandsfhunt_models_DuelRealmProxy.insert(realm, duelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.duelColKey, rowIndex, cacheduel, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert for each object, with table, column info and key
     * column resolved once. An instance already in the cache is skipped, so the same instance
     * listed twice is written once. Two distinct instances with the same id make the second fail
     * as a duplicate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DuelProposal.class);
        long tableNativePtr = table.getNativePtr();
        DuelProposalColumnInfo columnInfo = (DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class);
        long pkColumnKey = columnInfo.idColKey;
        DuelProposal object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields a different model type.
            object = (DuelProposal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // An object already managed in this file only records its key, so later links
                    // to it resolve without a write.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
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
                cache.put(object, rowIndex);
                String realmGet$proposedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$proposedByUserId();
                if (realmGet$proposedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, realmGet$proposedByUserId, false);
                }
                String realmGet$rejectedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$rejectedByUserId();
                if (realmGet$rejectedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, realmGet$rejectedByUserId, false);
                }
                String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneId();
                if (realmGet$teamOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
                }
                String realmGet$teamOneAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneAcceptedByUserId();
                if (realmGet$teamOneAcceptedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, realmGet$teamOneAcceptedByUserId, false);
                }
                String realmGet$teamTwoAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoAcceptedByUserId();
                if (realmGet$teamTwoAcceptedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, realmGet$teamTwoAcceptedByUserId, false);
                }
                String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoId();
                if (realmGet$teamTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
                }
                String realmGet$expiresAt = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$distance(), false);
                String realmGet$blockedByTeamId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$blockedByTeamId();
                if (realmGet$blockedByTeamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, realmGet$blockedByTeamId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showedRejectedTextColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$showedRejectedText(), false);

                Duel duelObj = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$duel();
                if (duelObj != null) {
                    Long cacheduel = cache.get(duelObj);
                    if (cacheduel == null) {
                        cacheduel = us_velbedex_handstandsfhunt_models_DuelRealmProxy.insert(realm, duelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.duelColKey, rowIndex, cacheduel, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten. Every column is written,
     * null strings are stored as null and a missing duel clears the link, so the row ends up
     * matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, DuelProposal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DuelProposal.class);
        long tableNativePtr = table.getNativePtr();
        DuelProposalColumnInfo columnInfo = (DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row has the id, one is created. A matching row is reused at this point, where
        // insert would throw instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$proposedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$proposedByUserId();
        if (realmGet$proposedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, realmGet$proposedByUserId, false);
        } else {
            // An explicit null clears any value the reused row still held. The other string
            // columns below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, false);
        }
        String realmGet$rejectedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$rejectedByUserId();
        if (realmGet$rejectedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, realmGet$rejectedByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, false);
        }
        String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneId();
        if (realmGet$teamOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, false);
        }
        String realmGet$teamOneAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneAcceptedByUserId();
        if (realmGet$teamOneAcceptedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, realmGet$teamOneAcceptedByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, false);
        }
        String realmGet$teamTwoAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoAcceptedByUserId();
        if (realmGet$teamTwoAcceptedByUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, realmGet$teamTwoAcceptedByUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, false);
        }
        String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoId();
        if (realmGet$teamTwoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, false);
        }
        String realmGet$expiresAt = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, false);
        }
        // distance and showedRejectedText are primitives, so they always overwrite the stored
        // values.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$distance(), false);
        String realmGet$blockedByTeamId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$blockedByTeamId();
        if (realmGet$blockedByTeamId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, realmGet$blockedByTeamId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showedRejectedTextColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$showedRejectedText(), false);

        Duel duelObj = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$duel();
        if (duelObj != null) {
            Long cacheduel = cache.get(duelObj);
            if (cacheduel == null) {
                // The nested Duel is also inserted or updated, never treated as a duplicate,
                // unless the cache already holds its key.
                cacheduel = us_velbedex_handstandsfhunt_models_DuelRealmProxy.insertOrUpdate(realm, duelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.duelColKey, rowIndex, cacheduel, false);
        } else {
            // Clears any link the reused row still had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.duelColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. An instance already in the cache is skipped. Two distinct
     * instances with the same id both write to one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DuelProposal.class);
        long tableNativePtr = table.getNativePtr();
        DuelProposalColumnInfo columnInfo = (DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class);
        long pkColumnKey = columnInfo.idColKey;
        DuelProposal object = null;
        while (objects.hasNext()) {
            object = (DuelProposal) objects.next();
            // A cached instance is skipped entirely, including its duel, because it was already
            // handled in this run.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$proposedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$proposedByUserId();
                if (realmGet$proposedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, realmGet$proposedByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.proposedByUserIdColKey, rowIndex, false);
                }
                String realmGet$rejectedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$rejectedByUserId();
                if (realmGet$rejectedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, realmGet$rejectedByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rejectedByUserIdColKey, rowIndex, false);
                }
                String realmGet$teamOneId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneId();
                if (realmGet$teamOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, realmGet$teamOneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneIdColKey, rowIndex, false);
                }
                String realmGet$teamOneAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamOneAcceptedByUserId();
                if (realmGet$teamOneAcceptedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, realmGet$teamOneAcceptedByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamOneAcceptedByUserIdColKey, rowIndex, false);
                }
                String realmGet$teamTwoAcceptedByUserId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoAcceptedByUserId();
                if (realmGet$teamTwoAcceptedByUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, realmGet$teamTwoAcceptedByUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoAcceptedByUserIdColKey, rowIndex, false);
                }
                String realmGet$teamTwoId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$teamTwoId();
                if (realmGet$teamTwoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, realmGet$teamTwoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamTwoIdColKey, rowIndex, false);
                }
                String realmGet$expiresAt = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$expiresAt();
                if (realmGet$expiresAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, realmGet$expiresAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$distance(), false);
                String realmGet$blockedByTeamId = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$blockedByTeamId();
                if (realmGet$blockedByTeamId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, realmGet$blockedByTeamId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockedByTeamIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showedRejectedTextColKey, rowIndex, ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$showedRejectedText(), false);

                Duel duelObj = ((us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) object).realmGet$duel();
                if (duelObj != null) {
                    Long cacheduel = cache.get(duelObj);
                    if (cacheduel == null) {
                        cacheduel = us_velbedex_handstandsfhunt_models_DuelRealmProxy.insertOrUpdate(realm, duelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.duelColKey, rowIndex, cacheduel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.duelColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and follows duel until maxDepth. The cache maps each managed source
     * to its copy and the shallowest depth it was reached at. Reaching it again at the same or a
     * greater depth returns the existing copy, while reaching it at a shallower depth refills that
     * copy so deeper links get more room.
     */
    public static DuelProposal createDetachedCopy(DuelProposal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the proposal's own fields are copied and duel becomes null,
        // because the Duel call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DuelProposal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DuelProposal();
            // The copy is registered before its fields are filled, so a cycle that leads back to
            // this object during the duel copy returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at minDepth 2 and reached again at depth 1 is refilled,
            // and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth){
                return (DuelProposal) cachedObject.object;
            }
            unmanagedObject = (DuelProposal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface unmanagedCopy = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) unmanagedObject;
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface realmSource = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of proposedByUserId
        unmanagedCopy.realmSet$proposedByUserId(realmSource.realmGet$proposedByUserId());
        // Deep copy of rejectedByUserId
        unmanagedCopy.realmSet$rejectedByUserId(realmSource.realmGet$rejectedByUserId());
        // Deep copy of teamOneId
        unmanagedCopy.realmSet$teamOneId(realmSource.realmGet$teamOneId());
        // Deep copy of teamOneAcceptedByUserId
        unmanagedCopy.realmSet$teamOneAcceptedByUserId(realmSource.realmGet$teamOneAcceptedByUserId());
        // Deep copy of teamTwoAcceptedByUserId
        unmanagedCopy.realmSet$teamTwoAcceptedByUserId(realmSource.realmGet$teamTwoAcceptedByUserId());
        // Deep copy of teamTwoId
        unmanagedCopy.realmSet$teamTwoId(realmSource.realmGet$teamTwoId());
        // Deep copy of expiresAt
        unmanagedCopy.realmSet$expiresAt(realmSource.realmGet$expiresAt());
        // Deep copy of distance
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        // Deep copy of blockedByTeamId
        unmanagedCopy.realmSet$blockedByTeamId(realmSource.realmGet$blockedByTeamId());
        // Deep copy of showedRejectedText
        unmanagedCopy.realmSet$showedRejectedText(realmSource.realmGet$showedRejectedText());

        // Deep copy of duel
        unmanagedCopy.realmSet$duel(us_velbedex_handstandsfhunt_models_DuelRealmProxy.createDetachedCopy(realmSource.realmGet$duel(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject, which is managed. A null duel clears the link. A non-null Duel is either taken
     * from the cache or copied or updated with update forced to true.
     */
    static DuelProposal update(Realm realm, DuelProposalColumnInfo columnInfo, DuelProposal realmObject, DuelProposal newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface realmObjectTarget = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) realmObject;
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface realmObjectSource = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface) newObject;
        Table table = realm.getTable(DuelProposal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well. When this method is reached from copyOrUpdate, the value equals
        // the row's key, because the row was found by it.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.proposedByUserIdColKey, realmObjectSource.realmGet$proposedByUserId());
        builder.addString(columnInfo.rejectedByUserIdColKey, realmObjectSource.realmGet$rejectedByUserId());
        builder.addString(columnInfo.teamOneIdColKey, realmObjectSource.realmGet$teamOneId());
        builder.addString(columnInfo.teamOneAcceptedByUserIdColKey, realmObjectSource.realmGet$teamOneAcceptedByUserId());
        builder.addString(columnInfo.teamTwoAcceptedByUserIdColKey, realmObjectSource.realmGet$teamTwoAcceptedByUserId());
        builder.addString(columnInfo.teamTwoIdColKey, realmObjectSource.realmGet$teamTwoId());
        builder.addString(columnInfo.expiresAtColKey, realmObjectSource.realmGet$expiresAt());
        builder.addInteger(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.blockedByTeamIdColKey, realmObjectSource.realmGet$blockedByTeamId());
        builder.addBoolean(columnInfo.showedRejectedTextColKey, realmObjectSource.realmGet$showedRejectedText());

        Duel duelObj = realmObjectSource.realmGet$duel();
        if (duelObj == null) {
            // A null duel clears the existing link rather than keeping the old Duel.
            builder.addNull(columnInfo.duelColKey);
        } else {
            Duel cacheduel = (Duel) cache.get(duelObj);
            if (cacheduel != null) {
                builder.addObject(columnInfo.duelColKey, cacheduel);
            } else {
                // Forced to true, so nested Duel objects are merged by key whenever their parent
                // is updated.
                builder.addObject(columnInfo.duelColKey, us_velbedex_handstandsfhunt_models_DuelRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_DuelRealmProxy.DuelColumnInfo) realm.getSchema().getColumnInfo(Duel.class), duelObj, true, cache, flags));
            }
        }

        // The collected values are applied to the DuelProposal row here, after any nested Duel has
        // already been stored.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object returns a fixed text instead of reading its row. Fields are printed in
     * schema order as {name:value} groups, and the duel link prints only as Duel or null, never
     * its contents. For example, a proposal with id p1 and no duel starts with DuelProposal =
     * proxy[{id:p1} and ends with {duel:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DuelProposal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proposedByUserId:");
        stringBuilder.append(realmGet$proposedByUserId() != null ? realmGet$proposedByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedByUserId:");
        stringBuilder.append(realmGet$rejectedByUserId() != null ? realmGet$rejectedByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOneId:");
        stringBuilder.append(realmGet$teamOneId() != null ? realmGet$teamOneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamOneAcceptedByUserId:");
        stringBuilder.append(realmGet$teamOneAcceptedByUserId() != null ? realmGet$teamOneAcceptedByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoAcceptedByUserId:");
        stringBuilder.append(realmGet$teamTwoAcceptedByUserId() != null ? realmGet$teamTwoAcceptedByUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamTwoId:");
        stringBuilder.append(realmGet$teamTwoId() != null ? realmGet$teamTwoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt() != null ? realmGet$expiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockedByTeamId:");
        stringBuilder.append(realmGet$blockedByTeamId() != null ? realmGet$blockedByTeamId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showedRejectedText:");
        stringBuilder.append(realmGet$showedRejectedText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duel:");
        stringBuilder.append(realmGet$duel() != null ? "Duel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on Realm path, table name and object key rather than field values, so
     * proxies of the same row in the same file hash alike, whatever their version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. For example, key 4294967298
        // (2^32 + 2) gives 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point at the same row of
     * the same file, with both Realms frozen or both live and at the same version. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged DuelProposal is never equal to a proxy, even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;
        us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy aDuelProposal = (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy) o;

        BaseRealm otherRealm = aDuelProposal.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        boolean frozen1 = thisRealm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        if (frozen1 != frozen2) {
            return false;
        }

        OsSharedRealm sharedRealm1 = thisRealm.sharedRealm;
        OsSharedRealm sharedRealm2 = otherRealm.sharedRealm;
        // Two live proxies of the same row read at different versions are unequal here, although
        // their hash codes match.
        if (!sharedRealm1.getVersionID().equals(sharedRealm2.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDuelProposal.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDuelProposal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
