// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * The stored objects a query matched, as a read-only List. Like Realm's, the results are live:
 * they are looked up again whenever the store has changed since the last read. Iterating goes over
 * the objects matched when the loop started, so a loop may delete them.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    final Class<E> type;
    private final RealmQuery.Condition condition;
    private final String[] sortFields;
    private final Sort[] sortOrders;

    private List<E> rows;
    private InMemoryStore rowsStore;
    private long rowsVersion;

    RealmResults(Realm realm, Class<E> type, RealmQuery.Condition condition, String[] sortFields, Sort[] sortOrders) {
        this.realm = realm;
        this.type = type;
        this.condition = condition;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        if (sortFields != null) {
            if (sortOrders == null || sortOrders.length != sortFields.length) {
                throw new IllegalArgumentException("Number of fields and sort orders do not match.");
            }
            for (String sortField : sortFields) {
                InMemoryStore.resolve(type, sortField);
            }
        }
    }

    private List<E> rows() {
        InMemoryStore store = realm.store();
        long version = store.version();
        if (rows == null || store != rowsStore || version != rowsVersion) {
            rows = store.select(type, condition, sortFields, sortOrders);
            rowsStore = store;
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** The first object; throws IndexOutOfBoundsException when there is none. */
    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** The same objects sorted by each field in turn (nulls first, false before true). */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, type, condition, fieldNames.clone(), sortOrders.clone());
    }

    /** Deletes every object in the results; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.store().requireTransaction();
        List<E> current = rows();
        for (E object : current) {
            object.deleteFromRealm();
        }
        return !current.isEmpty();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store().addListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store().removeListener(type, listener);
    }
}
