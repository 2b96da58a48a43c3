/*
 * Backs a Video with a row of the class_Video table: the instance accessors read and write that
 * row through the column info and proxy state, which b() fills from the object context in
 * BaseRealm.g. The static helpers create or check the table, copy an unmanaged Video into a Realm
 * by its url key, write rows straight from objects, and build detached copies. The copy path sets
 * that shared context before constructing a proxy and calls objectContext.f() in a finally block
 * afterwards, even when construction throws. Identity in equals and hashCode is the Realm path,
 * table name and row index.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Video;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class VideoRealmProxy extends Video
        implements RealmObjectProxy, VideoRealmProxyInterface {

    // Column indices of the Video table.
    private VideoRealmProxy$VideoColumnInfo a;
    // Managed state of this proxy.
    private ProxyState<Video> b;
    // Names of the persisted fields.
    private static final List<String> c;

    static {
        // Field names in declaration order, wrapped unmodifiable so no caller can change the
        // shared static list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("url");
        fieldNames.add("thumbnail");
        fieldNames.add("description");
        c = Collections.unmodifiableList(fieldNames);
    }

    VideoRealmProxy() {
        b.g();
    }

    @Override
    public final void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.a = (VideoRealmProxy$VideoColumnInfo) context.c();
        this.b = new ProxyState<Video>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final String a() {

        b.a().e();
        return b.b().k(a.a);
    }

    @Override
    public final void a(String value) {

        // When b.f() holds, the call is ignored; otherwise it always throws, so a managed proxy's
        // url is never changed through this setter.
        if (b.f()) {
            return;
        }
        b.a().e();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String aa_() {

        b.a().e();
        return b.b().k(a.b);
    }

    @Override
    public final void b(String value) {

        // In the b.f() case the value is written only when b.c() also holds, addressing the column
        // through the row's table and row index, with null going to the overload that takes no
        // value; when b.c() is false the value is dropped.
        if (b.f()) {

            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.b, row.c());
                } else {
                    row.b().b(a.b, row.c(), value);
                }
            }
            return;
        }

        b.a().e();
        // Null is written with the separate c call on the row rather than passed as a value.
        if (value == null) {
            b.b().c(a.b);
            return;
        }

        b.b().a(a.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String c() {

        b.a().e();
        return b.b().k(a.c);
    }

    @Override
    public final void c(String value) {

        // Same two paths as the thumbnail setter, applied to the description column.
        if (b.f()) {

            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.c, row.c());
                } else {
                    row.b().b(a.c, row.c(), value);
                }
            }
            return;
        }

        b.a().e();
        if (value == null) {
            b.b().c(a.c);
            return;
        }

        b.b().a(a.c, value);
    }

    /**
     * Creates class_Video with three string columns only when it is absent, then marks url through
     * h and b; an existing table is returned as it is, without checking its columns.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Video")) {
            final Table table = sharedRealm.b("class_Video");
            table.a(RealmFieldType.STRING, "url", true);
            table.a(RealmFieldType.STRING, "thumbnail", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.h(table.a("url"));
            table.b("url");
            return table;
        }
        return sharedRealm.b("class_Video");
    }

    /**
     * Rejects any mismatch between class_Video and the expected schema with
     * RealmMigrationNeededException, checking table presence, column count, primary key, then each
     * field's presence, STRING type and table.a result in a fixed order, and returns the resolved
     * column indices. With 4 columns and allowExtraColumns set, the log reads expected 3 but was 4
     * and checks continue; with 2 columns it always throws.
     */
    public static VideoRealmProxy$VideoColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Video")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Video' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Video");
        final long columnCount = table.c();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // The type map covers every column, including any extra ones, keyed by column name.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks because the table's primary key column must be compared with
        // the index resolved for url.
        final VideoRealmProxy$VideoColumnInfo columnInfo = new VideoRealmProxy$VideoColumnInfo(sharedRealm.h(), table);

        if (!table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'url' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.e() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field url");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        // Each of the three columns must pass table.a on its index: the key here and the two other
        // fields below.
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'url' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // url must also pass table.i, looked up by name.
        if (!table.i(table.a("url"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'url' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String e() {
        return "class_Video";
    }

    /**
     * Copies an unmanaged Video into realm and returns the managed object. An object from a Realm
     * with a different c value throws; one already in a Realm with the same path is returned
     * unchanged; one already in cache returns its earlier copy, so repeated references map to one
     * copy.
     */
    @SuppressWarnings("cast")
    public static Video a(Realm realm, Video object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Video) cachedRealmObject;
        } else {
            Video realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is looked up by url, a null url going through the null
            // search; rowIndex -1 means no such row and falls back to creating one.
            if (canUpdate) {
                Table table = realm.b(Video.class);
                long pkColumnIndex = table.e();
                long rowIndex;
                String value = ((VideoRealmProxyInterface) object).a();
                if (value == null) {
                    rowIndex = table.j(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context is set for the found row before the proxy is constructed and
                        // reset in finally, so a failure during construction still runs f.
                        objectContext.a(realm, table.e(rowIndex), realm.f.a(Video.class), false, Collections.<String> emptyList());
                        realmObject = new VideoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Only thumbnail and description are copied here, since url already matches the found
            // row.
            if (canUpdate) {
                ((VideoRealmProxyInterface) realmObject).b(((VideoRealmProxyInterface) object).aa_());
                ((VideoRealmProxyInterface) realmObject).c(((VideoRealmProxyInterface) object).c());
                return realmObject;
            } else {
                RealmObjectProxy cachedNewObject = cache.get(object);
                if (cachedNewObject != null) {
                    return (Video) cachedNewObject;
                }
                // A new row is created from the url; the proxy is cached before its other fields
                // are set.
                realmObject = realm.a(Video.class, ((VideoRealmProxyInterface) object).a(), Collections.<String> emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                ((VideoRealmProxyInterface) realmObject).b(((VideoRealmProxyInterface) object).aa_());
                ((VideoRealmProxyInterface) realmObject).c(((VideoRealmProxyInterface) object).c());
                return realmObject;
            }
        }
    }

    /**
     * Writes object straight into the table without building a proxy, caches it with its row index
     * and returns that index. A Video already in this Realm (same path) returns its own row index
     * and writes nothing. The row is found by url or created with table.a when absent. Only
     * non-null thumbnail and description are written, so an existing row holding description d
     * keeps d when the object's description is null.
     */
    public static long a(Realm realm, Video object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(Video.class);
        long tableNativePtr = table.a();
        VideoRealmProxy$VideoColumnInfo columnInfo = (VideoRealmProxy$VideoColumnInfo) realm.f.a(Video.class);
        long pkColumnIndex = table.e();
        long rowIndex;
        String primaryKeyValue = ((VideoRealmProxyInterface) object).a();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$thumbnail = ((VideoRealmProxyInterface)object).aa_();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$thumbnail, false);
        }
        String realmGet$description = ((VideoRealmProxyInterface)object).c();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the method above: table, column info and key column are fetched once, objects
     * already in cache are skipped, and each remaining one is handled the same way, so a repeated
     * reference is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
        Table table = realm.b(Video.class);
        long tableNativePtr = table.a();
        VideoRealmProxy$VideoColumnInfo columnInfo = (VideoRealmProxy$VideoColumnInfo) realm.f.a(Video.class);
        long pkColumnIndex = table.e();
        Video object = null;
        while (iterator.hasNext()) {
            object = (Video) iterator.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((VideoRealmProxyInterface) object).a();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$thumbnail = ((VideoRealmProxyInterface)object).aa_();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$thumbnail, false);
                }
                String realmGet$description = ((VideoRealmProxyInterface)object).c();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Video holding the three field values, or returns null for a null object
     * or when currentDepth exceeds maxDepth. The cache keeps one copy per managed object along
     * with the smallest depth it was reached at.
     */
    public static Video a(Video realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Video unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a smaller depth is reused as is; reaching it at a smaller
            // depth copies the fields again and lowers the recorded depth, e.g. cached at 2 and
            // now reached at 1, the entry becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (Video) cachedObject.b;
            } else {
                unmanagedObject = (Video) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new Video();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VideoRealmProxyInterface) unmanagedObject).a(((VideoRealmProxyInterface) realmObject).a());
        ((VideoRealmProxyInterface) unmanagedObject).b(((VideoRealmProxyInterface) realmObject).aa_());
        ((VideoRealmProxyInterface) unmanagedObject).c(((VideoRealmProxyInterface) realmObject).c());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.a prints only Invalid object; otherwise the result reads
        // like Video = [{url:u},{thumbnail:null},{description:d}], with null fields spelled as
        // null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Video = [");
        stringBuilder.append("{url:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(aa_() != null ? aa_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hash from the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves, e.g. row index
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another VideoRealmProxy can be equal, so an unmanaged Video never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VideoRealmProxy aVideo = (VideoRealmProxy)o;

        String path = b.a().f();
        String otherPath = aVideo.b.a().f();
        // Nulls are compared too: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aVideo.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aVideo.b.b().c()) return false;

        return true;
    }

}
