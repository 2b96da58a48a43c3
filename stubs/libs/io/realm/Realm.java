// Stand-in for Realm (not served by any registry): an in-memory object store. Each configuration name has one store,
// shared by every thread, that keeps copies of the saved objects per class in insertion order; an object whose class has
// a @PrimaryKey field replaces the stored one with the same key. Writes run inside a transaction, which holds the
// store's write lock and puts the tables back as they were when it is cancelled.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps every model object in process memory, one store per configuration file name, so nothing
 * outlives the process, unlike Realm, which keeps its data in a file. Instances here can be used
 * from any thread and hand back plain objects, while Realm ties each instance to its thread and
 * returns managed objects that follow later writes.
 */
public class Realm implements Closeable {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;
    /** The tables as they were when the running transaction began; null outside a transaction. */
    private Map<Class<?>, List<RealmModel>> snapshot;

    private static final class Store {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** Must run once before getDefaultInstance; the default configuration opens "default.realm". */
    public static synchronized void init(Context context) {
        // The context goes unused in this stub, while Realm.init takes from it the directory its
        // files are kept in.
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store();
            STORES.put(configuration.getRealmFileName(), store);
        }
        // Each call builds a new instance, unlike Realm, which reuses one reference-counted
        // instance per thread and configuration.
        return new Realm(store);
    }

    /** A transaction still open is cancelled. */
    @Override
    public void close() {
        if (!closed && isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        synchronized (store) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(snapshot);
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    /** Commits when the transaction returns, cancels and rethrows when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        copy(object, new IdentityHashMap<>(), true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> copies = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            copy(object, copies, true);
        }
    }

    /** Like insertOrUpdate, for classes with a primary key; returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        // Realm returns a managed object whose setters write through only inside a transaction.
        // Here the object returned is the very instance put in the table, so setting its fields
        // changes the store at any time, in a transaction or not.
        return (E) copy(object, new IdentityHashMap<>(), true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** A deep copy that stays readable after this Realm closes and is not changed by later writes. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        // This stub copies any object, stored or not, while Realm's copyFromRealm throws
        // IllegalArgumentException for an object that is not managed.
        return (E) copy(object, new IdentityHashMap<>(), false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : objects) {
            detached.add((E) copy(object, copies, false));
        }
        return detached;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.tables.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
        }
    }

    /** The stored objects of a class, in insertion order (a copy of the list, not of the objects). */
    <E extends RealmModel> List<E> objects(Class<E> clazz) {
        checkOpen();
        List<E> objects = new ArrayList<>();
        synchronized (store) {
            List<RealmModel> table = store.tables.get(clazz);
            if (table != null) {
                for (RealmModel object : table) {
                    objects.add(clazz.cast(object));
                }
            }
        }
        return objects;
    }

    void remove(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        synchronized (store) {
            for (RealmModel object : objects) {
                List<RealmModel> table = store.tables.get(object.getClass());
                if (table != null) {
                    table.removeIf(stored -> stored == object);
                }
            }
        }
    }

    /** Copies field by field, linked objects and lists too; with save, each copy is stored (by primary key if any). */
    private Object copy(Object value, Map<Object, Object> copies, boolean save) {
        if (value instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add((RealmModel) copy(element, copies, save));
            }
            return list;
        }
        if (!(value instanceof RealmModel) || (save && isStored((RealmModel) value))) {
            return value;
        }
        Object done = copies.get(value);
        if (done != null) {
            return done;
        }
        Class<?> clazz = value.getClass();
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(value, copy);
            for (Field field : fields(clazz)) {
                field.set(copy, copy(field.get(value), copies, save));
            }
            if (save) {
                put((RealmModel) copy);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not copy " + clazz.getName(), e);
        }
    }

    private boolean isStored(RealmModel object) {
        synchronized (store) {
            List<RealmModel> table = store.tables.get(object.getClass());
            return table != null && table.stream().anyMatch(stored -> stored == object);
        }
    }

    private void put(RealmModel object) {
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            List<RealmModel> table = store.tables.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                store.tables.put(object.getClass(), table);
            }
            for (int i = 0; key != null && i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), read(key, object))) {
                    table.set(i, object);
                    return;
                }
            }
            table.add(object);
        }
    }

    /** The instance fields a model class stores, its superclasses' included. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + field.getName(), e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
