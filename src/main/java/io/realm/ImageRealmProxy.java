/*
 * Maps the Image entity onto a Realm table named class_Image with string columns url, title and
 * description, with url as the primary key. initTable creates the table, and validateTable checks
 * an existing one and returns the column indices that the getters and setters reach through
 * columnInfo. copyOrUpdate, insert and insertList move Image objects into a Realm. They look rows
 * up by url, so a matching row is reused rather than duplicated. createDetachedCopy goes the other
 * way, and each of these entry points takes a cache map so one source object yields one result per
 * call chain.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Image;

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

public class ImageRealmProxy extends Image
    implements ImageRealmProxyInterface, RealmObjectProxy {

    /**
     * Set by b() from the object context; the getters and setters take column indices only from
     * here.
     */
    private ImageRealmProxy$ImageColumnInfo columnInfo;
    private ProxyState<Image> proxyState;
    /**
     * Lists the three column names in table order, wrapped unmodifiable so callers cannot alter
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("url");
        fieldNames.add("title");
        fieldNames.add("description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ImageRealmProxy() {
        proxyState.g();
    }

    @Override
    public final void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        columnInfo = (ImageRealmProxy$ImageColumnInfo) context.c();
        proxyState = new ProxyState<Image>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public final String getUrl() {
        proxyState.a().e();
        // The index from columnInfo, not a fixed position, selects the cell, so the physical
        // column order in the file does not matter.
        return proxyState.b().k(columnInfo.urlIndex);
    }

    @Override
    public final void setUrl(String value) {
        // url is the primary key: with f() false the call throws, and with f() true it returns
        // without writing, so value is ignored either way.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getTitle() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String value) {
        // With f() false the value goes straight to the bound row, and a null clears the cell
        // through c(). With f() true it is written only when c() is true, going through the row's
        // table with the row's index.
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.titleIndex);
                return;
            }
            proxyState.b().a(columnInfo.titleIndex, value);
            return;
        }
        if (!proxyState.c()) {
            return;
        }
        final Row row = proxyState.b();
        if (value == null) {
            row.b().b(columnInfo.titleIndex, row.c());
            return;
        }
        row.b().b(columnInfo.titleIndex, row.c(), value);
    }

    @Override
    public final String getDescription() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public final void setDescription(String value) {
        // Same two branches as setTitle, applied to the description column.
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
                return;
            }
            proxyState.b().a(columnInfo.descriptionIndex, value);
            return;
        }
        if (!proxyState.c()) {
            return;
        }
        final Row row = proxyState.b();
        if (value == null) {
            row.b().b(columnInfo.descriptionIndex, row.c());
            return;
        }
        row.b().b(columnInfo.descriptionIndex, row.c(), value);
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table only when it is missing; an existing table is returned as is, with no
        // schema checks, which are left to validateTable.
        if (!sharedRealm.a("class_Image")) {
            Table table = sharedRealm.b("class_Image");
            // The third argument is true for all three string columns; validateTable later expects
            // a(index) to be true for each of them.
            table.a(RealmFieldType.STRING, "url", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "description", true);
            // The url column gets the extra setup that validateTable later checks through f(), e()
            // and i().
            table.h(table.a("url"));
            table.b("url");

            return table;
        }
        return sharedRealm.b("class_Image");
    }

    public static ImageRealmProxy$ImageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Image' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Image");
        final long columnCount = table.c();
        // Fewer than three columns always fails. More than three fails unless allowExtraColumns is
        // true, in which case it is only logged: a table with 4 columns passes with a log line
        // when allowed and throws otherwise.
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
        // Every column, extra ones included, is mapped from name to type, so the checks below find
        // fields by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks because they compare against urlIndex, which is resolved by
        // name.
        final ImageRealmProxy$ImageColumnInfo columnInfo = new ImageRealmProxy$ImageColumnInfo(sharedRealm.h(), table);

        if (!table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'url' in existing Realm file. @PrimaryKey was added.");
        }
        // e() must point at the url column; otherwise the message names whichever column e()
        // currently points at.
        if (table.e() != columnInfo.urlIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field url");
        }
        // Each of the three fields goes through the same sequence: present by name, of type
        // STRING, and a(index) true; url also needs i() true on its column.
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.a(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'url' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("url"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'url' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.a(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching here means every check passed; any extra columns allowed above are simply
        // ignored.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Image";
    }

    public static Image copyOrUpdate(Realm realm, Image object, boolean update,
                                     Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects a managed object whose Realm has a different c value from this one, before any
        // cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same f() value is returned unchanged, and
        // nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        // A source object already handled in this call chain returns its earlier result, so a
        // shared object is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        Image realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Image.class);
            final long pkColumnIndex = table.e();
            String value = ((ImageRealmProxyInterface) object).getUrl();
            final long rowIndex;
            // A null url is searched with j() and a non-null one with a(column, value); -1 means
            // no row matched.
            if (value == null) {
                rowIndex = table.j(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled before the proxy is built because b() reads columnInfo
                    // and proxyState from it; the finally clears it even if construction throws,
                    // so it cannot carry over into later objects.
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(Image.class), false, Collections.<String>emptyList());
                    realmObject = new ImageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no matching row, the code falls through to the create path as if update
                // were false.
                canUpdate = false;
            }
        }

        // Only title and description are copied, since url already matches the found row.
        if (canUpdate) {
            ((ImageRealmProxyInterface) realmObject).setTitle(((ImageRealmProxyInterface) object).getTitle());
            ((ImageRealmProxyInterface) realmObject).setDescription(((ImageRealmProxyInterface) object).getDescription());
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        }

        // The row is created with url as its key value at creation time, because setUrl cannot
        // change it afterwards.
        realmObject = realm.a(Image.class, ((ImageRealmProxyInterface) object).getUrl(), Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        ((ImageRealmProxyInterface) realmObject).setTitle(((ImageRealmProxyInterface) object).getTitle());
        ((ImageRealmProxyInterface) realmObject).setDescription(((ImageRealmProxyInterface) object).getDescription());
        return realmObject;
    }

    public static long insert(Realm realm, Image object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(Image.class);
        // The raw table pointer lets the static native calls below write cells without building
        // proxies.
        final long nativeTablePointer = table.a();
        ImageRealmProxy$ImageColumnInfo columnInfo = (ImageRealmProxy$ImageColumnInfo) realm.f.a(Image.class);
        long pkColumnIndex = table.e();
        long rowIndex;
        String primaryKeyValue = ((ImageRealmProxyInterface)object).getUrl();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this url, so a new row is added with it; otherwise the found row
        // is reused and overwritten. For example, inserting two objects with url x yields one row
        // holding the later values.
        if (rowIndex == -1L) {
            rowIndex = table.a(primaryKeyValue, false);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$title = ((ImageRealmProxyInterface)object).getTitle();
        // A null title is skipped rather than written, so an existing row found by url keeps its
        // previous title; the same holds for description below.
        if (realmGet$title != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((ImageRealmProxyInterface)object).getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its pointer and the column info are fetched once and reused for every object.
        Table table = realm.b(Image.class);
        final long nativeTablePointer = table.a();
        ImageRealmProxy$ImageColumnInfo columnInfo = (ImageRealmProxy$ImageColumnInfo) realm.f.a(Image.class);
        Image object = null;
        long pkColumnIndex = table.e();
        long rowIndex;
        while (objects.hasNext()) {
            object = (Image) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    // Managed objects of this Realm are only recorded with their own row index,
                    // and nothing is written for them.
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                String primaryKeyValue = ((ImageRealmProxyInterface)object).getUrl();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.a(primaryKeyValue, false);
                } else {
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$title = ((ImageRealmProxyInterface)object).getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((ImageRealmProxyInterface)object).getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
            }
        }
    }

    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null; with maxDepth 0, only depth 0
        // yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Image) cachedObject.b;
            } else {
                unmanagedObject = (Image) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The copy is cached before its fields are filled.
            unmanagedObject = new Image();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ImageRealmProxyInterface) unmanagedObject).setUrl(((ImageRealmProxyInterface) realmObject).getUrl());
        ((ImageRealmProxyInterface) unmanagedObject).setTitle(((ImageRealmProxyInterface) realmObject).getTitle());
        ((ImageRealmProxyInterface) unmanagedObject).setDescription(((ImageRealmProxyInterface) realmObject).getDescription());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading cells; a valid one prints like
        // Image = [{url:a},{title:null},{description:b}], with a null field shown as the word
        // null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Image = [");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies get equal hashes:
        // the f() string, the table's j() name and the row index.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: row 5 gives 5, while row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact ImageRealmProxy instances can be equal, so a plain Image never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ImageRealmProxy aImage = (ImageRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aImage.proxyState.a().f();
        // Null-tolerant comparison: two null values count as equal, and the same form is used for
        // the table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aImage.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aImage.proxyState.b().c()) return false;

        return true;
    }

}
