// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

/** Told on the main Looper after a committed write transaction changed the collection's class. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
