/*
 * Maps PromotedContent objects onto the class_PromotedContent table of a Realm file, which has a
 * string primary key slug, string columns title and url, and an articles link list into
 * class_Article. Each instance acts as a managed object and reads and writes its row through the
 * proxy state and column indices that b() takes from the BaseRealm.g context. Static helpers
 * create the table, check an existing schema and return its column indices, copy objects in (as
 * new rows or as updates by slug), insert rows through native calls, and build detached copies
 * down to a chosen depth. Every copy and insert path hands articles to ArticleRealmProxy with the
 * same cache, so an object met twice in one operation maps to a single row.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.PromotedContent;

import io.realm.exceptions.RealmException;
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

public class PromotedContentRealmProxy extends PromotedContent
    implements RealmObjectProxy, PromotedContentRealmProxyInterface {

    // names of the persisted fields
    private static final List<String> d;
    // column indices
    private PromotedContentRealmProxy$PromotedContentColumnInfo a;
    // proxy state
    private ProxyState<PromotedContent> b;
    // cached articles list
    private RealmList<Article> c;

    static {
        // Names are added in the same order the create method adds the columns: slug, title, url,
        // articles. Wrapping the list with Collections.unmodifiableList makes any add or remove on
        // d throw UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("slug");
        fieldNames.add("title");
        fieldNames.add("url");
        fieldNames.add("articles");
        d = Collections.unmodifiableList(fieldNames);
    }

    PromotedContentRealmProxy() {
        b.g();
    }

    @SuppressWarnings("cast")
    @Override
    public final void b() {
        // Returns at once when the state is already set, so repeated calls keep the first column
        // info and state.
        if (this.b != null) {
            return;
        }
        // The column info and the four values given to the new state are read from the context
        // object held in BaseRealm.g. They are whatever a caller placed there, as the copy method
        // does with objectContext.a(...) around constructing a proxy.
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.a = (PromotedContentRealmProxy$PromotedContentColumnInfo) context.c();
        this.b = new ProxyState<PromotedContent>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public final String a() {
        // Every accessor in this class, getters and setters alike, calls b.a().e() before it
        // touches the row. The slug is then read as a string from column a.a.
        b.a().e();
        return b.b().k(a.a);
    }

    @Override
    public final void a(String value) {
        // The slug is the primary key. When b.f() is true the call does nothing; otherwise it runs
        // b.a().e() and then always throws RealmException, so this setter never changes a stored
        // slug.
        if (b.f()) {
            return;
        }
        b.a().e();
        throw new RealmException("Primary key field 'slug' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String Q_() {
        b.a().e();
        return b.b().k(a.b);
    }

    @SuppressWarnings("cast")
    @Override
    public final void b(String value) {
        // There are two paths. When b.f() is true, the value is written only if b.c() is also
        // true, and then it goes through the row's table at the row's index, using separate calls
        // for null and for a string. Otherwise it goes through the row itself, using c(column) for
        // null and a(column, value) for a string.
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
        if (value == null) {
            b.b().c(a.b);
        } else {
            b.b().a(a.b, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String c() {
        b.a().e();
        return b.b().k(a.c);
    }

    @SuppressWarnings("cast")
    @Override
    public final void c(String value) {
        // Same two-path pattern as the title setter, applied to column a.c.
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
        } else {
            b.b().a(a.c, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<Article> d() {
        b.a().e();
        // The list wrapper is built once from the LinkView of column a.d and cached in c. Later
        // calls return that same RealmList instance, while the b.a().e() call still runs each
        // time.
        if (c != null) {
            return c;
        } else {
            final Class<Article> clazz = Article.class;

            final LinkView linkView = b.b().n(a.d);
            c = new RealmList<Article>(clazz, linkView, b.a());
            return c;
        }
    }

    @Override
    public final void a(RealmList<Article> value) {
        // When b.f() is true, the assignment is skipped unless b.c() is true and b.d() does not
        // contain "articles". In that remaining case the elements are prepared before the links
        // are written.
        if (b.f()) {
            if (!b.c() || b.d().contains("articles")) {
                return;
            }
            // If value.a() is false, a new list is built in the original order. Null elements and
            // existing proxies are kept as they are, and every other Article is replaced by the
            // result of realm.a(item).
            if (value != null && !value.a()) {
                final Realm realm = (Realm) b.a();
                final RealmList<Article> original = value;
                value = new RealmList<Article>();
                for (Article articlesItem : original) {
                    if (articlesItem == null || articlesItem instanceof RealmObjectProxy) {
                        value.a(articlesItem);
                    } else {
                        value.a(realm.a(articlesItem));
                    }
                }
            }
        }

        b.a().e();
        final LinkView links = b.b().n(this.a.d);
        links.a();
        // A null value returns right after links.a() has run, so no links are added.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a proxy that passes RealmObject.a and whose state Realm is the
            // same instance as this object's, compared by reference. The first element failing
            // either check throws IllegalArgumentException, and elements before it have already
            // been added.
            if (!(linkedObject instanceof RealmObjectProxy) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).G_().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The stored link is the element's row index, taken from the row of its proxy state.
            links.b(((RealmObjectProxy) linkedObject).G_().b().c());
        }
    }

    public static Table a(SharedRealm sharedRealm) {
        // The table is created only when sharedRealm.a reports class_PromotedContent absent. An
        // existing table is returned as it is, without any schema check.
        if (!sharedRealm.a("class_PromotedContent")) {
            final Table table = sharedRealm.b("class_PromotedContent");
            // Column order here is slug, title, url, articles, which matches the field list d and
            // the order in which the column info resolves its indices.
            table.a(RealmFieldType.STRING, "slug", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "url", true);
            // class_Article is created first through ArticleRealmProxy when it is missing, because
            // the list column needs its target table to exist.
            if (!sharedRealm.a("class_Article")) {
                ArticleRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedRealm.b("class_Article"));
            table.h(table.a("slug"));
            table.b("slug");
            return table;
        }
        return sharedRealm.b("class_PromotedContent");
    }

    /**
     * Checks an existing class_PromotedContent table against this model and returns its resolved
     * column indices. The first mismatch throws RealmMigrationNeededException carrying
     * sharedRealm.h().
     */
    public static PromotedContentRealmProxy$PromotedContentColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PromotedContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'PromotedContent' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_PromotedContent");
        final long columnCount = table.c();
        // Fewer than 4 columns always fails. More than 4 is only logged when allowExtraColumns is
        // true; for example, 5 columns then pass with a log message, and otherwise they throw.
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
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The name-to-type map covers indices 0 to count-1, so each later check finds a field by
        // name wherever its column sits.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the field checks so that the primary-key and nullability
        // checks can use its indices.
        final PromotedContentRealmProxy$PromotedContentColumnInfo columnInfo = new PromotedContentRealmProxy$PromotedContentColumnInfo(sharedRealm.h(), table);

        if (!table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'slug' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's key column, table.e(), must equal the index resolved for slug. Otherwise the
        // message names the field that currently holds the key.
        if (table.e() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field slug");
        }
        if (!columnTypes.containsKey("slug")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'slug' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("slug") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'slug' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'slug' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("slug"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'slug' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("articles")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articles'");
        }
        if (columnTypes.get("articles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Article' for field 'articles'");
        }
        // The articles list must target an existing class_Article table, checked through
        // table.d(column).a(articleTable). On a mismatch the message shows both table names.
        if (!sharedRealm.a("class_Article")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Article' for field 'articles'");
        }
        final Table articleTable = sharedRealm.b("class_Article");
        if (!table.d(columnInfo.d).a(articleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'articles': '" + table.d(columnInfo.d).j() + "' expected - was '" + articleTable.j() + "'");
        }

        return columnInfo;
    }

    public static String e() {
        return "class_PromotedContent";
    }

    @SuppressWarnings("cast")
    public static PromotedContent a(Realm realm, PromotedContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object whose state Realm differs from realm in field c is rejected, as the message
        // says, for belonging to another thread. One whose Realm has the same f() value, which
        // equals() compares as the path, is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        // A cache hit returns the copy already made for this object during the current operation,
        // so shared references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotedContent) cachedRealmObject;
        } else {
            PromotedContent realmObject = null;
            boolean canUpdate = update;
            // With update set, the slug is searched in the key column, using the null-search call
            // when the slug is null. A result of -1 means no row, and the call falls back to
            // creating one.
            if (canUpdate) {
                final Table table = realm.b(PromotedContent.class);
                final long pkColumnIndex = table.e();
                final String value = ((PromotedContentRealmProxyInterface) object).a();
                final long rowIndex;
                if (value == null) {
                    rowIndex = table.j(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context holds the found row and column info only while the proxy is
                        // constructed, and f() runs in finally even if construction throws. The
                        // cache entry is added before any field is copied, so a later reference to
                        // the same object in this operation finds it.
                        objectContext.a(realm, table.e(rowIndex), realm.f.a(PromotedContent.class), false, Collections.<String> emptyList());
                        realmObject = new PromotedContentRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Example: with update true, slug "x" already stored updates that row. Slug "y" not
            // found creates a new row, but the original update flag still goes on to the nested
            // articles.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    private static PromotedContent b(Realm realm, PromotedContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotedContent) cachedRealmObject;
        } else {
            // The row is created with newObject's slug and cached before title, url and articles
            // are set, so nested copies that reach this object reuse it.
            PromotedContent realmObject = realm.a(PromotedContent.class, ((PromotedContentRealmProxyInterface) newObject).a(), Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PromotedContentRealmProxyInterface) realmObject).b(((PromotedContentRealmProxyInterface) newObject).Q_());
            ((PromotedContentRealmProxyInterface) realmObject).c(((PromotedContentRealmProxyInterface) newObject).c());

            // Each article comes from the cache when it was already copied in this operation;
            // otherwise it is copied through ArticleRealmProxy with the same update flag and
            // cache. A null source list adds nothing.
            RealmList<Article> articlesList = ((PromotedContentRealmProxyInterface) newObject).d();
            if (articlesList != null) {
                RealmList<Article> articlesRealmList = ((PromotedContentRealmProxyInterface) realmObject).d();
                for (int i = 0; i < articlesList.size(); i++) {
                    Article articlesItem = (Article) cache.get((Article) articlesList.b(i));
                    if (articlesItem != null) {
                        articlesRealmList.a(articlesItem);
                    } else {
                        articlesRealmList.a(ArticleRealmProxy.a(realm, (Article) articlesList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object into its row through native table calls, without creating any proxy, and
     * returns the row index.
     */
    public static long a(Realm realm, PromotedContent object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same f() value returns its own row index.
        // Nothing is written for it, and it is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        final Table table = realm.b(PromotedContent.class);
        long tableNativePtr = table.a();
        final PromotedContentRealmProxy$PromotedContentColumnInfo columnInfo = (PromotedContentRealmProxy$PromotedContentColumnInfo) realm.f.a(PromotedContent.class);
        long pkColumnIndex = table.e();
        String value = ((PromotedContentRealmProxyInterface)object).a();
        long rowIndex = -1;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // When no row holds the slug, table.a(value, false) makes a new one and returns its index;
        // otherwise the found row is reused after Table.a is called with the slug.
        if (rowIndex == -1) {
            rowIndex = table.a(value, false);
        } else {
            Table.a((Object)value);
        }
        // The row index is cached before fields and links are written, so any later lookup of this
        // object in the shared cache, including one from nested article inserts, gets this row.
        cache.put(object, rowIndex);

        String realmGet$title = ((PromotedContentRealmProxyInterface)object).Q_();
        // A null title or url is skipped rather than written, so on an existing row a null never
        // replaces the stored value.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        }
        String realmGet$url = ((PromotedContentRealmProxyInterface)object).c();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
        }
        RealmList<Article> articles = ((PromotedContentRealmProxyInterface) object).d();
        if (articles != null) {
            // Articles are appended by row index, taken from the cache or produced by
            // ArticleRealmProxy's insert, and the native link view is closed after the loop.
            // Nothing here removes existing links before the adds.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
            for (Article articlesItem : articles) {
                Long cacheItemIndexArticles = cache.get(articlesItem);
                if (cacheItemIndexArticles == null) {
                    cacheItemIndexArticles = ArticleRealmProxy.a(realm, articlesItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexArticles);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but the table, native pointer, column
     * info and key column are fetched once for the whole iterator. No row index is returned.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.b(PromotedContent.class);
        long tableNativePtr = table.a();
        final PromotedContentRealmProxy$PromotedContentColumnInfo columnInfo = (PromotedContentRealmProxy$PromotedContentColumnInfo) realm.f.a(PromotedContent.class);
        long pkColumnIndex = table.e();
        PromotedContent object = null;
        while (objects.hasNext()) {
            object = (PromotedContent) objects.next();
            // Objects already in the cache are skipped. Unlike the single insert, an object
            // already managed by this Realm has its own row index recorded in the cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                String value = ((PromotedContentRealmProxyInterface)object).a();
                long rowIndex = -1;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1) {
                    rowIndex = table.a(value, false);
                } else {
                    Table.a((Object)value);
                }
                cache.put(object, rowIndex);

                String realmGet$title = ((PromotedContentRealmProxyInterface)object).Q_();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
                }
                String realmGet$url = ((PromotedContentRealmProxyInterface)object).c();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url, false);
                }
                RealmList<Article> articles = ((PromotedContentRealmProxyInterface) object).d();
                if (articles != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                    for (Article articlesItem : articles) {
                        Long cacheItemIndexArticles = cache.get(articlesItem);
                        if (cacheItemIndexArticles == null) {
                            cacheItemIndexArticles = ArticleRealmProxy.a(realm, articlesItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexArticles);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
            }
        }
    }

    public static PromotedContent a(PromotedContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy that follows articles down to maxDepth levels. It returns null
        // when past maxDepth or when realmObject is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotedContent unmanagedObject;
        // Example: an object first copied at depth 2 and met again at depth 1 gets its entry set
        // to 1 and its fields refilled, so its articles can go one level deeper. Met again at
        // depth 3, the cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PromotedContent) cachedObject.b;
            } else {
                unmanagedObject = (PromotedContent) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new PromotedContent();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PromotedContentRealmProxyInterface) unmanagedObject).a(((PromotedContentRealmProxyInterface) realmObject).a());
        ((PromotedContentRealmProxyInterface) unmanagedObject).b(((PromotedContentRealmProxyInterface) realmObject).Q_());
        ((PromotedContentRealmProxyInterface) unmanagedObject).c(((PromotedContentRealmProxyInterface) realmObject).c());

        // Deep copy of articles
        if (currentDepth == maxDepth) {
            ((PromotedContentRealmProxyInterface) unmanagedObject).a((RealmList<Article>) null);
        } else {
            // Below maxDepth, each article is detached at currentDepth + 1 with the same cache
            // into a fresh list set on the copy. At maxDepth the list is set to null instead, so
            // maxDepth 0 copies only slug, title and url.
            RealmList<Article> managedlistArticles = ((PromotedContentRealmProxyInterface) realmObject).d();
            RealmList<Article> unmanagedlistArticles = new RealmList<Article>();
            ((PromotedContentRealmProxyInterface) unmanagedObject).a(unmanagedlistArticles);
            int nextDepthArticles = currentDepth + 1;
            int sizeArticles = managedlistArticles.size();
            for (int iArticles = 0; iArticles < sizeArticles; iArticles++) {
                Article item = ArticleRealmProxy.a(managedlistArticles.b(iArticles), nextDepthArticles, maxDepth, cache);
                unmanagedlistArticles.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites title, url and articles of the managed realmObject from newObject. The slug is
     * not written, because it is what located the row.
     */
    private static PromotedContent a(Realm realm, PromotedContent realmObject, PromotedContent newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PromotedContentRealmProxyInterface) realmObject).b(((PromotedContentRealmProxyInterface) newObject).Q_());
        ((PromotedContentRealmProxyInterface) realmObject).c(((PromotedContentRealmProxyInterface) newObject).c());
        RealmList<Article> articlesList = ((PromotedContentRealmProxyInterface) newObject).d();
        RealmList<Article> articlesRealmList = ((PromotedContentRealmProxyInterface) realmObject).d();
        // The existing list is cleared even when newObject's list is null, which leaves the row
        // with no articles. Nested articles are always copied with update set to true.
        articlesRealmList.clear();
        if (articlesList != null) {
            for (int i = 0; i < articlesList.size(); i++) {
                Article articlesItem = (Article) cache.get((Article) articlesList.b(i));
                if (articlesItem != null) {
                    articlesRealmList.a(articlesItem);
                } else {
                    articlesRealmList.a(ArticleRealmProxy.a(realm, (Article) articlesList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading its row. Otherwise each field
        // prints as {name:value} with null shown as the text null, and articles shows only its
        // size, for example PromotedContent =
        // [{slug:x},{title:null},{url:u},{articles:RealmList<Article>[2]}].
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromotedContent = [");
        stringBuilder.append("{");
        stringBuilder.append("slug:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(Q_() != null ? Q_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("articles:");
        stringBuilder.append("RealmList<Article>[").append(d().size()).append("]");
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
        // The hash uses the Realm f() value, the table name and the row index, the same three
        // values equals() compares, so equal proxies hash alike. The 64-bit row index is folded
        // into an int by XOR-ing its high and low halves.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same stored row, not equal field values. It requires the same
        // concrete class, the same f() value, the same table name and the same row index, so two
        // proxies with one slug in different Realm files are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotedContentRealmProxy aPromotedContent = (PromotedContentRealmProxy)o;

        String path = b.a().f();
        String otherPath = aPromotedContent.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aPromotedContent.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aPromotedContent.b.b().c()) return false;

        return true;
    }

}
