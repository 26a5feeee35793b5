// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model. Unmanaged it is a plain list; in a stored object it holds the stored
 * objects (objects added to it are stored when the write transaction commits).
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
