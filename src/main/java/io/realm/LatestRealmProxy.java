/*
 * Binds the Latest model to its Realm table, which has a "channel" object link to Category rows
 * and an "articles" list link to Article rows. Static methods build or check that schema, copy
 * unmanaged Latest graphs into a Realm, insert them directly as rows, or detach managed ones into
 * plain objects. For linked objects they recurse into CategoryRealmProxy and ArticleRealmProxy,
 * passing one identity cache map per call so each source object maps to one target. Instances are
 * proxies whose accessors read and write the row through proxyState and the column values in
 * columnInfo. Both fields stay null until b() fills them from BaseRealm.g.get(), so b() must run
 * before any accessor.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.Latest;

import io.realm.BaseRealm.RealmObjectContext;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

/**
 * The Java property category is stored in the column named "channel", so the schema code,
 * FIELD_NAMES and the d() check in setCategory all use "channel" rather than "category".
 */
public class LatestRealmProxy extends Latest
    implements RealmObjectProxy, LatestRealmProxyInterface {

    /**
     * Holds the column values for the two Latest fields, each looked up by name against the table,
     * plus a name-to-value map handed to the base class.
     */
    static final class LatestColumnInfo extends ColumnInfo
            implements Cloneable {

        public long articles;
        public long category;

        @Override
        public final void a(ColumnInfo columnInfo) {
            // Copies both column values and the source's b() map, so this instance mirrors src.
            // The cast throws ClassCastException for any other ColumnInfo subtype.
            final LatestColumnInfo src = (LatestColumnInfo) columnInfo;
            this.category = src.category;
            this.articles = src.articles;
            a(src.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (LatestColumnInfo) super.a();
        }

        LatestColumnInfo(final String path,
                final Table table) {
            // Sized for exactly two entries. Keys are column names, so the Java field category is
            // stored under "channel".
            final HashMap<String, Long> indicesMap = new HashMap<String, Long>(
                    2);
            this.category = a(path, table, "Latest",
                    "channel");
            indicesMap.put("channel", Long
                    .valueOf(this.category));
            this.articles = a(path, table, "Latest",
                    "articles");
            indicesMap.put("articles", Long
                    .valueOf(this.articles));
            // Passed to the base only after both lookups, so the map always holds both keys.
            a(indicesMap);
        }
    }

    /**
     * Column names in schema order, channel then articles. The list is unmodifiable, so any caller
     * that tries to change it gets UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("channel");
        fieldNames.add("articles");
        FIELD_NAMES = Collections
                .unmodifiableList(fieldNames);
    }

    /**
     * Created lazily by getArticles and then returned on every later call, so one list instance
     * serves this proxy.
     */
    private RealmList<Article> articles;
    /**
     * Set only by b(), together with proxyState, and null until then.
     */
    private LatestColumnInfo columnInfo;
    private ProxyState<Latest> proxyState;

    LatestRealmProxy() {
        this.proxyState.g();
    }

    /**
     * Table names carry the "class_" prefix before the model name, and every table lookup in this
     * file uses that form.
     */
    public static String getTableName() {
        return "class_Latest";
    }

    // Creates the Latest table (and the linked Category and Article tables) if it does not exist yet.
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // Link targets come first: the Category and Article tables are set up before the link
        // columns that point at them are added.
        if (!sharedRealm.a("class_Latest")) {
            table = sharedRealm.b("class_Latest");
            if (!sharedRealm.a("class_Category")) {
                CategoryRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "channel", sharedRealm.b("class_Category"));
            if (!sharedRealm.a("class_Article")) {
                ArticleRealmProxy.initTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedRealm.b("class_Article"));
            table.b("");
        } else {
            table = sharedRealm.b("class_Latest");
        }
        return table;
    }

    /**
     * Checks an existing Latest table against the expected two-column schema and returns the
     * resolved column values. It throws RealmMigrationNeededException at the first mismatch.
     */
    public static LatestColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Latest")) {
            throw new RealmMigrationNeededException(
                    sharedRealm.h(),
                    "The 'Latest' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Latest");
        long columnCount = table.c();
        // Exactly two columns are expected. Fewer always fails. More fails unless
        // allowExtraColumns is set; in that case a message goes to RealmLog.a and checking goes
        // on. For example, three columns with the flag set still pass if channel and articles are
        // right, because no other column is ever inspected.
        if (columnCount != 2L) {
            if (columnCount < 2L) {
                throw new RealmMigrationNeededException(
                        sharedRealm.h(),
                        "Field count is less than expected - expected 2 but was "
                                + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a(
                        "Field count is more than expected - expected 2 but was %1$d",
                        Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(
                        sharedRealm.h(),
                        "Field count is more than expected - expected 2 but was "
                                + columnCount);
            }
        }
        HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The exit test sits inside the body. Columns 0 to count-1 are first collected into
        // columnTypes by name, and only when i reaches columnCount do the checks run and return.
        for (long i = 0L;; i += 1L) {
            if (i >= columnCount) {
                // Built before the field checks because the link-target comparisons below read its
                // column values.
                LatestColumnInfo columnInfo = new LatestColumnInfo(
                        sharedRealm.h(), table);
                // A true table.f() is rejected, and the message names the column found at index
                // table.e().
                if (table.f()) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Primary Key defined for field "
                                    + table.b(table.e())
                                    + " was removed.");
                }
                // Checks run in a fixed order: channel exists, is OBJECT, class_Category exists,
                // and its link target matches; then the same four for articles with LIST and
                // class_Article. The first failure wins, so a table missing both fields reports
                // only channel.
                if (!columnTypes.containsKey("channel")) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                }
                if (columnTypes.get("channel") != RealmFieldType.OBJECT) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Invalid type 'Category' for field 'channel'");
                }
                if (!sharedRealm.a("class_Category")) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Missing class 'class_Category' for field 'channel'");
                }
                Table categoryTable = sharedRealm
                        .b("class_Category");
                if (!table.d(columnInfo.category).a(
                        categoryTable)) {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Invalid RealmObject for field 'channel': '"
                                    + table.d(
                                            columnInfo.category)
                                            .j()
                                    + "' expected - was '"
                                    + categoryTable.j() + "'");
                }
                if (columnTypes.containsKey("articles")) {
                    if (columnTypes.get("articles") != RealmFieldType.LIST) {
                        throw new RealmMigrationNeededException(
                                sharedRealm.h(),
                                "Invalid type 'Article' for field 'articles'");
                    }
                    if (!sharedRealm.a("class_Article")) {
                        throw new RealmMigrationNeededException(
                                sharedRealm.h(),
                                "Missing class 'class_Article' for field 'articles'");
                    }
                    Table articleTable = sharedRealm
                            .b("class_Article");
                    if (!table.d(columnInfo.articles).a(
                            articleTable)) {
                        throw new RealmMigrationNeededException(
                                sharedRealm.h(),
                                "Invalid RealmList type for field 'articles': '"
                                        + table.d(
                                                columnInfo.articles)
                                                .j()
                                        + "' expected - was '"
                                        + articleTable.j() + "'");
                    }
                } else {
                    throw new RealmMigrationNeededException(
                            sharedRealm.h(),
                            "Missing field 'articles'");
                }
                // Reached only when every check above passed.
                return columnInfo;
            }
            columnTypes.put(table.b(i),
                    table.c(i));
        }
    }

    public static Latest copyOrUpdate(Realm realm,
            Latest latest, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only inputs with a proxy state whose a() is non-null are inspected here. A c on that
        // value that differs from realm.c ends the call with IllegalArgumentException before
        // anything is copied.
        if (((latest instanceof RealmObjectProxy))
                && (((RealmObjectProxy) latest).G_().a() != null)
                && (((RealmObjectProxy) latest).G_().a().c != realm.c)) {
            throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the object's f() string equals realm.f(), the input itself is returned and nothing
        // is copied.
        if (((latest instanceof RealmObjectProxy))
                && (((RealmObjectProxy) latest).G_().a() != null)
                && (((RealmObjectProxy) latest).G_().a().f()
                        .equals(realm.f()))) {
            return latest;
        }
        BaseRealm.g.get();
        // A cache hit returns the object already produced for this source in the current pass, so
        // a source referenced twice ends up as one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache
                .get(latest);
        if (cachedRealmObject != null) {
            latest = (Latest) cachedRealmObject;
        } else {
            latest = copy(realm, latest,
                    update, cache);
        }
        return latest;
    }

    private static Latest copy(Realm realm,
            Latest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check because copy is also reached from elsewhere, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Latest) cachedRealmObject;
        }
        Latest realmObject = (Latest) realm.a(Latest.class,
                Collections.emptyList());
        // Registered before any link is followed, so a cycle that leads back to newObject finds
        // this new object instead of recursing without end.
        cache.put(newObject,
                (RealmObjectProxy) realmObject);
        Category category = ((LatestRealmProxyInterface) newObject)
                .getCategory();
        // A Category already copied in this pass is reused. Otherwise
        // CategoryRealmProxy.copyOrUpdate handles it with the same update flag and cache. A null
        // source category is written as null explicitly.
        if (category != null) {
            Category realmCategory = (Category) cache.get(category);
            if (realmCategory != null) {
                ((LatestRealmProxyInterface) realmObject)
                        .setCategory(realmCategory);
            } else {
                ((LatestRealmProxyInterface) realmObject)
                        .setCategory(CategoryRealmProxy
                                .copyOrUpdate(realm, category, update, cache));
            }
        } else {
            ((LatestRealmProxyInterface) realmObject).setCategory((Category) null);
        }
        RealmList<Article> articles = ((LatestRealmProxyInterface) newObject)
                .getArticles();
        // A null source list leaves the new object's list as it was created. Otherwise elements
        // are appended in order. A source list [a, a] yields two entries pointing to the same
        // managed Article, because the second lookup hits the cache.
        if (articles != null) {
            RealmList<Article> articleRealmList = ((LatestRealmProxyInterface) realmObject)
                    .getArticles();
            for (int i = 0; i < articles.size(); i++) {
                Article article = (Article) cache.get((Article) articles.b(i));
                if (article != null) {
                    articleRealmList.a(article);
                } else {
                    articleRealmList.a(ArticleRealmProxy
                            .copyOrUpdate(realm, articles.b(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes a Latest graph as raw rows and returns this object's row value. The cache maps each
     * source object to its row value, so every object becomes at most one row.
     */
    public static long insert(Realm realm,
            Latest latest, Map<RealmModel, Long> cache) {
        // When the object's f() string equals realm.f(), no row is added and the value from
        // G_().b().c() is returned instead.
        if (((latest instanceof RealmObjectProxy))
                && (((RealmObjectProxy) latest).G_().a() != null)
                && (((RealmObjectProxy) latest).G_().a().f()
                        .equals(realm.f()))) {
            return ((RealmObjectProxy) latest).G_()
                    .b().c();
        }
        Table table = realm.b(Latest.class);
        long nativePtr = table.a();
        LatestColumnInfo columnInfo = (LatestColumnInfo) realm.f
                .a(Latest.class);
        long nativeAddEmptyRow = Table.nativeAddEmptyRow(
                nativePtr, 1L);
        // Recorded before links are followed, so a cycle back to this object reuses this row.
        cache.put(latest, Long
                .valueOf(nativeAddEmptyRow));
        Category category = ((LatestRealmProxyInterface) latest)
                .getCategory();
        Long cacheItemIndex;
        // A null category writes nothing, and the new row's link is left as created.
        if (category != null) {
            cacheItemIndex = cache.get(category);
            if (cacheItemIndex == null) {
                cacheItemIndex = Long.valueOf(CategoryRealmProxy
                        .insert(realm, category, cache));
            }
            Table.nativeSetLink(nativePtr, columnInfo.category,
                    nativeAddEmptyRow,
                    cacheItemIndex.longValue(), false);
        }
        RealmList<Article> articles = ((LatestRealmProxyInterface) latest)
                .getArticles();
        if (articles != null) {
            // The native link view handle is released with nativeClose once all article rows are
            // added.
            long nativeGetLinkView = Table.nativeGetLinkView(
                    nativePtr, columnInfo.articles,
                    nativeAddEmptyRow);
            // Each Article is inserted at most once per cache, but repeats in the list add links
            // again. For example, [a, a] adds two links to one row.
            for (Article article : articles) {
                cacheItemIndex = cache.get(article);
                if (cacheItemIndex == null) {
                    cacheItemIndex = Long.valueOf(ArticleRealmProxy.insert(realm, article, cache));
                }
                LinkView.nativeAdd(nativeGetLinkView, cacheItemIndex
                        .longValue());
            }
            LinkView.nativeClose(nativeGetLinkView);
        }
        return nativeAddEmptyRow;
    }

    /**
     * Bulk form of insert that looks up the table, native pointer and column info once for all
     * objects. It returns nothing; the row values end up only in cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.b(Latest.class);
        long nativePtr = table.a();
        LatestColumnInfo columnInfo = (LatestColumnInfo) realm.f
                .a(Latest.class);
        while (objects.hasNext()) {
            Latest latest = (Latest) objects.next();
            // Any object already in cache, whether from earlier in the iterator or from a nested
            // insert, is skipped, so duplicates give one row.
            if (cache.containsKey(latest)) {
                continue;
            }
            // An object whose f() string equals realm.f() only records its existing row value; no
            // row is added.
            if ((latest instanceof RealmObjectProxy)
                    && (((RealmObjectProxy) latest).G_().a() != null)
                    && (((RealmObjectProxy) latest).G_().a().f()
                            .equals(realm.f()))) {
                cache.put(latest, Long
                        .valueOf(((RealmObjectProxy) latest)
                                .G_().b().c()));
            } else {
                long nativeAddEmptyRow = Table.nativeAddEmptyRow(
                        nativePtr, 1L);
                cache.put(latest, Long
                        .valueOf(nativeAddEmptyRow));
                Long cacheItemIndex;
                Category category = ((LatestRealmProxyInterface) latest).getCategory();
                if (category != null) {
                    cacheItemIndex = cache.get(category);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = Long.valueOf(CategoryRealmProxy.insert(realm, category, cache));
                    }
                    // Writes the same channel link that insert writes, here through table.a rather
                    // than Table.nativeSetLink.
                    table.a(columnInfo.category, nativeAddEmptyRow,
                            cacheItemIndex.longValue(), false);
                }
                RealmList<Article> articles = ((LatestRealmProxyInterface) latest).getArticles();
                if (articles != null) {
                    long nativeGetLinkView = Table.nativeGetLinkView(nativePtr,
                            columnInfo.articles, nativeAddEmptyRow);
                    for (Article article : articles) {
                        cacheItemIndex = cache.get(article);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = Long
                                    .valueOf(ArticleRealmProxy.insert(realm, article, cache));
                        }
                        LinkView.nativeAdd(nativeGetLinkView, cacheItemIndex
                                .longValue());
                    }
                    LinkView.nativeClose(nativeGetLinkView);
                }
            }
        }
    }

    /**
     * Takes effect once per instance: after proxyState is set, later calls return immediately. The
     * column info and the four proxy state values come from the context returned by
     * BaseRealm.g.get(), so that context must hold this class's data when the call runs.
     */
    @Override
    public final void b() {
        if (this.proxyState == null) {
            RealmObjectContext realmObjectContext = BaseRealm.g
                    .get();
            this.columnInfo = (LatestColumnInfo) realmObjectContext.c();
            this.proxyState = new ProxyState<Latest>(this);
            this.proxyState.a(realmObjectContext.a());
            this.proxyState.a(realmObjectContext.b());
            this.proxyState.a(realmObjectContext.d());
            this.proxyState.a(realmObjectContext.e());
        }
    }

    // Copies starting at depth 0; linked objects are copied at depth 1.
    public static Latest createDetachedCopy(Latest realmObject, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        Latest unmanagedObject;
        // A negative maxDepth or a null object yields null.
        if ((maxDepth < 0) || (realmObject == null)) {
            return null;
        }
        // A cached entry whose a is 0 or lower is returned unchanged. One with a larger a keeps
        // its object, has a reset to 0 and gets its links filled again below. New entries are
        // stored with a = 0.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (Latest) cachedObject.b;
            }
            unmanagedObject = (Latest) cachedObject.b;
            cachedObject.a = 0;
        } else {
            unmanagedObject = new Latest();
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        }
        ((LatestRealmProxyInterface) unmanagedObject)
                .setCategory(CategoryRealmProxy.createDetachedCopy(((LatestRealmProxyInterface) realmObject).getCategory(),
                        1, maxDepth, cache));
        // At maxDepth 0 the articles field is set to null, not to an empty list. At maxDepth 1 or
        // more, each article is detached with depth 1 and the same maxDepth and cache.
        if (maxDepth == 0) {
            ((LatestRealmProxyInterface) unmanagedObject).setArticles(null);
        } else {
            RealmList<Article> articles = ((LatestRealmProxyInterface) realmObject).getArticles();
            // A fresh unmanaged list is attached first and then filled in index order, so it keeps
            // the managed list's order.
            RealmList<Article> articleRealmList = new RealmList<Article>();
            ((LatestRealmProxyInterface) unmanagedObject)
                    .setArticles(articleRealmList);
            int size = articles.size();
            for (int i = 0; i < size; i++) {
                articleRealmList.a(ArticleRealmProxy
                        .createDetachedCopy(articles.b(i),
                                1, maxDepth, cache));
            }
        }
        return (Latest) unmanagedObject;
    }

    @Override
    public final Category getCategory() {
        this.proxyState.a().e();
        // A true result from the row's a() on the channel column returns null. Otherwise a
        // Category is built from the value that m() gives for that column.
        if (this.proxyState.b().a(this.columnInfo.category)) {
            return null;
        }
        return (Category) this.proxyState.a()
                .a(Category.class,
                        this.proxyState.b()
                                .m(this.columnInfo.category),
                        Collections.emptyList());
    }

    @Override
    public final RealmList<Article> getArticles() {
        this.proxyState.a().e();
        // After the first call the cached list is returned, and the row's n() is no longer
        // consulted.
        if (this.articles != null) {
            return this.articles;
        }
        Class<?> articleClass = Article.class;
        LinkView linkView = this.proxyState.b().n(this.columnInfo.articles);
        this.articles = new RealmList<Article>((Class<Article>) articleClass, linkView, this.proxyState.a());
        return this.articles;
    }

    @Override
    public final void setCategory(Category value) {
        // Two paths depend on proxyState.f(). When it is true, the call does nothing unless c() is
        // true and "channel" is not in d(); a non-proxy value is first passed through Realm.a.
        // When it is false, a non-proxy value is rejected instead.
        if (this.proxyState.f()) {
            if (this.proxyState.c() && !this.proxyState.d().contains("channel")) {
                if ((value != null) && (!(value instanceof RealmObjectProxy))) {
                    value = ((Realm) this.proxyState.a()).a(value);
                }
                Row row = this.proxyState.b();
                if (value == null) {
                    row.o(this.columnInfo.category);
                } else if (!RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                } else if (((RealmObjectProxy) value).G_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                } else {
                    row.b().a(this.columnInfo.category, row.c(), ((RealmObjectProxy) value).G_().b().c(), true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().o(this.columnInfo.category);
            } else if (!(value instanceof RealmObjectProxy)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) value).G_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                this.proxyState.b().b(this.columnInfo.category, ((RealmObjectProxy) value).G_().b().c());
            }
        }
    }

    @Override
    public final void setArticles(RealmList<Article> articleRealmList) {
        // On the f() path the call returns early unless c() is true and "articles" is not in d().
        // A non-null list whose a() is false is rebuilt: non-proxy elements go through Realm.a,
        // while null and proxy elements are kept as they are.
        if (this.proxyState.f()) {
            if (this.proxyState.c() && !this.proxyState.d().contains("articles")) {
                if ((articleRealmList != null) && (!articleRealmList.a())) {
                    Realm realm = (Realm) this.proxyState.a();
                    RealmList<Article> managedList = new RealmList<Article>();
                    for (Article article : articleRealmList) {
                        if ((article == null) || ((article instanceof RealmObjectProxy))) {
                            managedList.a(article);
                        } else {
                            managedList.a(realm.a(
                                    article));
                        }
                    }
                    articleRealmList = managedList;
                }
            } else {
                return;
            }
        }
        // Both paths meet here. linkView.a() runs before the null check, so it also runs when the
        // argument is null.
        this.proxyState.a().e();
        LinkView linkView = this.proxyState.b().n(this.columnInfo.articles);
        linkView.a();
        if (articleRealmList == null) {
            return;
        }
        // Each element is checked just before it is added. A null element kept by the rebuild
        // above fails the instanceof test and throws.
        for (Article realmModel : articleRealmList) {
            if (!(realmModel instanceof RealmObjectProxy)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            } else if (!RealmObject.a((RealmObjectProxy) realmModel)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            } else if (((RealmObjectProxy) realmModel).G_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            } else {
                linkView.b(((RealmObjectProxy) realmModel).G_().b().c());
            }
        }
    }

    @Override
    public String toString() {
        // Example: a valid object with a category and three articles gives "Latest =
        // [{channel:Category},{articles:RealmList<Article>[3]}]". The linked objects' contents are
        // never printed.
        if (!(RealmObject.a(this))) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("Latest = [");
        builder.append("{channel:");
        builder.append((getCategory() != null) ? "Category" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{articles:");
        builder.append("RealmList<Article>[").append(getArticles().size()).append("]");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns the field as it is, which is null until b() has run.
     */
    @Override
    public final ProxyState G_() {
        return this.proxyState;
    }

    /**
     * Combines the a().f() string, the table's j() string and the row value with the 17/31 scheme,
     * folding the long by XOR of its high and low halves. Example: both strings null and row value
     * 5 give 31*(31*(31*17))+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().j();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        LatestRealmProxy other = (LatestRealmProxy) obj;
        String realmPath = proxyState.a().f();
        String otherRealmPath = other.proxyState.a().f();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        String tableName = proxyState.b().b().j();
        String otherTableName = other.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.b().c() != other.proxyState.b().c()) {
            return false;
        }
        return true;
    }
}
