// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

/** What changed in a collection; the app's listeners only take it and re-read the results. */
public interface OrderedCollectionChangeSet {
}
