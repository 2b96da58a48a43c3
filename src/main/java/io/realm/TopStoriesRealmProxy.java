/*
 * Binds a TopStories model to a row of the class_TopStories table. Its channel and promotedContent
 * links and its articles link list are read and written through accessors that go straight to that
 * row. Static helpers do the rest: they create the table schema, check an existing schema against
 * the three expected columns, copy an unmanaged object graph into a Realm, insert objects by row
 * index, and build unmanaged deep copies. A cache map passed through each call is shared with the
 * Category, Article and PromotedContent proxies, so each source object is copied once and shared
 * or cyclic references end up on the same row. The instance accessors read fields a and b, which
 * only b() fills, so b() must run before any accessor.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.PromotedContent;
import com.talnora.liputan6.android.entity.realm.TopStories;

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

public class TopStoriesRealmProxy extends TopStories
    implements TopStoriesRealmProxyInterface, RealmObjectProxy {

    /**
     * Column indices for this class, taken from the thread context's c() in b().
     */
    private TopStoriesRealmProxy$TopStoriesColumnInfo a;
    /**
     * Proxy state behind this object; it stays null until b() runs, and b() uses that null to set
     * up only once.
     */
    private ProxyState<TopStories> b;
    /**
     * Cached articles list wrapper; V_() creates it on the first call and returns it after that.
     */
    private RealmList<Article> c;

    /**
     * Unmodifiable list of the three field names, in the same order the table columns are added.
     */
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("channel");
        fieldNames.add("articles");
        fieldNames.add("promotedContent");
        d = Collections.unmodifiableList(fieldNames);
    }

    TopStoriesRealmProxy() {
        b.g();
    }

    /**
     * Reads the current thread's BaseRealm.g context and copies its values into a new ProxyState
     * along with the column info. When b already exists it does nothing, so repeated calls keep
     * the first state.
     */
    @Override
    public final void b() {
        if (b == null) {
            BaseRealm$RealmObjectContext context = BaseRealm.g.get();
            a = (TopStoriesRealmProxy$TopStoriesColumnInfo) context.c();
            b = new ProxyState<TopStories>(this);
            b.a(context.a());
            b.a(context.b());
            b.a(context.d());
            b.a(context.e());
        }
    }

    /**
     * Returns null when the row reports b.b().a(a.a) for the channel column. Otherwise it asks
     * b.a() for a Category built from the row's m(a.a) value, with an empty list of excluded
     * fields.
     */
    @Override
    @SuppressWarnings("cast")
    public final Category a() {
        b.a().e();
        if (b.b().a(a.a)) {
            return null;
        }
        return b.a().a(Category.class, b.b().m(a.a), Collections.<String>emptyList());
    }

    /**
     * Takes one of two paths depending on b.f(). When b.f() holds, the call returns with no effect
     * unless b.c() is true and "channel" is not in b.d(). A plain value is then turned into a
     * proxy through realm.a(...), and the link is written with row.b().a(..., true). Otherwise any
     * value that is not a valid proxy throws. On both paths null goes to o(a.a), and a value tied
     * to another Realm instance throws.
     */
    @Override
    public final void a(Category value) {
        if (b.f()) {
            if (!b.c() || b.d().contains("channel")) {
                return;
            }

            // A plain Category is handed to the Realm's a(...) so that a proxy gets linked; a
            // value that is already a proxy is used as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) b.a()).a(value);
            }

            final Row row = b.b();

            if (value == null) {
                row.o(a.a);
                return;
            }

            if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // This is an identity comparison: the value's state must hold the very same b.a()
            // instance, not just an equal one.
            if (((RealmObjectProxy) value).G_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The link target is named by the c() of the value's own state row.
            row.b().a(a.a, row.c(), ((RealmObjectProxy) value).G_().b().c(), true);
        } else {
            b.a().e();

            if (value == null) {
                b.b().o(a.a);
                return;
            }

            if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).G_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            b.b().b(a.a, ((RealmObjectProxy) value).G_().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<Article> V_() {
        b.a().e();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.b);
            c = new RealmList<Article>(Article.class, linkView, b.a());
            return c;
        }
    }

    /**
     * Replaces the whole articles link list. Under b.f() the same b.c()/b.d() early return as the
     * single-link setters applies, and a list whose a() is false is rebuilt with each plain
     * element passed through realm.a(...). Null elements are kept, then fail the check below.
     */
    @Override
    public final void a(RealmList<Article> value) {
        if (b.f()) {
            if (!b.c() || b.d().contains("articles")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) b.a();
                RealmList<Article> original = value;
                value = new RealmList<Article>();
                for (Iterator<Article> it = original.iterator(); it.hasNext();) {
                    Article item = it.next();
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
        // The old links are cleared before anything is checked, so a null value leaves the list
        // empty. If the checks throw part way through, the list is left partly filled: for [p1,
        // bad, p2], only p1 stays linked.
        links.a();
        if (value == null) {
            return;
        }
        for (Iterator<Article> it = (Iterator<Article>) value.iterator(); it.hasNext();) {
            RealmModel linkedObject = (RealmModel) it.next();
            if (!(linkedObject instanceof RealmObjectProxy) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Every element must share the very same b.a() instance as this object.
            if (((RealmObjectProxy) linkedObject).G_().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is linked by its own state row's c(), in iteration order, so the stored
            // order follows the given list.
            links.b(((RealmObjectProxy) linkedObject).G_().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final PromotedContent c() {
        b.a().e();
        if (b.b().a(a.c)) {
            return null;
        }
        return b.a().a(PromotedContent.class, b.b().m(a.c), Collections.<String>emptyList());
    }

    /**
     * Mirrors the Category setter for column a.c. It uses the same b.f() split, the same early
     * return on b.c()/"promotedContent" in b.d(), the same null handling through o(a.c), and the
     * same check that the value belongs to the same Realm instance.
     */
    @Override
    public final void a(PromotedContent value) {
        if (b.f()) {
            if (!b.c() || b.d().contains("promotedContent")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) b.a()).a(value);
            }

            final Row row = b.b();

            if (value == null) {
                row.o(a.c);
                return;
            }

            if (!RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).G_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            row.b().a(a.c, row.c(), ((RealmObjectProxy) value).G_().b().c(), true);
        } else {
            b.a().e();

            if (value == null) {
                b.b().o(a.c);
                return;
            }

            if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).G_().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            b.b().b(a.c, ((RealmObjectProxy) value).G_().b().c());
        }
    }

    /**
     * Returns the class_TopStories table, creating it when sharedRealm.a reports it absent. Each
     * target table is created through its own proxy before the link column that points to it,
     * because table.a needs the target table as an argument. Columns are added in the order
     * channel, articles, promotedContent, which matches the field list d.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_TopStories")) {
            table = sharedRealm.b("class_TopStories");
            if (!sharedRealm.a("class_Category")) {
                CategoryRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "channel", sharedRealm.b("class_Category"));
            if (!sharedRealm.a("class_Article")) {
                ArticleRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedRealm.b("class_Article"));
            if (!sharedRealm.a("class_PromotedContent")) {
                PromotedContentRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "promotedContent", sharedRealm.b("class_PromotedContent"));
            table.b("");
        } else {
            // When the table already exists it is returned as it is, and its columns are not
            // checked here.
            table = sharedRealm.b("class_TopStories");
        }
        return table;
    }

    /**
     * Checks an existing class_TopStories table against the expected schema and returns its column
     * indices. On the first mismatch it throws RealmMigrationNeededException carrying
     * sharedRealm.h(). A count of 3 columns passes and fewer always fails. More than 3 fails
     * unless allowExtraColumns is set, in which case it is only logged: with 4 columns and the
     * flag set, one log line reports 4 and the checks go on by field name.
     */
    public static TopStoriesRealmProxy$TopStoriesColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_TopStories")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'TopStories' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TopStories");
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
        // Maps each column name to its type, so the later checks work by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks so that the link columns can be looked up by index when
        // comparing target tables.
        final TopStoriesRealmProxy$TopStoriesColumnInfo columnInfo = new TopStoriesRealmProxy$TopStoriesColumnInfo(sharedRealm.h(), table);

        // A table with a primary key is rejected; the message names the key column from table.e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        // Each field is checked in the same order: it exists, it has the right column type, its
        // target class table exists, and the link column's target table matches that class table
        // by a().
        if (!columnTypes.containsKey("channel")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("channel") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Category' for field 'channel'");
        }
        if (!sharedRealm.a("class_Category")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Category' for field 'channel'");
        }
        Table table_2 = sharedRealm.b("class_Category");
        if (!table.d(columnInfo.a).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'channel': '" + table.d(columnInfo.a).j() + "' expected - was '" + table_2.j() + "'");
        }
        // The articles field must be a LIST column that links to class_Article.
        if (!columnTypes.containsKey("articles")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articles'");
        }
        if (columnTypes.get("articles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Article' for field 'articles'");
        }
        if (!sharedRealm.a("class_Article")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Article' for field 'articles'");
        }
        Table table_3 = sharedRealm.b("class_Article");
        if (!table.d(columnInfo.b).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'articles': '" + table.d(columnInfo.b).j() + "' expected - was '" + table_3.j() + "'");
        }
        if (!columnTypes.containsKey("promotedContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'promotedContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promotedContent") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'PromotedContent' for field 'promotedContent'");
        }
        if (!sharedRealm.a("class_PromotedContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_PromotedContent' for field 'promotedContent'");
        }
        Table table_4 = sharedRealm.b("class_PromotedContent");
        if (!table.d(columnInfo.c).a(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'promotedContent': '" + table.d(columnInfo.c).j() + "' expected - was '" + table_4.j() + "'");
        }
        return columnInfo;
    }

    public static String e() {
        return "class_TopStories";
    }

    @SuppressWarnings("cast")
    public static TopStories a(Realm realm, TopStories object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopStories) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates the new row object and puts it in the cache before following any link. A cycle that
     * leads back to newObject then finds this copy instead of recursing forever. Each linked
     * object or list item reuses its cached copy if there is one; otherwise it is copied by its
     * own proxy with the same update flag and cache. A null channel or promotedContent is written
     * as null.
     */
    private static TopStories b(Realm realm, TopStories newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopStories) cachedRealmObject;
        } else {
            TopStories realmObject = realm.a(TopStories.class, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            Category categoryObj = ((TopStoriesRealmProxyInterface) newObject).a();
            if (categoryObj != null) {
                Category cachedcategoryObj = (Category) cache.get(categoryObj);
                if (cachedcategoryObj != null) {
                    ((TopStoriesRealmProxyInterface) realmObject).a(cachedcategoryObj);
                } else {
                    ((TopStoriesRealmProxyInterface) realmObject).a(CategoryRealmProxy.a(realm, categoryObj, update, cache));
                }
            } else {
                ((TopStoriesRealmProxyInterface) realmObject).a((Category) null);
            }
            RealmList<Article> articlesList = ((TopStoriesRealmProxyInterface) newObject).V_();
            // A null articles list leaves the new object's list as it is.
            if (articlesList != null) {
                RealmList<Article> articlesRealmList = ((TopStoriesRealmProxyInterface) realmObject).V_();
                // Items are appended in source order. An item that appears twice maps to the same
                // cached copy both times, so the list holds two links to one row.
                for (int i = 0; i < articlesList.size(); i++) {
                    Article articlesItem = articlesList.b(i);
                    Article cacheArticle = (Article) cache.get(articlesItem);
                    if (cacheArticle != null) {
                        articlesRealmList.a(cacheArticle);
                    } else {
                        articlesRealmList.a(ArticleRealmProxy.a(realm, articlesList.b(i), update, cache));
                    }
                }
            }
            PromotedContent promotedContentObj = ((TopStoriesRealmProxyInterface) newObject).c();
            if (promotedContentObj != null) {
                PromotedContent cachedpromotedContentObj = (PromotedContent) cache.get(promotedContentObj);
                if (cachedpromotedContentObj != null) {
                    ((TopStoriesRealmProxyInterface) realmObject).a(cachedpromotedContentObj);
                } else {
                    ((TopStoriesRealmProxyInterface) realmObject).a(PromotedContentRealmProxy.a(realm, promotedContentObj, update, cache));
                }
            } else {
                ((TopStoriesRealmProxyInterface) realmObject).a((PromotedContent) null);
            }
            return realmObject;
        }
    }

    /**
     * Inserts object through native table calls and returns its row index. If the object is
     * already managed by a Realm with the same f(), no row is written and its existing row index
     * is returned. A null channel, articles or promotedContent is skipped, so this call never
     * writes those columns.
     */
    public static long a(Realm realm, TopStories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        long tableNativePtr = realm.b(TopStories.class).a();
        TopStoriesRealmProxy$TopStoriesColumnInfo columnInfo = (TopStoriesRealmProxy$TopStoriesColumnInfo) realm.f.a(TopStories.class);
        // Adds one empty row; all link columns are filled in after it exists.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Stored before the links are followed, so objects linking back to this one reuse this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Category categoryObj = ((TopStoriesRealmProxyInterface)object).a();
        if (categoryObj != null) {
            Long cacheFieldcategoryObj = cache.get(categoryObj);
            if (cacheFieldcategoryObj == null) {
                cacheFieldcategoryObj = CategoryRealmProxy.a(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cacheFieldcategoryObj, false);
        }
        RealmList<Article> articlesList = ((TopStoriesRealmProxyInterface)object).V_();
        if (articlesList != null) {
            // Opens a native link view on the new row's articles column; it is closed after every
            // item has been added.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
            for (Article articlesItem : articlesList) {
                Long cacheItemIndexarticles = cache.get(articlesItem);
                if (cacheItemIndexarticles == null) {
                    cacheItemIndexarticles = ArticleRealmProxy.a(realm, articlesItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexarticles);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }

        PromotedContent promotedContentObj = ((TopStoriesRealmProxyInterface)object).c();
        if (promotedContentObj != null) {
            Long cacheFieldpromotedContentObj = cache.get(promotedContentObj);
            if (cacheFieldpromotedContentObj == null) {
                cacheFieldpromotedContentObj = PromotedContentRealmProxy.a(realm, promotedContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheFieldpromotedContentObj, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the way the single-object insert does, but returns
     * nothing; the row indices are left only in the cache. Link columns are set through
     * table.a(...) instead of the static native call.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TopStories.class);
        long tableNativePtr = table.a();
        TopStoriesRealmProxy$TopStoriesColumnInfo columnInfo = (TopStoriesRealmProxy$TopStoriesColumnInfo) realm.f.a(TopStories.class);
        TopStories object = null;
        while (objects.hasNext()) {
            object = (TopStories) objects.next();
            // Objects already in the cache were handled earlier with this cache, so an object that
            // appears twice in the iterator gives only one row.
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm with the same f() is only recorded by its
                // existing row index, with nothing written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Category categoryObj = ((TopStoriesRealmProxyInterface)object).a();
                if (categoryObj != null) {
                    Long cacheFieldcategoryObj = cache.get(categoryObj);
                    if (cacheFieldcategoryObj == null) {
                        cacheFieldcategoryObj = CategoryRealmProxy.a(realm, categoryObj, cache);
                    }
                    table.a(columnInfo.a, rowIndex, cacheFieldcategoryObj, false);
                }
                RealmList<Article> articlesList = ((TopStoriesRealmProxyInterface)object).V_();
                if (articlesList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                    for (Article articlesItem : articlesList) {
                        Long cacheItemIndexarticles = cache.get(articlesItem);
                        if (cacheItemIndexarticles == null) {
                            cacheItemIndexarticles = ArticleRealmProxy.a(realm, articlesItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexarticles);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }

                PromotedContent promotedContentObj = ((TopStoriesRealmProxyInterface)object).c();
                if (promotedContentObj != null) {
                    Long cacheFieldpromotedContentObj = cache.get(promotedContentObj);
                    if (cacheFieldpromotedContentObj == null) {
                        cacheFieldpromotedContentObj = PromotedContentRealmProxy.a(realm, promotedContentObj, cache);
                    }
                    table.a(columnInfo.c, rowIndex, cacheFieldpromotedContentObj, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TopStories from a managed one. It returns null for a negative maxDepth
     * or a null input. The cache keeps the depth at which each copy was made. This object is
     * always built at depth 0, so a cached copy at depth 0 or lower is returned as it is. A copy
     * made at a deeper level is reused and its fields refilled at depth 0. Linked objects are
     * passed to their own proxies at depth 1.
     */
    public static TopStories a(TopStories realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopStories unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (TopStories) cachedObject.b;
            } else {
                unmanagedObject = (TopStories) cachedObject.b;
                // Marks the reused copy as built at depth 0, so later lookups of this object
                // return it without refilling.
                cachedObject.a = 0;
            }
        } else {
            unmanagedObject = new TopStories();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(0, unmanagedObject));
        }
        // Deep copy of channel
        ((TopStoriesRealmProxyInterface) unmanagedObject).a(CategoryRealmProxy.a(((TopStoriesRealmProxyInterface) realmObject).a(), 1, maxDepth, cache));
        // Deep copy of articles
        if (maxDepth == 0) {
            ((TopStoriesRealmProxyInterface) unmanagedObject).a((RealmList<Article>) null);
        } else {
            // Only reached when maxDepth is above 0; at 0 the articles field is set to null
            // instead of to an empty list. The new list is attached before it is filled, and each
            // Article is copied at depth 1 in source order.
            RealmList<Article> managedlistValue = ((TopStoriesRealmProxyInterface) realmObject).V_();
            RealmList<Article> unmanagedlistValue = new RealmList<Article>();
            ((TopStoriesRealmProxyInterface) unmanagedObject).a(unmanagedlistValue);
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Article item = ArticleRealmProxy.a(managedlistValue.b(i), 1, maxDepth, cache);
                unmanagedlistValue.a(item);
            }
        }
        // Deep copy of promotedContent
        ((TopStoriesRealmProxyInterface) unmanagedObject).a(PromotedContentRealmProxy.a(((TopStoriesRealmProxyInterface) realmObject).c(), 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object. Links are shown only by class name or null,
        // and articles only by its size: for example "TopStories =
        // [{channel:Category},{articles:RealmList<Article>[3]},{promotedContent:null}]".
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopStories = [");
        stringBuilder.append("{channel:");
        stringBuilder.append(a() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articles:");
        stringBuilder.append("RealmList<Article>[").append(V_().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotedContent:");
        stringBuilder.append(c() != null ? "PromotedContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state. The setters and copy helpers read it from other proxies to compare
     * owning Realm instances and to get row indices.
     */
    @Override
    public final ProxyState G_() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: b.a().f(), the table name from j(),
        // and the row index. This way equal proxies hash alike. The long index is folded to an int
        // by XOR of its high and low halves, so row 5 gives 5.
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
        // Equal when both objects are the same class and share b.a().f(), the table name and the
        // row index. For the two strings, null matches only null. Any other class is never equal,
        // and that includes an unmanaged TopStories.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopStoriesRealmProxy aTopStories = (TopStoriesRealmProxy)o;

        String path = b.a().f();
        String otherPath = aTopStories.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aTopStories.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aTopStories.b.b().c()) return false;

        return true;
    }
}
