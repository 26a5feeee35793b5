// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
package io.realm;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the in-memory store named by a RealmConfiguration. Writes need a write transaction;
 * one thread at a time holds it (others wait). What is stored are copies: copyToRealmOrUpdate
 * returns the stored object, queries return stored objects (so setters called on them inside a
 * transaction persist), copyFromRealm returns detached deep copies. After each commit that changed
 * a class, the change listeners on results of that class are told on the main Looper.
 * As Realm does, a thread gets the same handle for a configuration until it has closed it as many
 * times as it got it; a closed handle, and the results read through it, can't be used.
 */
public class Realm {

    private static final String TAG = "Realm";
    private static Context applicationContext;

    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Called by the Application at start. A new Application is a new process, which starts with
     * nothing stored (under Robolectric: each test).
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != applicationContext) {
            applicationContext = application;
            InMemoryStore.clearAll();
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = OPEN.get().computeIfAbsent(configuration.getRealmFileName(), name -> new Realm(configuration));
        realm.references++;
        return realm;
    }

    /** Gives back this thread's reference; the last one closes the handle. */
    public void close() {
        if (references > 0 && --references == 0) {
            OPEN.get().remove(configuration.getRealmFileName(), this);
        }
    }

    private boolean isClosed() {
        return references == 0;
    }

    InMemoryStore store() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return InMemoryStore.forName(configuration.getRealmFileName());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store().begin();
    }

    public void commitTransaction() {
        store().commit();
    }

    public boolean isInTransaction() {
        return store().isInTransaction();
    }

    public void cancelTransaction() {
        store().cancel();
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        InMemoryStore store = store();
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) {
                store.cancel();
            }
            throw e;
        }
        store.commit();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction after the caller has returned (posted to the main Looper, which keeps
     * Robolectric runs deterministic), then posts onSuccess, or onError with what the transaction
     * threw (it is then cancelled). Without onError a failure is only logged.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        InMemoryStore.postToMainLooper(() -> {
            try {
                Realm background = new Realm(configuration);
                background.references = 1;
                background.executeTransaction(transaction);
            } catch (final RuntimeException | Error e) {
                if (onError != null) {
                    InMemoryStore.postToMainLooper(() -> onError.onError(e));
                } else {
                    Log.e(TAG, "Async transaction failed", e);
                }
                return;
            }
            if (onSuccess != null) {
                InMemoryStore.postToMainLooper(onSuccess::onSuccess);
            }
        });
    }

    /** Stores a copy of the object (and of the objects it links to), replacing any with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store().copyOrUpdate(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects != null) {
            InMemoryStore store = store();
            for (E object : objects) {
                stored.add(store.copyOrUpdate(object));
            }
        }
        return stored;
    }

    /** A detached deep copy: changing it changes nothing stored. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return store().detach(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        if (objects != null) {
            InMemoryStore store = store();
            for (E object : objects) {
                copies.add(store.detach(object));
            }
        }
        return copies;
    }

    /** Deletes every stored object of the class; needs a write transaction. */
    public void delete(Class<? extends RealmObject> clazz) {
        store().deleteAll(clazz);
    }

    /** Deletes every stored object; needs a write transaction. */
    public void deleteAll() {
        store().deleteEverything();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
