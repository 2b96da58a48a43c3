/*
 * Backs an ArticleContent object with a one-column table named "class_ArticleContent". Instances
 * read and write the title through a ProxyState, whose parts and the column indices are taken from
 * BaseRealm.g on the first b() call. Static methods create or validate that table, copy an object
 * into a realm, insert objects as raw rows while recording each object's row index in a
 * caller-supplied map, and build detached copies. Every read and write addresses the title by the
 * index held in the column info, so that info has to belong to the table the rows live in.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.ArticleContent;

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

public class ArticleContentRealmProxy extends ArticleContent
        implements RealmObjectProxy, ArticleContentRealmProxyInterface {

    // Field names of the ArticleContent schema
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("title");
        c = Collections.unmodifiableList(fieldNames);
    }

    // Column indices of the ArticleContent table
    private ArticleContentRealmProxy$ArticleContentColumnInfo a;
    // Managed state of this object
    private ProxyState<ArticleContent> b;

    ArticleContentRealmProxy() {
        b.g();
    }

    /**
     * Sets up the proxy lazily. The first call, while b is still null, takes the column info and
     * the state parts from the current object context; later calls do nothing, so the first state
     * is kept. The accessors below dereference both a and b, so this must run before any of them.
     */
    @Override
    public final void b() {
        if (b == null) {
            final BaseRealm$RealmObjectContext realmObjectContext = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
            a = (ArticleContentRealmProxy$ArticleContentColumnInfo) realmObjectContext.c();
            b = new ProxyState<>(this);
            // Take over the state prepared in the object context
            b.a(realmObjectContext.a());
            b.a(realmObjectContext.b());
            b.a(realmObjectContext.d());
            b.a(realmObjectContext.e());
        }
    }

    /**
     * Reads the title from the bound row at the column index held in a; e() is called on the
     * state's realm before every read.
     */
    @Override
    public final String a() {
        b.a().e();
        return b.b().k(a.a);
    }

    /**
     * Writes the title along one of two paths chosen by b.f(). When it returns true, the write
     * happens only if b.c() also holds, through the row's table at the row's own index; otherwise
     * the value is dropped without error. When it returns false, e() is called on the realm first
     * and the row is written directly. On both paths a null value goes through a separate call
     * rather than being passed as the value.
     */
    @Override
    public final void a(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.a, row.c());
                } else {
                    row.b().b(a.a, row.c(), value);
                }
            }
            // Returning here keeps the direct-write path below from also running once the first
            // branch is taken.
            return;
        }

        b.a().e();
        if (value == null) {
            b.b().c(a.a);
            return;
        }
        b.b().a(a.a, value);
    }

    /**
     * Returns the table named "class_ArticleContent". When sharedRealm.a reports that table
     * absent, it first adds a STRING column "title" to the table fetched by sharedRealm.b. An
     * existing table comes back unchanged, so its columns are not checked here.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_ArticleContent")) {
            Table table = sharedRealm.b("class_ArticleContent");
            table.a(RealmFieldType.STRING, "title", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_ArticleContent");
    }

    /**
     * Checks an existing table against the expected one-column schema and returns the resolved
     * column info. It throws RealmMigrationNeededException on the first mismatch, checking in this
     * order: table present, column count, primary key, title present, title is STRING, then the
     * table check on the title index.
     */
    public static ArticleContentRealmProxy$ArticleContentColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ArticleContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'ArticleContent' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ArticleContent");
        final long columnCount = table.c();
        // The column count must be exactly 1. For example, 0 columns always throws. With 3 columns
        // it throws unless allowExtraColumns is true; in that case the count is logged and
        // validation goes on with all 3 columns.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column, extra ones included, is entered by name, so a title column is found
        // wherever it sits in the table.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the remaining checks, so its title index is ready for
        // the final nullability check on that column.
        final ArticleContentRealmProxy$ArticleContentColumnInfo columnInfo = new ArticleContentRealmProxy$ArticleContentColumnInfo(sharedRealm.h(), table);

        // A table for which f() returns true fails validation; the message names the column at
        // index e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the same table name that the methods above look up.
     */
    public static String c() {
        return "class_ArticleContent";
    }

    /**
     * Copies an object into realm and returns the managed result. A proxy whose realm has a
     * different c value is rejected, and a proxy whose realm path f() equals this realm's is
     * returned as is. The cache maps each source object to its copy, so a source met twice within
     * one copy run yields the same copy.
     */
    public static ArticleContent a(Realm realm, ArticleContent object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null &&
                ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null &&
                ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.g.get();
        ArticleContent realmObjectCopy = (ArticleContent) cache.get(object);
        if (realmObjectCopy != null) {
            return realmObjectCopy;
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (ArticleContent) cachedRealmObject;
            } else {
                // The new managed object is recorded in the cache before its title is copied from
                // the source through the interface accessors.
                realmObjectCopy = realm.a(ArticleContent.class, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObjectCopy);
                ((ArticleContentRealmProxyInterface) realmObjectCopy).a(((ArticleContentRealmProxyInterface) object).a());
                return realmObjectCopy;
            }
        }
    }

    /**
     * Inserts one object as a raw row and returns its row index. An object already managed by a
     * realm with the same path returns its existing row index and nothing is written. Otherwise
     * this method never reads the cache, so each call adds a new row and maps the object to that
     * row index.
     */
    public static long b(Realm realm, ArticleContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null &&
                ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(ArticleContent.class);
        long tableNativePtr = table.a();
        ArticleContentRealmProxy$ArticleContentColumnInfo columnInfo = (ArticleContentRealmProxy$ArticleContentColumnInfo) realm.f.a(ArticleContent.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$title = ((ArticleContentRealmProxyInterface) object).a();
        // A null title is not written, so the new row keeps whatever value its title column starts
        // with.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects, resolving the table pointer and column info only once. Objects already
     * in the cache, including repeats within the same iterator, are skipped, so an object
     * appearing twice yields one row. Objects managed by this realm are mapped to their existing
     * row instead of being copied.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ArticleContent.class);
        long tableNativePtr = table.a();
        ArticleContentRealmProxy$ArticleContentColumnInfo columnInfo = (ArticleContentRealmProxy$ArticleContentColumnInfo) realm.f.a(ArticleContent.class);
        while (objects.hasNext()) {
            ArticleContent object = (ArticleContent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null &&
                        ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$title = ((ArticleContentRealmProxyInterface) object).a();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy limited by maxDepth. A negative depth or a null source gives null,
     * while a depth of 0 still copies the title. A cached entry whose a is 0 or less is returned
     * as it is; one with a higher a has its object reused, its a reset to 0 and its title copied
     * again.
     */
    public static ArticleContent a(ArticleContent realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleContent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (ArticleContent) cachedObject.b;
            } else {
                unmanagedObject = (ArticleContent) cachedObject.b;
                cachedObject.a = 0; // Reset depth on object for correct invalidation
            }
        } else {
            unmanagedObject = new ArticleContent();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(0, unmanagedObject));
        }
        ((ArticleContentRealmProxyInterface) unmanagedObject).a(((ArticleContentRealmProxyInterface) realmObject).a());
        return unmanagedObject;
    }

    /**
     * Returns the fixed text "Invalid object" when RealmObject.a rejects this proxy. Otherwise it
     * returns text such as ArticleContent = [{title:Foo}], printing null when there is no title.
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleContent = [");
        stringBuilder.append("{title:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; the static copy and insert methods call G_() on incoming objects to
     * compare realms and to read row indices.
     */
    @Override
    public final ProxyState G_() {
        return b;
    }

    /**
     * Combines realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike. The row index is folded by XOR of its high and low 32 bits
     * before the int cast. For example, with both names null and row index 5, 17 becomes 527, then
     * 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row, whatever
     * their title values. That means the same realm path, the same table name (null matches only
     * null) and the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleContentRealmProxy aArticleContent = (ArticleContentRealmProxy)o;

        String path = b.a().f();
        String otherPath = aArticleContent.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aArticleContent.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aArticleContent.b.b().c()) return false;

        return true;
    }

}
