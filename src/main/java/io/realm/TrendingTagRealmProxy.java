/*
 * Stores a TrendingTag model object in a Realm table named "class_TrendingTag", where each row has
 * one link to a Tag and a list of links to Article rows. The static methods a(SharedRealm) and
 * a(SharedRealm, boolean) create that table and check it against the expected schema. The instance
 * methods read and write the link columns of the proxy's own row through ProxyState b, using
 * column keys held in TrendingTagColumnInfo a; b() must run before any accessor, because it
 * creates both. The copy, insert and detach methods walk the tag and article links recursively
 * through TagRealmProxy and ArticleRealmProxy. They share a caller-supplied map, so an object
 * reached twice maps to a single result.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Tag;
import com.talnora.liputan6.android.entity.realm.TrendingTag;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TrendingTagRealmProxy extends TrendingTag
    implements RealmObjectProxy, TrendingTagRealmProxyInterface {

    /**
     * Resolves the two column keys of the TrendingTag table by field name and hands a name-to-key
     * map to the base class through a(hashmap).
     */
    static final class TrendingTagColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Key of the "tag" column; used with the row and table calls for the Tag link.
         */
        public long a;
        /**
         * Key of the "articles" column; used to fetch and validate the Article link list.
         */
        public long b;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to the base class's a() and casts the result, so the copy keeps this
            // subclass type.
            return (TrendingTagColumnInfo) super.a();
        }

        TrendingTagColumnInfo(String str, Table table) {
            Map hashmap = new HashMap(2);
            // The keys are resolved in the same order as the static name list d: "tag" first, then
            // "articles".
            a = a(str, table, "TrendingTag", "tag");
            hashmap.put("tag", Long.valueOf(a));
            b = a(str, table, "TrendingTag", "articles");
            hashmap.put("articles", Long.valueOf(b));
            a(hashmap);
        }

        @Override
        public final void a(ColumnInfo columninfo) {
            // Takes over both keys and the base map from another instance, so a caller holding
            // this object sees the other instance's column layout.
            TrendingTagColumnInfo other = (TrendingTagColumnInfo) columninfo;
            a = other.a;
            b = other.b;
            a(other.b());
        }
    }

    /**
     * Created once in b(); every accessor and the hashCode/equals methods read the Realm and row
     * through it.
     */
    private ProxyState<TrendingTag> b;
    /**
     * Column keys taken from the object context in b(); all column reads and writes use them.
     */
    private TrendingTagColumnInfo a;
    /**
     * Article list wrapper, built on the first Z_() call and returned again on later calls.
     */
    private RealmList<Article> c;
    /**
     * Field names in schema order; wrapped as unmodifiable so callers cannot change the list.
     */
    private static final List<String> d;
    static {
        List arraylist = new ArrayList();
        arraylist.add("tag");
        arraylist.add("articles");
        d = Collections.unmodifiableList(arraylist);
    }

    TrendingTagRealmProxy() {
        b.g();
    }

    @Override
    public final void b() {
        // Only the first call does any work; later calls keep the existing state and column info.
        if (b == null) {
            // The context held by BaseRealm.g supplies the column info and the four values copied
            // into the new ProxyState.
            io.realm.BaseRealm.RealmObjectContext objectcontext = (io.realm.BaseRealm.RealmObjectContext) BaseRealm.g.get();
            a = (TrendingTagColumnInfo)objectcontext.c();
            b = new ProxyState(this);
            b.a(objectcontext.a());
            b.a(objectcontext.b());
            b.a(objectcontext.d());
            b.a(objectcontext.e());
        }
    }

    @Override
    public final Tag a() {
        b.a().e();
        // When the row's a(...) check on the tag column is true, the getter returns null;
        // otherwise it builds a Tag for the value m(...) returns for that column.
        if (b.b().a(a.a)) {
            return null;
        } else {
            return b.a().a(Tag.class, b.b().m(a.a), Collections.emptyList());
        }
    }

    @Override
    public final void a(Tag tag) {
        // There are two write paths: the first accepts plain objects and converts them, the second
        // accepts only objects that are already proxies.
        if (b.f()) {
            // On the first path the setter does nothing unless b.c() is true and "tag" is absent
            // from the list b.d() returns.
            if (b.c() && !b.d().contains("tag")) {
                // A plain Tag is passed through the Realm's a(...) first, so the checks below see
                // a proxy rather than a plain object.
                if (tag != null && !(tag instanceof RealmObjectProxy)) {
                    tag = ((Realm)b.a()).a(tag);
                }
                io.realm.internal.Row row = b.b();
                if (tag == null) {
                    row.o(a.a);
                    return;
                }
                if (RealmObject.a(tag)) {
                    // Realms are compared by identity, so a managed Tag from any other Realm
                    // instance is rejected.
                    if (((RealmObjectProxy)tag).G_().a() != b.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Writes the link through the row's table, from this row's c() to the target
                    // row's c(), with a trailing true argument.
                    row.b().a(a.a, row.c(), ((RealmObjectProxy)tag).G_().b().c(), true);
                    return;
                } else {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            }
        } else {
            b.a().e();
            if (tag == null) {
                b.b().o(a.a);
                return;
            }
            // A plain, non-proxy Tag falls into the exception below, unlike on the first write
            // path.
            if (tag instanceof RealmObjectProxy && RealmObject.a(tag)) {
                if (((RealmObjectProxy)tag).G_().a() != b.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                b.b().b(a.a, ((RealmObjectProxy)tag).G_().b().c());
                return;
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        }
    }

    @Override
    public final RealmList<Article> Z_() {
        b.a().e();
        // Returning the cached wrapper means repeated calls hand back one and the same RealmList
        // object.
        if (c != null) {
            return c;
        } else {
            LinkView linkview = b.b().n(a.b);
            c = new RealmList(com.talnora.liputan6.android.entity.realm.Article.class, linkview, b.a());
            return c;
        }
    }

    @Override
    public final void a(RealmList<Article> realmlist) {
        if (b.f()) {
            // On the first path the list is left unchanged unless b.c() is true and "articles" is
            // absent from b.d().
            if (!b.c() || b.d().contains("articles")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (realmlist != null && !realmlist.a()) {
                Realm realm = (Realm)b.a();
                RealmList managedList = new RealmList();
                RealmList source = realmlist;
                for (Iterator iterator = source.iterator(); iterator.hasNext();) {
                    Article next = (Article)iterator.next();
                    Article article = next;
                    // Null elements and proxies are kept as they are. Example: [proxyA, plainB]
                    // becomes [proxyA, the result of realm.a(plainB)].
                    if (article == null || article instanceof RealmObjectProxy) {
                        managedList.a(article);
                    } else {
                        managedList.a((Article) realm.a(article));
                    }
                }

                realmlist = managedList;
            }
        }
        b.a().e();
        LinkView linkview = b.b().n(a.b);
        // linkview.a() runs before the null check, so a null argument ends the method right after
        // that call and appends nothing.
        linkview.a();
        if (realmlist == null) {
            return;
        }
        Iterator modelIterator = realmlist.iterator();
        do {
            if (!modelIterator.hasNext()) {
                return;
            }
            RealmModel realmmodel = (RealmModel)modelIterator.next();
            // If an element fails a check, the elements before it have already been passed to
            // linkview.b when the exception is thrown.
            if (!(realmmodel instanceof RealmObjectProxy) || !RealmObject.a(realmmodel)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)realmmodel).G_().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the target row's c() value to the link list, in the order the source list
            // iterates.
            linkview.b(((RealmObjectProxy)realmmodel).G_().b().c());
        } while (true);
    }

    public static Table a(SharedRealm sharedrealm) {
        // When the table is missing, it is built here. The Tag and Article tables are created
        // first when absent, so each link column has an existing target table.
        if (!sharedrealm.a("class_TrendingTag")) {
            Table table = sharedrealm.b("class_TrendingTag");
            if (!sharedrealm.a("class_Tag")) {
                TagRealmProxy.a(sharedrealm);
            }
            table.a(RealmFieldType.OBJECT, "tag", sharedrealm.b("class_Tag"));
            if (!sharedrealm.a("class_Article")) {
                ArticleRealmProxy.a(sharedrealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedrealm.b("class_Article"));
            table.b("");
            return table;
        } else {
            // An existing table is returned as is, without checking its columns.
            return sharedrealm.b("class_TrendingTag");
        }
    }

    /**
     * Validates the stored table and returns its column keys, or throws
     * RealmMigrationNeededException. With exactly 2 columns it passes the count check. With 3, a
     * true flag only logs and continues, while false throws. With 1, it throws regardless of the
     * flag.
     */
    public static TrendingTagColumnInfo a(SharedRealm sharedrealm, boolean flag) {
        if (!sharedrealm.a("class_TrendingTag"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "The 'TrendingTag' class is missing from the schema for this Realm.");
        Table table = sharedrealm.b("class_TrendingTag");
        long l = table.c();
        if (l != 2L) {
            if (l < 2L)
                throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Field count is less than expected - expected 2 but was ")).append(l).toString());
            if (flag) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", new Object[] {
                    Long.valueOf(l)
                });
            } else {
                throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Field count is more than expected - expected 2 but was ")).append(l).toString());
            }
        }
        java.util.HashMap hashmap = new HashMap();
        // Builds a map from each column's name to its type, so the checks below can look fields up
        // by name.
        for (long column = 0L; column < l; column++) {
            String s = table.b(column);
            hashmap.put(s, table.c(column));
        }

        TrendingTagColumnInfo trendingtagcolumninfo = new TrendingTagColumnInfo(sharedrealm.h(), table);
        // A true table.f() is rejected, and the message names the field at table.e().
        if (table.f())
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Primary Key defined for field ")).append(table.b(table.e())).append(" was removed.").toString());
        if (!hashmap.containsKey("tag"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing field 'tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if (hashmap.get("tag") != RealmFieldType.OBJECT)
            throw new RealmMigrationNeededException(sharedrealm.h(), "Invalid type 'Tag' for field 'tag'");
        if (!sharedrealm.a("class_Tag"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing class 'class_Tag' for field 'tag'");
        Table tagTable = sharedrealm.b("class_Tag");
        // The "tag" link must target the class_Tag table; the message shows both table names.
        if (!table.d(trendingtagcolumninfo.a).a(tagTable))
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Invalid RealmObject for field 'tag': '")).append(table.d(trendingtagcolumninfo.a).j()).append("' expected - was '").append(tagTable.j()).append("'").toString());
        if (!hashmap.containsKey("articles"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing field 'articles'");
        if (hashmap.get("articles") != RealmFieldType.LIST)
            throw new RealmMigrationNeededException(sharedrealm.h(), "Invalid type 'Article' for field 'articles'");
        if (!sharedrealm.a("class_Article"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing class 'class_Article' for field 'articles'");
        Table articleTable = sharedrealm.b("class_Article");
        // The "articles" list must target the class_Article table.
        if (!table.d(trendingtagcolumninfo.b).a(articleTable)) {
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Invalid RealmList type for field 'articles': '")).append(table.d(trendingtagcolumninfo.b).j()).append("' expected - was '").append(articleTable.j()).append("'").toString());
        } else {
            return trendingtagcolumninfo;
        }
    }

    public static String c() {
        // Table name used by the create and validate methods above.
        return "class_TrendingTag";
    }

    /**
     * Copies into realm in this order. First, a proxy whose Realm has a different c value is
     * rejected. Next, one already stored under the same path f() is returned unchanged. Then an
     * earlier copy in map is reused. Only otherwise is a new object built by b(...).
     */
    public static TrendingTag a(Realm realm, TrendingTag trendingtag, boolean flag, Map<RealmModel, RealmObjectProxy> map) {
        if (trendingtag instanceof RealmObjectProxy && ((RealmObjectProxy)trendingtag).G_().a() != null && ((RealmObjectProxy)trendingtag).G_().a().c != realm.c)
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        if (trendingtag instanceof RealmObjectProxy && ((RealmObjectProxy)trendingtag).G_().a() != null && ((RealmObjectProxy)trendingtag).G_().a().f().equals(realm.f()))
            return trendingtag;
        BaseRealm.g.get();
        RealmObjectProxy realmobjectproxy = (RealmObjectProxy)map.get(trendingtag);
        TrendingTag result;
        if (realmobjectproxy != null)
            result = (TrendingTag)realmobjectproxy;
        else
            result = b(realm, trendingtag, flag, map);
        return result;
    }

    private static TrendingTag b(Realm realm, TrendingTag trendingtag, boolean flag, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmobjectproxy = (RealmObjectProxy)map.get(trendingtag);
        TrendingTag newObject;
        if (realmobjectproxy != null) {
            newObject = (TrendingTag)realmobjectproxy;
        } else {
            newObject = (TrendingTag)realm.a(com.talnora.liputan6.android.entity.realm.TrendingTag.class, Collections.emptyList());
            // The new object is registered before its links are followed, so any path that reaches
            // this source again gets this object back.
            map.put(trendingtag, (RealmObjectProxy)newObject);
            Tag tag = ((TrendingTagRealmProxyInterface)trendingtag).a();
            if (tag != null) {
                // A Tag already copied in this pass is linked directly instead of being copied
                // again.
                Tag cachedTag = (Tag)map.get(tag);
                if (cachedTag != null)
                    ((TrendingTagRealmProxyInterface)newObject).a(cachedTag);
                else
                    ((TrendingTagRealmProxyInterface)newObject).a(TagRealmProxy.a(realm, tag, flag, map));
            } else {
                ((TrendingTagRealmProxyInterface)newObject).a((Tag) null);
            }
            // Articles are copied by index; each is taken from map when present, otherwise copied
            // through ArticleRealmProxy with the same flag and map.
            RealmList realmlist = ((TrendingTagRealmProxyInterface)trendingtag).Z_();
            if (realmlist != null) {
                RealmList newArticles = ((TrendingTagRealmProxyInterface)newObject).Z_();
                for (int i = 0; i < realmlist.size(); i++) {
                    Article article = (Article)realmlist.b(i);
                    Article cachedArticle = (Article)map.get(article);
                    if (cachedArticle != null)
                        newArticles.a(cachedArticle);
                    else
                        newArticles.a(ArticleRealmProxy.a(realm, (Article)realmlist.b(i), flag, map));
                }

            }
        }
        return newObject;
    }

    /**
     * Inserts one object and returns its row. An object already stored under the same path f()
     * returns its existing row, and nothing is inserted.
     */
    public static long a(Realm realm, TrendingTag trendingtag, Map<RealmModel, Long> map) {
        if (trendingtag instanceof RealmObjectProxy && ((RealmObjectProxy)trendingtag).G_().a() != null && ((RealmObjectProxy)trendingtag).G_().a().f().equals(realm.f()))
            return ((RealmObjectProxy)trendingtag).G_().b().c();
        Table table = realm.b(com.talnora.liputan6.android.entity.realm.TrendingTag.class);
        long l = table.a();
        TrendingTagColumnInfo trendingtagcolumninfo = (TrendingTagColumnInfo)realm.f.a(com.talnora.liputan6.android.entity.realm.TrendingTag.class);
        // Adds one empty row and records it in map before following links, so a link back to this
        // object resolves to this row.
        long row = Table.nativeAddEmptyRow(l, 1L);
        map.put(trendingtag, Long.valueOf(row));
        Tag tag = ((TrendingTagRealmProxyInterface)trendingtag).a();
        if (tag != null) {
            Long tagRow = (Long)map.get(tag);
            if (tagRow == null) {
                // A Tag not yet inserted in this pass is inserted first, and its row is then
                // linked.
                tagRow = TagRealmProxy.a(realm, tag, map);
            }
            Table.nativeSetLink(l, trendingtagcolumninfo.a, row, tagRow.longValue(), false);
        }
        RealmList realmlist = ((TrendingTagRealmProxyInterface)trendingtag).Z_();
        if (realmlist != null) {
            // The native link list is opened for the new row and closed after the loop; rows are
            // added in iteration order.
            long linkView = Table.nativeGetLinkView(l, trendingtagcolumninfo.b, row);
            for (Iterator iterator = realmlist.iterator(); iterator.hasNext();) {
                Article article = (Article)iterator.next();
                Long articleRow = (Long)map.get(article);
                if (articleRow == null) {
                    articleRow = ArticleRealmProxy.a(realm, article, map);
                }
                LinkView.nativeAdd(linkView, articleRow.longValue());
            }
            LinkView.nativeClose(linkView);

        }
        return row;
    }

    /**
     * Inserts every object from the iterator. Objects already in map are skipped. Objects already
     * stored in this Realm are only recorded with their existing row. The others get a new row
     * with their links, as in the single-object method.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.b(com.talnora.liputan6.android.entity.realm.TrendingTag.class);
        long l = table.a();
        TrendingTagColumnInfo trendingtagcolumninfo = (TrendingTagColumnInfo)realm.f.a(com.talnora.liputan6.android.entity.realm.TrendingTag.class);
        do {
            if (!iterator.hasNext())
                break;
            TrendingTag trendingtag = (TrendingTag)iterator.next();
            if (!map.containsKey(trendingtag)) {
                if (trendingtag instanceof RealmObjectProxy && ((RealmObjectProxy)trendingtag).G_().a() != null && ((RealmObjectProxy)trendingtag).G_().a().f().equals(realm.f())) {
                    map.put(trendingtag, Long.valueOf(((RealmObjectProxy)trendingtag).G_().b().c()));
                } else {
                    long row = Table.nativeAddEmptyRow(l, 1L);
                    map.put(trendingtag, Long.valueOf(row));
                    Tag tag = ((TrendingTagRealmProxyInterface)trendingtag).a();
                    if (tag != null) {
                        Long tagRow = (Long)map.get(tag);
                        if (tagRow == null) {
                            tagRow = TagRealmProxy.a(realm, tag, map);
                        }
                        // Unlike the single-object insert, this path writes the tag link through
                        // table.a rather than Table.nativeSetLink.
                        table.a(trendingtagcolumninfo.a, row, tagRow.longValue(), false);
                    }
                    RealmList realmlist = ((TrendingTagRealmProxyInterface)trendingtag).Z_();
                    if (realmlist != null) {
                        long linkView = Table.nativeGetLinkView(l, trendingtagcolumninfo.b, row);
                        Iterator articleIterator = realmlist.iterator();
                        while (articleIterator.hasNext()) {
                            Article article = (Article)articleIterator.next();
                            Long articleRow = (Long)map.get(article);
                            if (articleRow == null) {
                                articleRow = ArticleRealmProxy.a(realm, article, map);
                            }
                            LinkView.nativeAdd(linkView, articleRow.longValue());
                        }
                        LinkView.nativeClose(linkView);
                    }
                }
            }
        } while (true);
    }

    /**
     * Builds an unmanaged copy. i is passed on as the depth limit, and the linked objects are
     * copied at depth 1. A negative i or a null source returns null.
     */
    public static TrendingTag a(TrendingTag trendingtag, int i, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> map) {
        if (i < 0 || trendingtag == null)
            return null;
        io.realm.internal.RealmObjectProxy.CacheData cachedata = (io.realm.internal.RealmObjectProxy.CacheData)map.get(trendingtag);
        TrendingTag detached;
        if (cachedata != null) {
            // A cached copy with a positive a is reused but refilled, and its a is reset to 0; a
            // cached copy with a of 0 is returned as is.
            if (cachedata.a > 0) {
                detached = (TrendingTag)cachedata.b;
                cachedata.a = 0;
            } else {
                return (TrendingTag)cachedata.b;
            }
        } else {
            detached = new TrendingTag();
            // Registered before the links are copied, so cycles return this same copy instead of
            // recursing without end.
            map.put(trendingtag, new io.realm.internal.RealmObjectProxy.CacheData(0, detached));
        }
        ((TrendingTagRealmProxyInterface)detached).a(TagRealmProxy.a(((TrendingTagRealmProxyInterface)trendingtag).a(), 1, i, map));
        // With i of 0 the articles list is set to null; the tag is still passed to TagRealmProxy
        // with depth 1 and limit 0.
        if (i == 0) {
            ((TrendingTagRealmProxyInterface)detached).a((RealmList) null);
        } else {
            RealmList realmlist = ((TrendingTagRealmProxyInterface)trendingtag).Z_();
            // The new list is attached to the copy before it is filled; each article is copied at
            // depth 1 with limit i.
            RealmList copiedArticles = new RealmList();
            ((TrendingTagRealmProxyInterface)detached).a(copiedArticles);
            int j = realmlist.size();
            for (int k = 0; k < j; k++) {
                copiedArticles.a(ArticleRealmProxy.a((Article)realmlist.b(k), 1, i, map));
            }

        }
        return detached;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.a returns "Invalid object" without touching the row.
        if (!RealmObject.a(this))
            return "Invalid object";
        StringBuilder stringbuilder = new StringBuilder("TrendingTag = [");
        stringbuilder.append("{tag:");
        // Only whether a Tag is set is shown, not its contents; the articles appear as a count.
        stringbuilder.append(a() != null ? "Tag" : "null");
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{articles:");
        stringbuilder.append("RealmList<Article>[").append(Z_().size()).append("]");
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        return b;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Hashes the Realm path, the table name and the row index. Example: with both strings null
        // and row 0, ((0 + 527) * 31 + 0) * 31 + 0 = 506447.
        String s = b.a().f();
        String s1 = b.b().b().j();
        long l = b.b().c();
        int j;
        if (s != null)
            j = s.hashCode();
        else
            j = 0;
        int k = (j + 527) * 31;
        if (s1 != null)
            i = s1.hashCode();
        return (k + i) * 31 + (int)(l ^ l >>> 32);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Only objects of exactly this proxy class can be equal; a plain TrendingTag never is.
        if (obj == null || getClass() != obj.getClass())
            return false;
        TrendingTagRealmProxy trendingtagrealmproxy;
        String s;
        String s1;
        String s2;
        String s3;
        trendingtagrealmproxy = (TrendingTagRealmProxy)obj;
        s = b.a().f();
        s1 = trendingtagrealmproxy.b.a().f();
        if (s != null) {
            if (!s.equals(s1)) {
                return false;
            }
        } else if (s1 != null) {
            return false;
        }
        s2 = b.b().b().j();
        s3 = trendingtagrealmproxy.b.b().b().j();
        if (s2 != null) {
            if (!s2.equals(s3)) {
                return false;
            }
        } else if (s3 != null) {
            return false;
        }
        // Equal when the Realm path, the table name and the row index c() all match, the same
        // parts hashCode uses.
        if (b.b().c() == trendingtagrealmproxy.b.b().c())
            return true;
        else
            return false;
    }
}
