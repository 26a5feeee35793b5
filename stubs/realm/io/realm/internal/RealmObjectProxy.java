// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm.internal;

/**
 * What Realm's generated proxy subclasses implement. The in-memory store keeps instances of the
 * model classes themselves, so no object is one; the models' constructors only test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
