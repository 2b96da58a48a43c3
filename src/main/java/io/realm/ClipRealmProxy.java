/*
 * Maps a Clip onto one row of the class_Clip table. Getters and setters reach the row through the
 * ProxyState in b, passing the column values held in the ClipRealmProxy$ClipColumnInfo in a. b()
 * fills both from the thread's BaseRealm object context and does nothing once b is set. Static
 * methods create the table or check an existing one against the four-field schema, copy or insert
 * plain Clip objects keyed by the id primary key, and build a plain Clip back from a managed one.
 * The copy, insert and detach paths record handled objects in a cache supplied by the caller and
 * keyed by the source object.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Clip;

import io.realm.exceptions.RealmException;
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

public class ClipRealmProxy extends Clip
    implements RealmObjectProxy, ClipRealmProxyInterface {

    /**
     * Column values for this proxy; they are assigned only in b(), from the object context.
     */
    private ClipRealmProxy$ClipColumnInfo a;
    /**
     * Null until b() runs; b() returns early once it is set, so a second call keeps the first
     * context's values.
     */
    private ProxyState<Clip> b;
    /**
     * Read-only list of the four field names, in the same order in which the table's columns are
     * created.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("videoId");
        fieldNames.add("url");
        fieldNames.add("position");
        c = Collections.unmodifiableList(fieldNames);
    }

    ClipRealmProxy() {
        b.g();
    }

    @Override
    public final void b() {
        if (this.b != null) {
            return;
        }

        // Reads the per-thread context that the copy path fills before constructing a proxy; its
        // c() value must be a ClipRealmProxy$ClipColumnInfo, or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.a = (ClipRealmProxy$ClipColumnInfo) context.c();
        this.b = new ProxyState<Clip>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    public final long a() {
        // Every getter calls b.a().e() before touching the row, and every setter calls it on its
        // non-f() branch.
        b.a().e();
        return (long) b.b().f(a.a);
    }

    @Override
    public final void a(long value) {
        // id is writable only in the b.f() branch, where the call is ignored; outside that branch
        // any call throws, even one passing the current value.
        if (b.f()) {
            // The primary key is left unchanged in this state.
        } else {
            b.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final long J_() {
        b.a().e();
        return (long) b.b().f(a.b);
    }

    @Override
    public final void b(long value) {
        // With b.f() set, the write goes through the row's table at the row's c() index, and only
        // when b.c() also holds; otherwise nothing is written.
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                row.b().b(a.b, row.c(), value);
            }
        } else {
            b.a().e();
            b.b().a(a.b, value);
        }
    }

    @Override
    public final String c() {
        b.a().e();
        return (java.lang.String) b.b().k(a.c);
    }

    @Override
    public final void a(String value) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                // url is the one column created with nullable flag true, so null takes the
                // two-argument call instead of being passed as a value.
                if (value == null) {
                    row.b().b(a.c, row.c());
                } else {
                    row.b().b(a.c, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, value);
            }
        }
    }

    @Override
    public final int d() {
        b.a().e();
        // position is an INTEGER column read as long and narrowed to int, the field's declared
        // type.
        return (int) b.b().f(a.d);
    }

    @Override
    public final void a(int value) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                row.b().b(a.d, row.c(), value);
            }
        } else {
            b.a().e();
            b.b().a(a.d, value);
        }
    }

    public static Table a(SharedRealm sharedRealm) {
        // Creates the four columns in the same order as the name list c; only url gets nullable
        // flag true, which is what the validator below requires.
        if (!sharedRealm.a("class_Clip")) {
            Table table = sharedRealm.b("class_Clip");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "videoId", false);
            table.a(RealmFieldType.STRING, "url", true);
            table.a(RealmFieldType.INTEGER, "position", false);
            table.h(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_Clip");
    }

    /**
     * Throws unless the table exists with at least four columns; extra columns are only logged
     * when allowExtraColumns is true. Example: 5 columns with false throws "expected 4 but was 5",
     * while 5 columns with true logs that message and goes on checking.
     */
    public static ClipRealmProxy$ClipColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Clip")) {
            Table table = sharedRealm.b("class_Clip");
            final long columnCount = table.c();
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            // Name-to-type map over every column, extras included, so the later checks find fields
            // by name whatever the column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the key checks, because they compare the table's key column against its
            // a, the value looked up for id.
            final ClipRealmProxy$ClipColumnInfo columnInfo = new ClipRealmProxy$ClipColumnInfo(sharedRealm.h(), table);

            // Key checks come first: a key must exist and sit on id's column; otherwise the
            // message names the current key column.
            if (!table.f()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.e() != columnInfo.a) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'id' in existing Realm file.");
            }
            // A nullable id column in which j() finds a row (a result other than -1) raises
            // IllegalStateException rather than a migration exception.
            if (table.a(columnInfo.a) && table.j(columnInfo.a) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            if (!table.i(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // Each remaining field is checked for presence, then type, then nullability: videoId
            // and position must not be nullable, and url must be.
            if (!columnTypes.containsKey("videoId")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'videoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("videoId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'videoId' in existing Realm file.");
            }
            if (table.a(columnInfo.b)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'videoId' does support null values in the existing Realm file. Use corresponding boxed type for field 'videoId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("url")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'url' in existing Realm file.");
            }
            if (!table.a(columnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("position")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'position' in existing Realm file.");
            }
            if (table.a(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Clip' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The same table name that a(SharedRealm) creates and looks up.
     */
    public static String e() {
        return "class_Clip";
    }

    /**
     * Rejects an object whose realm c differs from this realm's, and returns the object itself
     * when its realm's f() string equals this realm's. With update true and an existing row for
     * the id, that row is wrapped and its other three fields are overwritten; otherwise a new
     * object is created with the id and filled. Example: update true with id 7 already stored
     * overwrites videoId, url and position in that row, while an absent id 7 falls through to
     * creation.
     */
    public static Clip a(Realm realm, Clip object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // A source object already copied in this pass returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Clip) cachedRealmObject;
        }

        Clip realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Clip.class);
            long pkColumnIndex = table.e();
            long rowIndex = table.c(pkColumnIndex, ((ClipRealmProxyInterface) object).a());
            if (rowIndex != -1L) {
                try {
                    // Fills the thread's object context with this realm, the found row and the
                    // column info, which b() on the new proxy reads; the finally block runs f()
                    // even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(Clip.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ClipRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row has this id, so update falls back to creating a new object.
                canUpdate = false;
            }
        }

        // id is left out because the matched row already holds it.
        if (canUpdate) {
            ((ClipRealmProxyInterface) realmObject).b(((ClipRealmProxyInterface) object).J_());
            ((ClipRealmProxyInterface) realmObject).a(((ClipRealmProxyInterface) object).c());
            ((ClipRealmProxyInterface) realmObject).a(((ClipRealmProxyInterface) object).d());
            return realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (Clip) cachedCopy;
            }

            // The new object is created with the id as its key, so only the other three fields are
            // set afterwards; it is cached before they are set.
            Clip copiedObject = realm.a(Clip.class, Long.valueOf(((ClipRealmProxyInterface) object).a()), Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) copiedObject);
            ((ClipRealmProxyInterface) copiedObject).b(((ClipRealmProxyInterface) object).J_());
            ((ClipRealmProxyInterface) copiedObject).a(((ClipRealmProxyInterface) object).c());
            ((ClipRealmProxyInterface) copiedObject).a(((ClipRealmProxyInterface) object).d());
            return copiedObject;
        }
    }

    /**
     * Returns the row index of an object already in this realm without writing anything. Otherwise
     * it looks up the id: a miss adds a row with that key, and a hit reuses the found row. The
     * index goes into the cache before the fields are written.
     */
    public static long a(Realm realm, Clip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(Clip.class);
        long tableNativePtr = table.a();
        ClipRealmProxy$ClipColumnInfo columnInfo = (ClipRealmProxy$ClipColumnInfo) realm.f.a(Clip.class);
        long pkColumnIndex = table.e();
        Long primaryKeyValue = ((ClipRealmProxyInterface)object).a();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ClipRealmProxyInterface)object).a());
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(Long.valueOf(((ClipRealmProxyInterface)object).a()), false);
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((ClipRealmProxyInterface)object).J_(), false);
        String realmGet$url = ((ClipRealmProxyInterface)object).c();
        // A null url writes nothing, so an existing row matched by key keeps its earlier url.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ClipRealmProxyInterface)object).d(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element. Elements already in the cache are
     * skipped, so a repeated element is written once, and an empty iterator writes nothing.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Clip.class);
        long tableNativePtr = table.a();
        ClipRealmProxy$ClipColumnInfo columnInfo = (ClipRealmProxy$ClipColumnInfo) realm.f.a(Clip.class);
        long pkColumnIndex = table.e();
        Clip object = null;
        while (objects.hasNext()) {
            object = (Clip) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((ClipRealmProxyInterface)object).a();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ClipRealmProxyInterface)object).a());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(Long.valueOf(((ClipRealmProxyInterface)object).a()), false);
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((ClipRealmProxyInterface)object).J_(), false);
                String realmGet$url = ((ClipRealmProxyInterface) object).c();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((ClipRealmProxyInterface)object).d(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. Example: with maxDepth 1, depths 0 and 1 are
     * copied and depth 2 returns null.
     */
    public static Clip a(Clip realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Clip standaloneObject;
        if (cachedObject != null) {
            // A copy cached at the same or a lower depth is returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (Clip)cachedObject.b;
            } else {
                // Seen again at a lower depth: reuse the cached object and refill it.
                standaloneObject = (Clip)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // A new copy is cached with its depth before its fields are filled.
            standaloneObject = new Clip();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((ClipRealmProxyInterface) standaloneObject).a(((ClipRealmProxyInterface) realmObject).a());
        ((ClipRealmProxyInterface) standaloneObject).b(((ClipRealmProxyInterface) realmObject).J_());
        ((ClipRealmProxyInterface) standaloneObject).a(((ClipRealmProxyInterface) realmObject).c());
        ((ClipRealmProxyInterface) standaloneObject).a(((ClipRealmProxyInterface) realmObject).d());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.a reports false gives a fixed string without reading any
        // field.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // For id 1, videoId 2, no url and position 0 the result is Clip =
        // [{id:1},{videoId:2},{url:null},{position:0}].
        StringBuilder stringBuilder = new StringBuilder("Clip = [");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(J_());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        // The copy and insert helpers read a() of this state to compare realms and b().c() to get
        // the row index.
        return b;
    }

    @Override
    public int hashCode() {
        // Mixes the realm's f() string, the table's j() name and the row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; index 3 gives 3 ^ 0 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain Clip never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        ClipRealmProxy aClip = (ClipRealmProxy)o;

        String path = b.a().f();
        String otherPath = aClip.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aClip.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm string and table name with a different row index means a different
        // object.
        if (b.b().c() != aClip.b.b().c()) return false;

        return true;
    }

}
