/*
 * Backs a RelatedArticle with a row of the class_RelatedArticle table, where updateDate is a long
 * column and articles is a list of links to class_Article rows. Instance accessors work through
 * the ProxyState in b, which b() fills once from the context in BaseRealm.g, and they address
 * columns through the column info in a. Static helpers create or check the table schema, copy
 * unmanaged objects into a Realm, insert rows straight through native Table and LinkView calls,
 * and build detached copies down to a given depth. Every copying helper takes a cache keyed by
 * source object, so shared or cyclic references resolve to one row or one copy.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.RelatedArticle;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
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

public class RelatedArticleRealmProxy extends RelatedArticle
        implements RealmObjectProxy, RelatedArticleRealmProxyInterface {

    /**
     * Proxy state whose a() gives the realm (cast to Realm when copying list items) and whose b()
     * gives the row. It stays null until b() runs.
     */
    private ProxyState<RelatedArticle> b;
    /**
     * Articles list wrapper, built on the first R_() call and returned as the same instance
     * afterwards.
     */
    private RealmList<Article> c;

    /**
     * Field names in schema order, wrapped as unmodifiable so that callers cannot change the
     * shared list.
     */
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("updateDate");
        fieldNames.add("articles");
        d = Collections.unmodifiableList(fieldNames);
    }

    RelatedArticleRealmProxy() {
        b.g();
    }

    /**
     * Column info for this class, taken from the context's c() in b(). Every accessor reads its
     * column values from here.
     */
    private RelatedArticleRealmProxy$RelatedArticleColumnInfo a;

    @Override
    public final void b() {
        // The early return stops a second call from replacing the state and column info that are
        // already set.
        if (b != null) {
            return;
        }
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.a = (RelatedArticleRealmProxy$RelatedArticleColumnInfo) context.c();
        b = new ProxyState<RelatedArticle>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final long a() {
        b.a().e();
        // Reads updateDate from the proxy's row at the column value a.a.
        return (long) b.b().f(a.a);
    }

    @Override
    public final void a(long value) {
        // When b.f() is true, the value is written only if b.c() is also true, and it goes through
        // the row's table using the row's c() value. Otherwise e() runs on the realm and the row
        // is written directly.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().b(a.a, row.c(), value);
            }
        } else {
            b.a().e();
            b.b().a(a.a, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<Article> R_() {
        b.a().e();
        // Later calls skip the lookup and return the cached list. It wraps the LinkView for column
        // b, so it reflects that column rather than holding a snapshot.
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.b);
            c = new RealmList<Article>(Article.class, linkView, b.a());
            return c;
        }
    }

    @Override
    public final void a(RealmList<Article> value) {
        if (b.f()) {
            // In the b.f() branch, nothing is set when b.c() is false or when "articles" is listed
            // in b.d().
            if (!b.c() || b.d().contains("articles")) {
                return;
            }
            // A list whose a() is false is rebuilt. Nulls and proxies are kept as they are, and
            // every other Article is swapped for the result of realm.a(item). For example, [proxy,
            // plainArticle] becomes [proxy, realm.a(plainArticle)].
            if (value != null && !value.a()) {
                Realm realm = (Realm) b.a();
                RealmList<Article> original = value;
                value = new RealmList<Article>();
                for (Article item: original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        b.a().e();
        LinkView links = b.b().n(a.b);
        // This runs before the null check, so a null value still calls links.a() and then returns
        // without adding anything.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Validation happens one element at a time while adding. If the third element fails,
            // the first two have already been added to the link view.
            if (!(linkedObject instanceof RealmObjectProxy) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // This is an identity comparison of realm objects, not of their f() strings.
            if (((RealmObjectProxy) linkedObject).G_().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds each element by the c() value of its own row.
            links.b(((RealmObjectProxy) linkedObject).G_().b().c());
        }
    }

    public static Table a(SharedRealm sharedRealm) {
        // The table is built only when it is absent. Otherwise the existing table is returned
        // without any check of its columns.
        if (!sharedRealm.a("class_RelatedArticle")) {
            Table table = sharedRealm.b("class_RelatedArticle");
            table.a(RealmFieldType.INTEGER, "updateDate", false);
            // The Article table must exist before the LIST column is added, because that column is
            // created with the Article table as its target.
            if (!sharedRealm.a("class_Article")) {
                ArticleRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedRealm.b("class_Article"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_RelatedArticle");
    }

    /**
     * Checks the stored class_RelatedArticle table against this class and throws
     * RealmMigrationNeededException on the first mismatch. On success it returns column info built
     * from the table.
     */
    public static RelatedArticleRealmProxy$RelatedArticleColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RelatedArticle")) {
            throw new RealmMigrationNeededException(sharedRealm.h(),
                    "The 'RelatedArticle' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RelatedArticle");
        final long columnCount = table.c();
        // Exactly 2 columns passes. With 1 column it always throws. With 3 columns it only logs
        // when allowExtraColumns is true, and throws when it is false.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                        "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                        "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, including extra columns, so that the checks below
        // can look up fields by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final RelatedArticleRealmProxy$RelatedArticleColumnInfo columnInfo = new RelatedArticleRealmProxy$RelatedArticleColumnInfo(sharedRealm.h(), table);

        // Throws when table.f() is true, naming the field found at table.e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        if (!columnTypes.containsKey("updateDate")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'updateDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'updateDate' in existing Realm file.");
        }
        // Throws when table.a reports the updateDate column as nullable, because the accessors use
        // a primitive long.
        if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'updateDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("articles")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articles'");
        }
        if (columnTypes.get("articles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Article' for field 'articles'");
        }
        if (!sharedRealm.a("class_Article")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Article' for field 'articles'");
        }
        Table articleTable = sharedRealm.b("class_Article");
        // The articles column must link to the class_Article table itself. Any other link target
        // throws, naming both tables.
        if (!table.d(columnInfo.b).a(articleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'articles': '" + table.d(columnInfo.b).j() + "' expected - was '" + articleTable.j() + "'");
        }

        return columnInfo;
    }

    /**
     * Table name shared with a(SharedRealm) and the schema checks.
     */
    public static String c() {
        return "class_RelatedArticle";
    }

    /**
     * Copies an object into the realm, or returns the existing managed instance. The update flag
     * is passed through to Article copies.
     */
    public static RelatedArticle a(Realm realm, RelatedArticle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).G_().a();
            // Rejects proxies whose realm has a different c value from this realm. The message
            // says such realms belong to other threads.
            if (otherRealm != null && otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // A proxy whose realm f() string equals this realm's f() is already managed here, so it is
        // returned unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).G_().a() != null
                && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return object;
        }

        BaseRealm.g.get();
        final Object cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (RelatedArticle) cachedRealmObject : b(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and fills it from newObject. Article items go through the same
     * cache, so an Article that appears twice is copied once.
     */
    private static RelatedArticle b(Realm realm, RelatedArticle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RelatedArticle) cachedRealmObject;
        } else {
            RelatedArticle realmObject = realm.a(RelatedArticle.class, Collections.<String>emptyList());
            // Registering the copy before its links are copied lets a cycle back to newObject
            // reuse this copy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RelatedArticleRealmProxyInterface) realmObject).a(((RelatedArticleRealmProxyInterface) newObject).a());

            RealmList<Article> articlesList = ((RelatedArticleRealmProxyInterface) newObject).R_();
            // A null source list leaves the new object's articles list as it was created.
            if (articlesList != null) {
                RealmList<Article> articlesRealmList = ((RelatedArticleRealmProxyInterface) realmObject).R_();
                for (int i = 0; i < articlesList.size(); i++) {
                    Article articlesItem = articlesList.b(i);
                    Article cacheArticle = (Article) cache.get(articlesItem);
                    if (cacheArticle != null) {
                        articlesRealmList.a((Article) cacheArticle);
                    } else {
                        articlesRealmList.a(ArticleRealmProxy.a(realm, articlesList.b(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Inserts one object through native calls and returns its row index. A proxy already managed
     * by this realm is not inserted again; its existing row index is returned.
     */
    public static long a(Realm realm, RelatedArticle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).G_().a() != null
                && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        Table table = realm.b(RelatedArticle.class);
        long tableNativePtr = table.a();
        RelatedArticleRealmProxy$RelatedArticleColumnInfo columnInfo = (RelatedArticleRealmProxy$RelatedArticleColumnInfo) realm.f.a(RelatedArticle.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before the links are written, so an Article that leads back to
        // this object finds the row instead of inserting a duplicate.
        cache.put(object, rowIndex);
        long oneToManyRowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((RelatedArticleRealmProxyInterface)object).a(), false);

        RealmList<Article> articlesList = ((RelatedArticleRealmProxyInterface) object).R_();
        if (articlesList != null) {
            // Opens a native link view for this row's articles column. Each Article is added by
            // its cached row index, or it is inserted first when it has no index yet.
            oneToManyRowIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
            for (Article linkedObject : articlesList) {
                Long cacheItemIndexarticles = cache.get(linkedObject);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles = ArticleRealmProxy.a(realm, linkedObject, cache);
                }
                LinkView.nativeAdd(oneToManyRowIndex, cacheItemIndexarticles);
            }
            // Closes the native link view handle once all links have been added.
            LinkView.nativeClose(oneToManyRowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of the single insert. Objects already in the cache are skipped, and the loop
     * carries on over the whole iterator.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(RelatedArticle.class);
        long tableNativePtr = table.a();
        RelatedArticleRealmProxy$RelatedArticleColumnInfo columnInfo = (RelatedArticleRealmProxy$RelatedArticleColumnInfo) realm.f.a(RelatedArticle.class);
        RelatedArticle object = null;
        long oneToManyRowIndex;
        while (objects.hasNext()) {
            object = (RelatedArticle) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).G_().a() != null
                    && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    // Managed objects of this realm only record their existing row index, so that
                    // later links can find them, and no row is added.
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, ((RelatedArticleRealmProxyInterface)object).a(), false);

                RealmList<Article> articlesList = ((RelatedArticleRealmProxyInterface) object).R_();
                if (articlesList != null) {
                    oneToManyRowIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                    for (Article linkedObject : articlesList) {
                        Long cacheItemIndexarticles = cache.get(linkedObject);
                        if (cacheItemIndexarticles == null) {
                            cacheItemIndexarticles = ArticleRealmProxy.a(realm, linkedObject, cache);
                        }
                        LinkView.nativeAdd(oneToManyRowIndex, cacheItemIndexarticles);
                    }
                    LinkView.nativeClose(oneToManyRowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. Beyond that depth, and for a
     * null object, it returns null.
     */
    public static RelatedArticle a(RelatedArticle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelatedArticle unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RelatedArticle)cachedObject.b;
            } else {
                unmanagedObject = (RelatedArticle)cachedObject.b;
                // The object was first copied at a deeper level, so its copy is refilled from
                // here. For example, with maxDepth 2, an object first seen at depth 2 has null
                // articles; seen again at depth 1, its recorded depth drops to 1 and its articles
                // are copied at depth 2.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new RelatedArticle();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RelatedArticleRealmProxyInterface) unmanagedObject).a(((RelatedArticleRealmProxyInterface) realmObject).a());

        // Deep copy of articles
        if (currentDepth == maxDepth) {
            ((RelatedArticleRealmProxyInterface) unmanagedObject).a(null);
        } else {
            RealmList<Article> managedarticlesList = ((RelatedArticleRealmProxyInterface) realmObject).R_();
            RealmList<Article> unmanagedarticlesList = new RealmList<Article>();
            ((RelatedArticleRealmProxyInterface) unmanagedObject).a(unmanagedarticlesList);
            // Articles are copied one level deeper, so each Article copy sees nextDepth compared
            // with maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedarticlesList.size();
            for (int i = 0; i < size; i++) {
                Article item = ArticleRealmProxy.a(managedarticlesList.b(i), nextDepth, maxDepth, cache);
                unmanagedarticlesList.a(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // For updateDate 5 and three articles, this gives RelatedArticle =
        // [{updateDate:5},{articles:RealmList<Article>[3]}].
        StringBuilder stringBuilder = new StringBuilder("RelatedArticle = [");
        stringBuilder.append("{");
        stringBuilder.append("updateDate:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("articles:");
        stringBuilder.append("RealmList<Article>[").append(R_().size()).append("]");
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
        // The hash combines the realm's f() string, the table's j() name and the row index. It is
        // consistent with equals, which compares the same three values.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit row index into an int before it is mixed
        // in.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this proxy class can be equal. A plain RelatedArticle is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RelatedArticleRealmProxy aRelatedArticle = (RelatedArticleRealmProxy)o;

        String path = b.a().f();
        String otherPath = aRelatedArticle.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aRelatedArticle.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With matching realm and table, the row index alone decides equality.
        if (b.b().c() != aRelatedArticle.b.b().c()) return false;

        return true;
    }

}
