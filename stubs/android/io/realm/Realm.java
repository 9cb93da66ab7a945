/*
 * Stand-in for Realm's Android library, whose native core runs only on Android. An in-memory
 * object store with the members this project calls: one store per configuration path for the
 * life of the process, a cached and counted instance per thread, one write transaction at a time
 * across threads, rollback on cancel, upserts by the @PrimaryKey field and queries by field.
 * Stored objects are kept as handed in; queries return those objects.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private final Store store;
    private final String path;
    private int openCount;
    /** The tables as they were when the write transaction began; null outside one. */
    private Map<Class<?>, List<RealmModel>> backup;
    private final List<Runnable> undoActions = new ArrayList<>();

    private static class Store {
        final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();

        List<RealmModel> table(Class<?> clazz) {
            List<RealmModel> rows = tables.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(clazz, rows);
            }
            return rows;
        }
    }

    private Realm(Store store, String path) {
        this.store = store;
        this.path = path;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    static synchronized File defaultDirectory() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.getPath();
        Map<String, Realm> threadInstances = THREAD_INSTANCES.get();
        Realm realm = threadInstances.get(path);
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.get(path);
                if (store == null) {
                    store = new Store();
                    STORES.put(path, store);
                }
            }
            realm = new Realm(store, path);
            threadInstances.put(path, realm);
        }
        realm.openCount++;
        return realm;
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    public boolean isInTransaction() {
        return backup != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        store.writeLock.lock();
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
                copy.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
        backup = copy;
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(backup);
        }
        for (int i = undoActions.size() - 1; i >= 0; i--) {
            undoActions.get(i).run();
        }
        endTransaction();
    }

    private void endTransaction() {
        backup = null;
        undoActions.clear();
        store.writeLock.unlock();
    }

    @Override
    public void close() {
        checkOpen();
        if (--openCount == 0) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            THREAD_INSTANCES.get().remove(path);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        Field key = primaryKeyField(object.getClass());
        // Rows change in the shared store as soon as they are written, so other threads see them
        // before commit. Realm shows other threads only committed data.
        synchronized (store) {
            List<RealmModel> rows = store.table(object.getClass());
            if (key != null) {
                Object value = read(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    if (Objects.equals(read(key, rows.get(i)), value)) {
                        rows.set(i, object);
                        return;
                    }
                }
            }
            rows.add(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.table(clazz).clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            store.table(clazz);
        }
        return new RealmQuery<>(this, clazz);
    }

    public RealmSchema getSchema() {
        checkOpen();
        synchronized (store) {
            // This lists only the classes whose tables a write, delete or query has already
            // touched, while Realm's schema lists every model class it was configured with.
            return new RealmSchema(new ArrayList<>(store.tables.keySet()));
        }
    }

    /** The rows of the class whose fields equal the given values. */
    <E extends RealmModel> List<E> rows(Class<E> clazz, List<Field> fields, List<Object> values) {
        checkOpen();
        // The result is filled once at this call and does not follow later writes, whereas Realm's
        // query results are live.
        List<E> result = new ArrayList<>();
        synchronized (store) {
            for (RealmModel row : store.table(clazz)) {
                boolean matches = true;
                for (int i = 0; i < fields.size() && matches; i++) {
                    matches = Objects.equals(read(fields.get(i), row), values.get(i));
                }
                if (matches) {
                    result.add(clazz.cast(row));
                }
            }
        }
        return result;
    }

    static void deleteManaged(RealmModel object) {
        for (Realm realm : THREAD_INSTANCES.get().values()) {
            synchronized (realm.store) {
                List<RealmModel> rows = realm.store.tables.get(object.getClass());
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    if (rows.get(i) == object) {
                        realm.checkInTransaction();
                        rows.remove(i);
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Only objects stored in an open Realm can be deleted from it");
    }

    /** The Realm of this thread that is in a write transaction, for changes to stored lists. */
    static Realm inTransactionOnThisThread() {
        for (Realm realm : THREAD_INSTANCES.get().values()) {
            if (realm.isInTransaction()) {
                return realm;
            }
        }
        throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
    }

    void onCancel(Runnable undo) {
        undoActions.add(undo);
    }

    /**
     * This checks only that the instance is open. Realm throws when an instance is used from a
     * thread other than the one that opened it; this stub lets any thread use it.
     */
    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class " + clazz.getSimpleName());
        }
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
