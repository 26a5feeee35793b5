// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

/** Order of a sort by a field of the results. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
