// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
// This is the store behind it: the objects of one configuration, kept per model class and primary
// key, one write transaction at a time, change listeners told on the main Looper after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

final class InMemoryStore {

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();
    /**
     * Every notification passes this same object, whatever changed. Realm gives each notification
     * its own change set, listing inserted, deleted and changed rows.
     */
    private static final OrderedCollectionChangeSet CHANGE_SET = new OrderedCollectionChangeSet() {
    };

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<ListenerEntry> listeners = new ArrayList<>();
    private volatile long version;

    // State at the start of the open write transaction: what a cancel restores and a commit
    // compares against to know which classes changed.
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> tablesBefore;
    private IdentityHashMap<RealmObject, Object[]> valuesBefore;

    static synchronized InMemoryStore forName(String name) {
        InMemoryStore store = STORES.get(name);
        if (store == null) {
            store = new InMemoryStore();
            STORES.put(name, store);
        }
        return store;
    }

    /** A new process starts with nothing stored: nothing here outlives the JVM's run of the app. */
    static synchronized void clearAll() {
        STORES.clear();
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void requireTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            tablesBefore = copyTables();
            valuesBefore = new IdentityHashMap<>();
            for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) {
                    valuesBefore.put(object, capture(object));
                }
            }
        }
    }

    void commit() {
        requireTransaction();
        Set<Class<?>> changed;
        synchronized (this) {
            normalizeLinks();
            changed = changedClasses();
            tablesBefore = null;
            valuesBefore = null;
            version++;
        }
        writeLock.unlock();
        notifyListeners(changed);
    }

    void cancel() {
        requireTransaction();
        synchronized (this) {
            Set<RealmObject> kept = Collections.newSetFromMap(new IdentityHashMap<>());
            for (LinkedHashMap<Object, RealmObject> table : tablesBefore.values()) {
                kept.addAll(table.values());
            }
            for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
                for (RealmObject object : table.values()) {
                    if (!kept.contains(object)) {
                        object.realm$deleted = true;
                    }
                }
            }
            for (RealmObject object : kept) {
                restore(object, valuesBefore.get(object));
                object.realm$deleted = false;
            }
            tables.clear();
            tables.putAll(tablesBefore);
            tablesBefore = null;
            valuesBefore = null;
            version++;
        }
        writeLock.unlock();
    }

    // ---- writes ----

    synchronized <E extends RealmObject> E copyOrUpdate(E object) {
        requireTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (info(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getName());
        }
        @SuppressWarnings("unchecked")
        E stored = (E) upsert(object, new IdentityHashMap<>());
        return stored;
    }

    synchronized void deleteAll(Class<?> type) {
        requireTransaction();
        LinkedHashMap<Object, RealmObject> table = tables.get(type);
        if (table != null) {
            for (RealmObject object : table.values()) {
                object.realm$deleted = true;
            }
            table.clear();
            version++;
        }
    }

    synchronized void deleteEverything() {
        requireTransaction();
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            deleteAll(type);
        }
    }

    synchronized void delete(RealmObject object) {
        requireTransaction();
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (object.realm$deleted || table == null || !table.values().removeIf(stored -> stored == object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        object.realm$deleted = true;
        version++;
    }

    /** Stores a copy of an object that is not a live object of this store; returns the stored one. */
    private RealmObject upsert(RealmObject object, IdentityHashMap<RealmObject, RealmObject> done) {
        if (object == null) {
            return null;
        }
        if (object.realm$store == this && !object.realm$deleted) {
            return object;
        }
        RealmObject target = done.get(object);
        if (target != null) {
            return target;
        }
        ModelInfo info = info(object.getClass());
        LinkedHashMap<Object, RealmObject> table = table(object.getClass());
        Object key = info.primaryKey != null ? read(info.primaryKey, object) : new Object();
        target = info.primaryKey != null ? table.get(key) : null;
        if (target == null) {
            target = newInstance(object.getClass());
            target.realm$store = this;
            table.put(key, target);
        }
        done.put(object, target);
        for (Field field : info.fields.values()) {
            write(field, target, storeValue(field, read(field, object), read(field, target), done));
        }
        version++;
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object storeValue(Field field, Object value, Object current, IdentityHashMap<RealmObject, RealmObject> done) {
        if (value instanceof RealmObject) {
            return upsert((RealmObject) value, done);
        }
        // A stored object's list is never null: storing null stores an empty list.
        if (value instanceof RealmList || (value == null && field.getType() == RealmList.class)) {
            List<Object> items = new ArrayList<>();
            if (value != null) {
                for (Object item : (RealmList<Object>) value) {
                    items.add(item instanceof RealmObject ? upsert((RealmObject) item, done) : item);
                }
            }
            RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
            list.clear();
            list.addAll(items);
            return list;
        }
        return value;
    }

    /**
     * At commit: objects set into stored objects' links and lists (by setters or list adds) are
     * stored too, and links to deleted objects are cleared, as Realm does.
     */
    @SuppressWarnings("unchecked")
    private void normalizeLinks() {
        IdentityHashMap<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<RealmObject> all = new ArrayList<>();
        for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
            all.addAll(table.values());
        }
        for (RealmObject object : all) {
            for (Field field : info(object.getClass()).fields.values()) {
                Object value = read(field, object);
                if (value == null && field.getType() == RealmList.class) {
                    write(field, object, new RealmList<>());
                } else if (value instanceof RealmObject) {
                    RealmObject link = (RealmObject) value;
                    if (link.realm$store == this && link.realm$deleted) {
                        write(field, object, null);
                    } else if (link.realm$store != this) {
                        write(field, object, upsert(link, done));
                    }
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    List<Object> items = new ArrayList<>();
                    boolean modified = false;
                    for (Object item : list) {
                        if (item instanceof RealmObject) {
                            RealmObject link = (RealmObject) item;
                            if (link.realm$store == this && link.realm$deleted) {
                                modified = true;
                                continue;
                            }
                            if (link.realm$store != this) {
                                item = upsert(link, done);
                                modified = true;
                            }
                        }
                        items.add(item);
                    }
                    if (modified) {
                        list.clear();
                        list.addAll(items);
                    }
                }
            }
        }
    }

    // ---- reads ----

    synchronized <E extends RealmObject> List<E> select(Class<E> type, RealmQuery.Condition condition,
                                                        String[] sortFields, Sort[] sortOrders) {
        List<E> rows = new ArrayList<>();
        LinkedHashMap<Object, RealmObject> table = tables.get(type);
        if (table != null) {
            for (RealmObject object : table.values()) {
                E row = type.cast(object);
                if (condition == null || condition.test(row)) {
                    rows.add(row);
                }
            }
        }
        if (sortFields != null && sortFields.length > 0) {
            List<List<Field>> paths = new ArrayList<>();
            for (String sortField : sortFields) {
                paths.add(resolve(type, sortField));
            }
            rows.sort(new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < paths.size(); i++) {
                        int result = compareValues(readPath(paths.get(i), a), readPath(paths.get(i), b));
                        if (result != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -result : result;
                        }
                    }
                    return 0;
                }
            });
        }
        return Collections.unmodifiableList(rows);
    }

    /** Nulls sort first; then natural order (false before true, numbers by value, text by code point). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Field of type " + a.getClass().getName() + " cannot be sorted.");
    }

    static boolean sameValue(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }

    // ---- copies out ----

    <E extends RealmObject> E detach(E object) {
        return detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private synchronized <E extends RealmObject> E detach(E object, IdentityHashMap<RealmObject, RealmObject> done) {
        if (object == null) {
            return null;
        }
        RealmObject copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : info(object.getClass()).fields.values()) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = detach((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<Object>) value) {
                    list.add(item instanceof RealmObject ? detach((RealmObject) item, done) : item);
                }
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    // ---- change listeners ----

    synchronized void addListener(RealmResults<?> results, Object listener) {
        for (ListenerEntry entry : listeners) {
            if (entry.results == results && entry.listener == listener) {
                return;
            }
        }
        listeners.add(new ListenerEntry(results, listener));
    }

    /**
     * The app removes a listener through a fresh findAll() of the same class, so a listener is
     * taken off every results of that class it was added to.
     */
    synchronized void removeListener(Class<?> type, Object listener) {
        // Realm's removeChangeListener acts only on the results it is called on, so there a
        // listener added through another results of the class would stay.
        listeners.removeIf(entry -> entry.listener == listener && entry.results.type == type);
    }

    private synchronized boolean isRegistered(ListenerEntry entry) {
        return listeners.contains(entry);
    }

    private void notifyListeners(Set<Class<?>> changed) {
        List<ListenerEntry> toTell = new ArrayList<>();
        synchronized (this) {
            for (ListenerEntry entry : listeners) {
                if (changed.contains(entry.results.type)) {
                    toTell.add(entry);
                }
            }
        }
        for (ListenerEntry entry : toTell) {
            postToMainLooper(() -> {
                if (isRegistered(entry)) {
                    entry.tell();
                }
            });
        }
    }

    /**
     * Listeners always run on the main looper here, whichever thread added them. Realm calls a
     * listener on the looper thread of the results it was added to.
     */
    static void postToMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class ListenerEntry {
        final RealmResults<?> results;
        final Object listener;

        ListenerEntry(RealmResults<?> results, Object listener) {
            this.results = results;
            this.listener = listener;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void tell() {
            ((OrderedRealmCollectionChangeListener) listener).onChange(results, CHANGE_SET);
        }
    }

    // ---- snapshots for cancel and change detection ----

    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> copyTables() {
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
        }
        return copy;
    }

    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.toArray();
        }

        boolean sameAs(Object value) {
            if (value != list || list.size() != items.length) {
                return false;
            }
            for (int i = 0; i < items.length; i++) {
                Object item = list.get(i);
                if (item instanceof RealmObject ? item != items[i] : !Objects.equals(item, items[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private Object[] capture(RealmObject object) {
        List<Field> fields = new ArrayList<>(info(object.getClass()).fields.values());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = read(fields.get(i), object);
            values[i] = value instanceof RealmList ? new ListState((RealmList<?>) value) : value;
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private void restore(RealmObject object, Object[] values) {
        List<Field> fields = new ArrayList<>(info(object.getClass()).fields.values());
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value instanceof ListState) {
                ListState state = (ListState) value;
                RealmList<Object> list = (RealmList<Object>) state.list;
                list.clear();
                Collections.addAll(list, state.items);
                value = list;
            }
            write(fields.get(i), object, value);
        }
    }

    private Set<Class<?>> changedClasses() {
        Set<Class<?>> changed = new HashSet<>();
        Set<Class<?>> types = new HashSet<>(tables.keySet());
        types.addAll(tablesBefore.keySet());
        for (Class<?> type : types) {
            LinkedHashMap<Object, RealmObject> now = tables.get(type);
            LinkedHashMap<Object, RealmObject> before = tablesBefore.get(type);
            List<RealmObject> nowValues = now == null ? Collections.emptyList() : new ArrayList<>(now.values());
            List<RealmObject> beforeValues = before == null ? Collections.emptyList() : new ArrayList<>(before.values());
            if (nowValues.size() != beforeValues.size()) {
                changed.add(type);
                continue;
            }
            for (int i = 0; i < nowValues.size(); i++) {
                RealmObject object = nowValues.get(i);
                if (object != beforeValues.get(i) || fieldsChanged(object, valuesBefore.get(object))) {
                    changed.add(type);
                    break;
                }
            }
        }
        return changed;
    }

    private boolean fieldsChanged(RealmObject object, Object[] before) {
        if (before == null) {
            return true;
        }
        List<Field> fields = new ArrayList<>(info(object.getClass()).fields.values());
        for (int i = 0; i < before.length; i++) {
            Object now = read(fields.get(i), object);
            Object was = before[i];
            if (was instanceof ListState) {
                if (!((ListState) was).sameAs(now)) {
                    return true;
                }
            } else if (was instanceof RealmObject || now instanceof RealmObject ? now != was : !Objects.equals(now, was)) {
                return true;
            }
        }
        return false;
    }

    // ---- model classes by reflection ----

    private LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** The persisted fields of a model: its own and inherited ones up to RealmObject, less static, transient and @Ignore. */
    static final class ModelInfo {
        final Field primaryKey;
        final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();

        ModelInfo(Class<?> type) {
            Field key = null;
            // Fields of superclasses between the model and RealmObject are kept here. Realm's
            // annotation processor instead refuses a model class that extends anything but
            // RealmObject.
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
        }
    }

    static ModelInfo info(Class<?> type) {
        return MODELS.computeIfAbsent(type, ModelInfo::new);
    }

    /** The fields a query path such as "name" or "link.name" walks through, checked against the model. */
    static List<Field> resolve(Class<?> type, String path) {
        List<Field> fields = new ArrayList<>();
        Class<?> current = type;
        for (String name : path.split("\\.", -1)) {
            if (current == null) {
                throw new IllegalArgumentException("Invalid query: '" + path + "' goes through a field that is not a link.");
            }
            Field field = info(current).fields.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            fields.add(field);
            current = RealmObject.class.isAssignableFrom(field.getType()) ? field.getType() : null;
        }
        return fields;
    }

    static Object readPath(List<Field> path, Object object) {
        Object value = object;
        for (Field field : path) {
            if (value == null) {
                return null;
            }
            value = read(field, value);
        }
        return value;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a constructor without arguments: " + type.getName(), e);
        }
    }
}
