// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

/**
 * Base class of the models. An instance is either unmanaged (made by the app) or stored: one that
 * a query or copyToRealmOrUpdate returned, kept by the in-memory store until deleted.
 */
public abstract class RealmObject {

    /** The store that keeps this object; null while unmanaged. Transient, so Gson skips it. */
    transient InMemoryStore realm$store;
    /** Set once the object is deleted from its store. */
    transient boolean realm$deleted;

    public RealmObject() {
    }

    /** Deletes this stored object; needs a write transaction. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: it is not stored in a Realm.");
        }
        realm$store.delete(this);
    }
}
