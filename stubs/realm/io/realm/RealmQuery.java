// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * A query on one model class, built in place: each condition is added to this query. Conditions
 * are joined by AND; or() starts another alternative, so AND binds tighter than OR; beginGroup()
 * and endGroup() bracket a part. Field names are the models' Java field names ("a.b" follows a link).
 */
public class RealmQuery<E extends RealmObject> {

    /** A test on one stored object. */
    interface Condition {
        boolean test(Object object);
    }

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    if (!condition.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> type;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        groups.push(new Group());
    }

    private RealmQuery<E> add(String fieldName, ValueTest test) {
        List<Field> path = InMemoryStore.resolve(type, fieldName);
        groups.peek().add(object -> test.test(InMemoryStore.readPath(path, object)));
        return this;
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, stored -> InMemoryStore.sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, stored -> InMemoryStore.sameValue(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, stored -> InMemoryStore.sameValue(stored, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, stored -> stored == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, stored -> stored != null);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup().");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    private Condition condition() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup(): every beginGroup() needs one.");
        }
        return groups.peek();
    }

    /** All matching objects in the order they were stored; the results follow later changes. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, type, condition(), null, null);
    }

    /** The first matching object in stored order, or null. */
    public E findFirst() {
        List<E> rows = realm.store().select(type, condition(), null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
