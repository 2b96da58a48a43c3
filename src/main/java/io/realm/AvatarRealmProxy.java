/*
 * Backs Avatar objects stored in a Realm, reading and writing the thumbnail and origin string
 * columns of the class_Avatar table through a ProxyState that b() binds from the current object
 * context. Static methods create or validate that table and return the column indices that
 * instances then use. Others move data between unmanaged and managed objects: copying into a
 * realm, inserting rows directly through the native table pointer, and making unmanaged copies
 * down to a depth limit. Each copy or insert method takes a cache keyed by source object, so an
 * object reached twice is handled once. Equality and hashing use realm path, table name and row
 * index, not field values.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Avatar;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy$CacheData;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AvatarRealmProxy extends Avatar implements RealmObjectProxy, AvatarRealmProxyInterface {

    /**
     * Column indices taken from the object context in b(); every accessor addresses its column
     * through them.
     */
    private AvatarRealmProxy$AvatarColumnInfo a;
    /**
     * Proxy state, null until b() binds it; the accessors, equals and hashCode all dereference it,
     * so they need b() to have run first.
     */
    private ProxyState<Avatar> b;
    /**
     * Field names in declaration order, fixed at class load and wrapped unmodifiable so callers
     * cannot change the list.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("thumbnail");
        fieldNames.add("origin");
        c = Collections.unmodifiableList(fieldNames);
    }

    AvatarRealmProxy() {
        b.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    @SuppressWarnings("cast")
    public final void b() {
        if (this.b != null) {
            return;
        }

        // The column info comes from the context's c(), and its a(), b(), d() and e() values are
        // each handed to the new state through its a overloads.
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.a = (AvatarRealmProxy$AvatarColumnInfo) context.c();
        this.b = new ProxyState<Avatar>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    // Reads the thumbnail field.
    @Override
    @SuppressWarnings("cast")
    public final String a() {
        // b.a().e() runs before the read, as it does before each direct write in the setters; the
        // row returns an Object that is cast to String, so null stays null.
        b.a().e();
        return (java.lang.String) b.b().k(a.a);
    }

    // Writes the thumbnail field.
    @Override
    public final void a(String value) {
        // There are two paths: when b.f() is true, the write goes through the row's table using
        // the row index from row.c(), and is skipped entirely unless b.c() is also true; otherwise
        // the row is written directly after b.a().e().
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.a, row.c());
                } else {
                    row.b().b(a.a, row.c(), value);
                }
            }
        } else {
            this.b.a().e();
            // A null value clears the column with c() instead of storing a string; the column was
            // created nullable.
            if (value == null) {
                this.b.b().c(a.a);
                return;
            }
            this.b.b().a(a.a, value);
        }
    }

    // Reads the origin field.
    @Override
    @SuppressWarnings("cast")
    public final String H_() {
        b.a().e();
        return (java.lang.String) b.b().k(a.b);
    }

    // Writes the origin field.
    @Override
    public final void b(String value) {
        // Same two paths as the thumbnail setter, applied to the origin column index a.b.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.b, row.c());
                } else {
                    row.b().b(a.b, row.c(), value);
                }
            }
        } else {
            this.b.a().e();
            if (value == null) {
                this.b.b().c(a.b);
                return;
            }
            this.b.b().a(a.b, value);
        }
    }

    // Creates the Avatar table if it does not exist yet.
    public static Table a(SharedRealm sharedRealm) {
        // The table name carries the class_ prefix, matching what c() returns.
        if (!sharedRealm.a("class_Avatar")) {
            Table table = sharedRealm.b("class_Avatar");
            // Both columns are added as STRING with a third argument of true, the same property
            // the validating method later tests with table.a(index) for each column.
            table.a(RealmFieldType.STRING, "thumbnail", true);
            table.a(RealmFieldType.STRING, "origin", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Avatar");
    }

    // Checks the stored Avatar table against the expected schema.
    public static AvatarRealmProxy$AvatarColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Avatar")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Avatar' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Avatar");
        // For example, 2 columns passes straight on and 1 throws; 3 throws unless
        // allowExtraColumns is set, in which case it is only logged and checking continues with
        // all three columns in the type map.
        final long columnCount = table.c();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so each field is checked by name regardless of its
        // column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks so that its resolved indices are available for the
        // table.a(index) tests below.
        final AvatarRealmProxy$AvatarColumnInfo columnInfo = new AvatarRealmProxy$AvatarColumnInfo(sharedRealm.h(), table);

        // A stored table for which f() reports a primary key fails, and the message names the key
        // column found through e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        // Each field is checked in turn for presence, for STRING type, then for table.a(index);
        // the first failure throws, and later checks are not run.
        if (!columnTypes.containsKey("thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("origin")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("origin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'origin' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'origin' is required. Either set @Required to field 'origin' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Internal table name used by both the table creation and validation methods.
     */
    public static String c() {
        return "class_Avatar";
    }

    // Copies an object into the given Realm, reusing objects that are already managed there or already copied.
    public static Avatar a(Realm realm, Avatar newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a realm whose c differs from this realm's is refused; one whose realm
        // path f() equals this realm's is already managed here and is returned unchanged.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).G_().a() != null && ((RealmObjectProxy) newObject).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).G_().a() != null && ((RealmObjectProxy) newObject).G_().a().f().equals(realm.f())) {
            return newObject;
        }
        BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        }
        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Avatar) cachedRealmObject;
        }

        // The new managed object is cached before its fields are copied, so any later lookup of
        // the same source during this copy finds it.
        Avatar realmObject = realm.a(Avatar.class, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AvatarRealmProxyInterface realmObjectSource = (AvatarRealmProxyInterface) newObject;
        AvatarRealmProxyInterface realmObjectCopy = (AvatarRealmProxyInterface) realmObject;

        // Each field is read from the source and written to the copy through the shared interface,
        // so the source may be a plain Avatar or any proxy that passed the checks above.
        realmObjectCopy.a(realmObjectSource.a());
        realmObjectCopy.b(realmObjectSource.H_());
        return realmObject;
    }

    // Inserts the object as a new row and returns its row index.
    public static long b(Realm realm, Avatar object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again; its existing row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(Avatar.class);
        long tableNativePtr = table.a();
        AvatarRealmProxy$AvatarColumnInfo columnInfo = (AvatarRealmProxy$AvatarColumnInfo) realm.f.a(Avatar.class);
        // One empty row is added and its index cached before the fields are set; null strings are
        // skipped, so those columns keep the empty row's value.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String thumbnail = ((AvatarRealmProxyInterface)object).a();
        if (thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, thumbnail, false);
        }
        String origin = ((AvatarRealmProxyInterface)object).H_();
        if (origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, origin, false);
        }
        return rowIndex;
    }

    // Inserts every object not yet in the cache as a new row.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column info are fetched once for the whole batch.
        Table table = realm.b(Avatar.class);
        long tableNativePtr = table.a();
        AvatarRealmProxy$AvatarColumnInfo columnInfo = (AvatarRealmProxy$AvatarColumnInfo) realm.f.a(Avatar.class);
        Avatar object = null;
        while (objects.hasNext()) {
            object = (Avatar) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // inserted earlier with the same cache, gets no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    // A managed object of this realm is recorded with its existing row index
                    // instead of getting a new row.
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String thumbnail = ((AvatarRealmProxyInterface)object).a();
                if (thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, thumbnail, false);
                }
                String origin = ((AvatarRealmProxyInterface)object).H_();
                if (origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, origin, false);
                }
            }
        }
    }

    // Makes an unmanaged copy of the object, down to maxDepth.
    public static Avatar a(Avatar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object; for example, currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Avatar standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Avatar)cachedObject.b;
            } else {
                standaloneObject = (Avatar)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new Avatar();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((AvatarRealmProxyInterface) standaloneObject).a(((AvatarRealmProxyInterface) realmObject).a());
        ((AvatarRealmProxyInterface) standaloneObject).b(((AvatarRealmProxyInterface) realmObject).H_());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Objects failing RealmObject.a yield a fixed text without reading any columns; otherwise
        // the output looks like Avatar = [{thumbnail:x},{origin:null}], with null printed for
        // missing values.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Avatar = [");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        stringBuilder.append(H_() != null ? H_() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The copy and insert methods read an object's realm and row through this to detect objects
     * that are already managed.
     */
    @Override
    public final ProxyState G_() {
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        // Uses the 17/31 combination over path, table name and row index; the 64-bit row index is
        // folded by XOR of its two halves, so row 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AvatarRealmProxy can be equal, and field values are never compared, so two
        // rows holding the same strings are unequal.
        if (o == null || getClass() != o.getClass()) return false;

        AvatarRealmProxy aAvatar = (AvatarRealmProxy)o;

        String path = b.a().f();
        String otherPath = aAvatar.b.a().f();
        // Null paths compare equal only to each other; the table name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aAvatar.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indices from row.c() are compared last and must match.
        if (b.b().c() != aAvatar.b.b().c()) return false;

        return true;
    }
}
