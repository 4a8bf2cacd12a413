// Stand-in for Realm's Realm class (io.realm:realm-android-library), which needs Android's native libraries and so
// can't run on the JVM. It keeps each model class's stored objects in memory for the process, under the file that
// Realm.init names for the default Realm (default.realm in the app's files dir), and hands out the stored objects
// themselves as the managed ones, so that setters called on them inside a transaction stay stored. A write
// transaction holds one lock for all threads, as Realm's does.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<File, Map<Class<?>, List<RealmObject>>> FILES = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static File defaultFile;

    private final Map<Class<?>, List<RealmObject>> tables;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<RealmObject>> tables) {
        this.tables = tables;
    }

    public static synchronized void init(Context context) {
        defaultFile = new File(context.getFilesDir(), "default.realm");
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultFile == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(FILES.computeIfAbsent(defaultFile, file -> new ConcurrentHashMap<>()));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        WRITE_LOCK.unlock();
    }

    /**
     * Stores a copy of the object's persisted fields (neither static nor transient) and returns that copy; the
     * object passed in stays unmanaged.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        try {
            Constructor<? extends RealmObject> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E stored = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        field.set(stored, field.get(object));
                    }
                }
            }
            table(object.getClass()).add(stored);
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName() + " into Realm", e);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    /**
     * Ends a write transaction that this instance left open, as Realm does when it is closed inside one; what was
     * written stays stored.
     */
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            WRITE_LOCK.unlock();
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
