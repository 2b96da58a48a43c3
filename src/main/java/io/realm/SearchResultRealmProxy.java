/*
 * Backs SearchResult objects with rows of the class_SearchResult table, which has a string keyword
 * column and an articles list column that links to class_Article rows. Instance accessors read and
 * write the current row through proxyState, using the indexes held in columnInfo. Both fields are
 * set together in b(), so b() must run before any accessor, toString, equals or hashCode. Static
 * helpers create or validate the table schema, copy plain objects into a Realm, insert rows by
 * native pointers, and build detached copies limited by depth. The copy, insert and detach helpers
 * share a caller-supplied map, which sends repeated or cyclic references to the same result.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.SearchResult;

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

public class SearchResultRealmProxy extends SearchResult implements SearchResultRealmProxyInterface, RealmObjectProxy {
    /**
     * Field names in schema order, keyword then articles. The list is built once in the static
     * block and cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    private SearchResultRealmProxy$SearchResultColumnInfo columnInfo;
    private ProxyState<SearchResult> proxyState;
    /**
     * Cached lazily by getArticles, so repeated calls return the same RealmList instance for this
     * proxy.
     */
    private RealmList<Article> articlesRealmList;

    /**
     * The first call wraps the LinkView at articlesIndex of the current row in a RealmList bound
     * to this object's realm and caches it. Later calls skip the lookup and return the cached
     * list.
     */
    @Override // io.realm.SearchResultRealmProxyInterface
    public final RealmList<Article> getArticles() {
        this.proxyState.a().e();
        RealmList<Article> realmList = this.articlesRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.articlesRealmList = new RealmList<>(Article.class, this.proxyState.b().n(this.columnInfo.articlesIndex), this.proxyState.a());
        return this.articlesRealmList;
    }

    /**
     * There are two paths. When proxyState.f() is false, the row's link list is cleared and then
     * refilled with the row index of each element. When f() is true, the write happens only if c()
     * is true and "articles" is not in d(). In that case any element that is not a proxy is first
     * passed through realm.a, and the resulting list is linked the same way.
     */
    @Override // io.realm.SearchResultRealmProxyInterface
    public final void setArticles(RealmList<Article> realmList) {
        if (!this.proxyState.f()) {
            this.proxyState.a().e();
            LinkView linkView = this.proxyState.b().n(this.columnInfo.articlesIndex);
            // Clearing happens before the null check, so passing null leaves the stored list
            // empty. An element that fails a check throws after the earlier elements have already
            // been appended.
            linkView.a();
            if (realmList == null) {
                return;
            }
            Iterator<Article> it = realmList.iterator();
            while (it.hasNext()) {
                RealmModel realmModel = (Article) it.next();
                if (!(realmModel instanceof RealmObjectProxy) || !RealmObject.a(realmModel)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                // The realms are compared by reference, so an object from a different Realm
                // instance is rejected even when both open the same file.
                if (((RealmObjectProxy) realmModel).G_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                linkView.b(((RealmObjectProxy) realmModel).G_().b().c());
            }
            return;
        }
        if (this.proxyState.c()) {
            boolean contains = this.proxyState.d().contains("articles");
            RealmList<Article> realmList2 = realmList;
            if (contains) {
                return;
            }
            // A null list skips conversion and only clears the links. If realmList.a() is true,
            // the list is linked exactly as given.
            if (realmList != null && !realmList.a()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<Article> realmList3 = new RealmList<>();
                Iterator<Article> it2 = realmList.iterator();
                while (it2.hasNext()) {
                    Article next = it2.next();
                    // Null elements are kept as they are and then fail the proxy check below with
                    // IllegalArgumentException, because null is never an instance of
                    // RealmObjectProxy.
                    if (next != null && !(next instanceof RealmObjectProxy)) {
                        next = realm.a(next);
                    }
                    realmList3.a(next);
                }
                realmList2 = realmList3;
            }
            this.proxyState.a().e();
            LinkView linkView2 = this.proxyState.b().n(this.columnInfo.articlesIndex);
            linkView2.a();
            if (realmList2 == null) {
                return;
            }
            Iterator<Article> it3 = realmList2.iterator();
            while (it3.hasNext()) {
                RealmModel realmModel2 = (Article) it3.next();
                if (!(realmModel2 instanceof RealmObjectProxy) || !RealmObject.a(realmModel2)) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                if (((RealmObjectProxy) realmModel2).G_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                linkView2.b(((RealmObjectProxy) realmModel2).G_().b().c());
            }
        }
    }

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("keyword");
        arrayList.add("articles");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    SearchResultRealmProxy() {
        this.proxyState.g();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it takes the column info and four values from the context object returned by
     * BaseRealm.g.get() and attaches them to a new ProxyState for this proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm$RealmObjectContext realmObjectContext = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.columnInfo = (SearchResultRealmProxy$SearchResultColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.a(realmObjectContext.a());
        this.proxyState.a(realmObjectContext.b());
        this.proxyState.a(realmObjectContext.d());
        this.proxyState.a(realmObjectContext.e());
    }

    @Override // io.realm.SearchResultRealmProxyInterface
    public final String getKeyword() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.keywordIndex);
    }

    /**
     * When f() is false, it writes straight to the row and uses a separate call for null. When f()
     * is true, the value is written through the row's table at the row's own index, but only if
     * c() is true; otherwise the call does nothing. Unlike setArticles, this path does not consult
     * the d() field list.
     */
    @Override // io.realm.SearchResultRealmProxyInterface
    public final void setKeyword(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.a().e();
            if (str == null) {
                this.proxyState.b().c(this.columnInfo.keywordIndex);
                return;
            } else {
                this.proxyState.b().a(this.columnInfo.keywordIndex, str);
                return;
            }
        }
        if (!this.proxyState.c()) {
            return;
        }
        Row row = this.proxyState.b();
        if (str == null) {
            row.b().b(this.columnInfo.keywordIndex, row.c());
        } else {
            row.b().b(this.columnInfo.keywordIndex, row.c(), str);
        }
    }

    /**
     * An existing table is returned unchanged and is not checked. For a new table, keyword is
     * added first, then articles. Because the list column needs its target table, class_Article is
     * created first if it is missing.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_SearchResult")) {
            Table table = sharedRealm.b("class_SearchResult");
            table.a(RealmFieldType.STRING, "keyword", true);
            if (!sharedRealm.a("class_Article")) {
                ArticleRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "articles", sharedRealm.b("class_Article"));
            table.b("");
            return table;
        }
        return sharedRealm.b("class_SearchResult");
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException. The
     * column count must be 2. More columns are accepted only when allowExtraColumns is true, and
     * then only logged: for example, 3 columns with the flag true logs and continues, while with
     * the flag false it throws. After that, table.f() must be false, keyword must exist as STRING
     * and pass table.a, and articles must be a LIST whose target table passes a() against
     * class_Article.
     */
    public static SearchResultRealmProxy$SearchResultColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_SearchResult")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'SearchResult' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SearchResult");
        long columnCount = table.c();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
        }
        HashMap hashMap = new HashMap();
        // Maps each column name to its RealmFieldType. The type checks below compare enum
        // constants, so the != test by reference is exact.
        for (long j = 0; j < columnCount; j++) {
            hashMap.put(table.b(j), table.c(j));
        }
        // The index lookup runs before the missing-field checks, so the column info is built from
        // the table as it stands.
        SearchResultRealmProxy$SearchResultColumnInfo searchResultColumnInfo = new SearchResultRealmProxy$SearchResultColumnInfo(sharedRealm.h(), table);
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        if (!hashMap.containsKey("keyword")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'keyword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("keyword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'keyword' in existing Realm file.");
        }
        if (!table.a(searchResultColumnInfo.keywordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'keyword' is required. Either set @Required to field 'keyword' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("articles")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articles'");
        }
        if (hashMap.get("articles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Article' for field 'articles'");
        }
        if (!sharedRealm.a("class_Article")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Article' for field 'articles'");
        }
        Table articleTable = sharedRealm.b("class_Article");
        if (table.d(searchResultColumnInfo.articlesIndex).a(articleTable)) {
            return searchResultColumnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'articles': '" + table.d(searchResultColumnInfo.articlesIndex).j() + "' expected - was '" + articleTable.j() + "'");
    }

    public static String getTableName() {
        return "class_SearchResult";
    }

    /**
     * It throws for a proxy whose realm's c field differs from this realm's. It returns the object
     * unchanged when its realm path equals this realm's path. It returns the earlier copy when the
     * map already holds one, and otherwise delegates to copy.
     */
    public static SearchResult copyOrUpdate(Realm realm, SearchResult searchResult, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((searchResult instanceof RealmObjectProxy) && ((RealmObjectProxy) searchResult).G_().a() != null && ((RealmObjectProxy) searchResult).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if ((searchResult instanceof RealmObjectProxy) && ((RealmObjectProxy) searchResult).G_().a() != null && ((RealmObjectProxy) searchResult).G_().a().f().equals(realm.f())) {
            return searchResult;
        }
        BaseRealm.g.get();
        RealmObjectProxy realmObjectProxy = map.get(searchResult);
        if (realmObjectProxy != null) {
            return (SearchResult) realmObjectProxy;
        }
        return copy(realm, searchResult, update, map);
    }

    /**
     * The new managed object is registered in map before the articles are copied. As a result, an
     * Article graph that leads back to this source reaches the new copy through the map instead of
     * copying it again. Each article reuses its mapped copy when there is one; otherwise
     * ArticleRealmProxy.copyOrUpdate copies it with the same update flag and map.
     */
    private static SearchResult copy(Realm realm, SearchResult searchResult, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(searchResult);
        if (realmObjectProxy != null) {
            return (SearchResult) realmObjectProxy;
        }
        SearchResult searchResult2 = (SearchResult) realm.a(SearchResult.class, Collections.emptyList());
        map.put(searchResult, (RealmObjectProxy) searchResult2);
        ((SearchResultRealmProxyInterface) searchResult2).setKeyword(((SearchResultRealmProxyInterface) searchResult).getKeyword());
        RealmList<Article> realmList = ((SearchResultRealmProxyInterface) searchResult).getArticles();
        if (realmList != null) {
            RealmList<Article> articles = ((SearchResultRealmProxyInterface) searchResult2).getArticles();
            for (int i = 0; i < realmList.size(); i++) {
                Article article = (Article) map.get(realmList.b(i));
                if (article != null) {
                    articles.a(article);
                } else {
                    articles.a(ArticleRealmProxy.copyOrUpdate(realm, realmList.b(i), update, map));
                }
            }
        }
        return searchResult2;
    }

    /**
     * Returns the existing row index for an object already managed under this realm's path.
     * Otherwise it adds one empty row and records its index in map before linking, so articles
     * that lead back to this object reuse that row. A null keyword is left unset. Unseen articles
     * are inserted recursively, and their row indexes are appended. Unlike insertAll, it does not
     * look the object itself up in map first.
     */
    public static long insert(Realm realm, SearchResult searchResult, Map<RealmModel, Long> map) {
        if ((searchResult instanceof RealmObjectProxy) && ((RealmObjectProxy) searchResult).G_().a() != null && ((RealmObjectProxy) searchResult).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) searchResult).G_().b().c();
        }
        long nativePtr = realm.b(SearchResult.class).a();
        SearchResultRealmProxy$SearchResultColumnInfo searchResultColumnInfo = (SearchResultRealmProxy$SearchResultColumnInfo) realm.f.a(SearchResult.class);
        long nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
        map.put(searchResult, Long.valueOf(nativeAddEmptyRow));
        String keyword = ((SearchResultRealmProxyInterface) searchResult).getKeyword();
        if (keyword != null) {
            Table.nativeSetString(nativePtr, searchResultColumnInfo.keywordIndex, nativeAddEmptyRow, keyword, false);
        }
        RealmList<Article> articles = ((SearchResultRealmProxyInterface) searchResult).getArticles();
        if (articles != null) {
            // The native link view is closed after all articles are appended. It is opened only
            // when articles is non-null, so an empty list still opens and closes it.
            long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, searchResultColumnInfo.articlesIndex, nativeAddEmptyRow);
            Iterator<Article> it = articles.iterator();
            while (it.hasNext()) {
                Article next = it.next();
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(ArticleRealmProxy.insert(realm, next, map));
                }
                LinkView.nativeAdd(nativeGetLinkView, l.longValue());
            }
            LinkView.nativeClose(nativeGetLinkView);
        }
        return nativeAddEmptyRow;
    }

    /**
     * Fetches the table pointer and column info once, then handles each object as insert does.
     * Objects already in map are skipped, so an object that appears twice in the iterator produces
     * only one row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long nativePtr = realm.b(SearchResult.class).a();
        SearchResultRealmProxy$SearchResultColumnInfo searchResultColumnInfo = (SearchResultRealmProxy$SearchResultColumnInfo) realm.f.a(SearchResult.class);
        while (it.hasNext()) {
            SearchResult searchResult = (SearchResult) it.next();
            if (!map.containsKey(searchResult)) {
                if ((searchResult instanceof RealmObjectProxy) && ((RealmObjectProxy) searchResult).G_().a() != null && ((RealmObjectProxy) searchResult).G_().a().f().equals(realm.f())) {
                    map.put(searchResult, Long.valueOf(((RealmObjectProxy) searchResult).G_().b().c()));
                } else {
                    long nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
                    map.put(searchResult, Long.valueOf(nativeAddEmptyRow));
                    String keyword = ((SearchResultRealmProxyInterface) searchResult).getKeyword();
                    if (keyword != null) {
                        Table.nativeSetString(nativePtr, searchResultColumnInfo.keywordIndex, nativeAddEmptyRow, keyword, false);
                    }
                    RealmList<Article> articles = ((SearchResultRealmProxyInterface) searchResult).getArticles();
                    if (articles != null) {
                        long nativeGetLinkView = Table.nativeGetLinkView(nativePtr, searchResultColumnInfo.articlesIndex, nativeAddEmptyRow);
                        Iterator<Article> it2 = articles.iterator();
                        while (it2.hasNext()) {
                            Article next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(ArticleRealmProxy.insert(realm, next, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l.longValue());
                        }
                        LinkView.nativeClose(nativeGetLinkView);
                    }
                }
            }
        }
    }

    /**
     * Returns null when maxDepth is negative or the source is null. The map stores one detached
     * copy per source object. New entries are stored with 0 as their first value.
     */
    public static SearchResult createDetachedCopy(SearchResult searchResult, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> map) {
        SearchResult searchResult2;
        if (maxDepth < 0 || searchResult == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cacheData = map.get(searchResult);
        if (cacheData != null) {
            // A cached entry whose a is 0 or below is returned as it is. A positive a causes the
            // same instance to be refilled and a to be reset to 0.
            if (cacheData.a <= 0) {
                return (SearchResult) cacheData.b;
            }
            searchResult2 = (SearchResult) cacheData.b;
            cacheData.a = 0;
        } else {
            searchResult2 = new SearchResult();
            map.put(searchResult, new RealmObjectProxy$CacheData<>(0, searchResult2));
        }
        SearchResultRealmProxyInterface searchResultRealmProxyInterface = (SearchResultRealmProxyInterface) searchResult2;
        SearchResultRealmProxyInterface searchResultRealmProxyInterface2 = (SearchResultRealmProxyInterface) searchResult;
        searchResultRealmProxyInterface.setKeyword(searchResultRealmProxyInterface2.getKeyword());
        // With maxDepth 0, only keyword is copied and articles is set to null. With maxDepth 1,
        // each article is copied through ArticleRealmProxy at level 1, with maxDepth bounding how
        // far further links are followed.
        if (maxDepth == 0) {
            searchResultRealmProxyInterface.setArticles((RealmList<Article>) null);
        } else {
            RealmList<Article> articles = searchResultRealmProxyInterface2.getArticles();
            RealmList<Article> realmList = new RealmList<>();
            searchResultRealmProxyInterface.setArticles(realmList);
            int size = articles.size();
            for (int i = 0; i < size; i++) {
                // Linked articles are copied one level below this object.
                realmList.a(ArticleRealmProxy.createDetachedCopy(articles.b(i), 1, maxDepth, map));
            }
        }
        return searchResult2;
    }

    /**
     * Builds text such as SearchResult = [{keyword:news},{articles:RealmList<Article>[3]}].
     * Articles appear only as a count, and a null keyword prints as null. An object that fails
     * RealmObject.a prints as "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SearchResult = [");
        sb.append("{keyword:");
        sb.append(getKeyword() != null ? getKeyword() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{articles:");
        sb.append("RealmList<Article>[");
        sb.append(getArticles().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState G_() {
        return this.proxyState;
    }

    /**
     * Combines the realm path, table name and row index in the same order that equals compares
     * them, so equal proxies share a hash. It starts from 17*31=527 and multiplies by 31 between
     * parts. The long row index is folded into an int by XOR with its upper 32 bits, for example 5
     * gives 5.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().j();
        long rowIndex = this.proxyState.b().c();
        return (((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
    }

    /**
     * Objects are equal only if they are of the same proxy class and have equal realm paths, equal
     * table names and the same row index. Two proxies for one row from different Realm instances
     * of the same file are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchResultRealmProxy searchResultRealmProxy = (SearchResultRealmProxy) obj;
        String realmPath = this.proxyState.a().f();
        String otherRealmPath = searchResultRealmProxy.proxyState.a().f();
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) {
            return false;
        }
        String tableName = this.proxyState.b().b().j();
        String otherTableName = searchResultRealmProxy.proxyState.b().b().j();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.b().c() == searchResultRealmProxy.proxyState.b().c();
        }
        return false;
    }
}
