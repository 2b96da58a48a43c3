/*
 * Backs a Popular model object with a row of the "class_Popular" table, which has one link column
 * to a Category and one list column of Article objects. Static methods create or check that
 * table's schema, copy a plain Popular into a Realm, insert plain objects by raw row index, and
 * build unmanaged copies. Each of these passes an identity map through nested calls to
 * CategoryRealmProxy and ArticleRealmProxy, so an object reached twice is handled once. Instance
 * accessors read and write the row through the ProxyState in b, using column indices from the
 * column info in a. Those fields start null, so b() must run before any accessor.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.Popular;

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

public class PopularRealmProxy extends Popular
    implements RealmObjectProxy, PopularRealmProxyInterface {

    /**
     * Column indices for "channel" and "articles", taken by b() from the thread's object context.
     */
    private PopularRealmProxy$PopularColumnInfo a;
    private ProxyState<Popular> b;
    /**
     * List wrapper for "articles", built on the first P_() call and returned again by every later
     * call.
     */
    private RealmList<Article> c;
    /**
     * Field names in declared order, wrapped so callers cannot modify the list.
     */
    private static final List<String> d;

    static  {
        ArrayList arraylist = new ArrayList();
        arraylist.add("channel");
        arraylist.add("articles");
        d = Collections.unmodifiableList(arraylist);
    }

    PopularRealmProxy()
    {
        b.g();
    }

    // Binds this proxy to the object context of the current thread on first use.
    @Override
    public final void b()
    {
        // The null check makes repeated calls do nothing, so the state and column info are set
        // once per proxy, from whatever context the current thread holds at that moment.
        if(b == null)
        {
            BaseRealm$RealmObjectContext realmobjectcontext = (BaseRealm$RealmObjectContext)BaseRealm.g.get();
            a = (PopularRealmProxy$PopularColumnInfo)realmobjectcontext.c();
            b = new ProxyState<>(this);
            b.a(realmobjectcontext.a());
            b.a(realmobjectcontext.b());
            b.a(realmobjectcontext.d());
            b.a(realmobjectcontext.e());
        }
    }

    @Override
    public final Category a()
    {
        // The state's e() is called before every row read or write in these accessors.
        b.a().e();
        // When the row's a(column) reports true, null is returned without looking up a Category.
        // Otherwise the target row index from m(column) is wrapped as a Category of the same
        // Realm.
        return b.b().a(a.a) ? null : b.a().a(Category.class, b.b().m(a.a), Collections.emptyList());
    }

    @Override
    public final void a(Category category)
    {
        // There are two paths. When the state's f() is true, an unmanaged Category is first copied
        // into the Realm and the link is set through the table with a trailing true flag.
        // Otherwise the value must already be a managed proxy.
        if(b.f())
        {
            // Nothing is written when c() is false or when d() names "channel", so the field is
            // left unchanged without any error.
            if(!b.c() || b.d().contains("channel"))
                return;
            Category managedCategory;
            // A Category that is already a proxy, or null, is used as is; only a plain object is
            // passed to the Realm's a() to get a managed copy.
            if(category != null && !(category instanceof RealmObjectProxy))
                managedCategory = ((Realm)b.a()).a(category);
            else
                managedCategory = category;
            Row row = b.b();
            if(managedCategory == null)
            {
                row.o(a.a);
            } else
            {
                // The value must pass RealmObject.a and belong to this same Realm instance,
                // compared by reference. Otherwise IllegalArgumentException is thrown before
                // anything is written.
                if(!RealmObject.a(managedCategory))
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                if(((RealmObjectProxy)managedCategory).G_().a() != b.a())
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                row.b().a(a.a, row.c(), ((RealmObjectProxy)managedCategory).G_().b().c(), true);
            }
        } else
        {
            // This path calls e() first, then either clears the link for null or stores the target
            // row's index. A plain, unmanaged Category is rejected here rather than copied.
            b.a().e();
            if(category == null)
            {
                b.b().o(a.a);
            } else
            {
                if(!(category instanceof RealmObjectProxy) || !RealmObject.a(category))
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                if(((RealmObjectProxy)category).G_().a() != b.a())
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                b.b().b(a.a, ((RealmObjectProxy)category).G_().b().c());
            }
        }
    }

    @Override
    public final RealmList<Article> P_()
    {
        b.a().e();
        // The wrapper is created once over the row's link view for "articles"; later calls return
        // that same RealmList instance.
        if(c == null)
        {
            Class<Article> articleClass = Article.class;
            LinkView linkview = b.b().n(a.b);
            c = new RealmList<>(articleClass, linkview, b.a());
        }
        return c;
    }

    @Override
    public final void a(RealmList<Article> realmlist)
    {
        if(b.f())
        {
            if(!b.c() || b.d().contains("articles"))
                return;
            // A list for which a() is true is kept as is. Any other list is rebuilt so that every
            // plain Article is first copied into the Realm, while proxies and null elements are
            // carried over unchanged, in order.
            if(realmlist != null && !realmlist.a())
            {
                Realm realm = (Realm)b.a();
                RealmList<Article> managedList = new RealmList<>();
                for(Iterator<Article> iterator = realmlist.iterator(); iterator.hasNext();)
                {
                    Article article = iterator.next();
                    if(article != null && !(article instanceof RealmObjectProxy))
                        managedList.a(realm.a(article));
                    else
                        managedList.a(article);
                }
                realmlist = managedList;
            }
        }
        // linkview.a() runs before any new element is added, even when realmlist is null. If an
        // element fails a check, the exception comes after earlier elements were already passed to
        // linkview.b.
        b.a().e();
        LinkView linkview = b.b().n(a.b);
        linkview.a();
        if(realmlist != null)
        {
            for(Iterator<Article> iterator = realmlist.iterator(); iterator.hasNext();)
            {
                RealmModel realmmodel = iterator.next();
                // A null element fails this instanceof test and raises the first exception.
                if(!(realmmodel instanceof RealmObjectProxy) || !RealmObject.a(realmmodel))
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                if(((RealmObjectProxy)realmmodel).G_().a() != b.a())
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                linkview.b(((RealmObjectProxy)realmmodel).G_().b().c());
            }
        }
    }

    /**
     * Creates the "class_Popular" table on first use. The Category and Article tables are created
     * first when absent, because the "channel" and "articles" columns are declared with those
     * tables as their targets. An existing table is returned without changes.
     */
    public static Table a(SharedRealm sharedrealm)
    {
        Table table;
        if(!sharedrealm.a("class_Popular"))
        {
            table = sharedrealm.b("class_Popular");
            if(!sharedrealm.a("class_Category"))
                CategoryRealmProxy.a(sharedrealm);
            table.a(RealmFieldType.OBJECT, "channel", sharedrealm.b("class_Category"));
            if(!sharedrealm.a("class_Article"))
                ArticleRealmProxy.a(sharedrealm);
            table.a(RealmFieldType.LIST, "articles", sharedrealm.b("class_Article"));
            table.b("");
        } else
        {
            table = sharedrealm.b("class_Popular");
        }
        return table;
    }

    // Checks the stored Popular table against the fields this model expects.
    public static PopularRealmProxy$PopularColumnInfo a(SharedRealm sharedrealm, boolean allowExtraFields)
    {
        // Any mismatch throws RealmMigrationNeededException carrying the path from h(). The count
        // check comes first: with 1 field it throws, and with 3 it throws unless allowExtraFields
        // is true, in which case it only logs and goes on to check the two expected fields.
        if(!sharedrealm.a("class_Popular"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "The 'Popular' class is missing from the schema for this Realm.");
        Table table = sharedrealm.b("class_Popular");
        long fieldCount = table.c();
        if(fieldCount != 2L)
        {
            if(fieldCount < 2L)
                throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Field count is less than expected - expected 2 but was ")).append(fieldCount).toString());
            if(!allowExtraFields)
                throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Field count is more than expected - expected 2 but was ")).append(fieldCount).toString());
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", fieldCount);
        }
        HashMap hashmap = new HashMap();
        // Maps each column name to its RealmFieldType; used below to test that "channel" and
        // "articles" are present and of the right type.
        for(long l = 0L; l < fieldCount; l++)
            hashmap.put(table.b(l), table.c(l));
        // Built before the field checks, because the link target checks below read the two column
        // indices its constructor resolves.
        PopularRealmProxy$PopularColumnInfo popularcolumninfo = new PopularRealmProxy$PopularColumnInfo(sharedrealm.h(), table);
        // This model has no primary key, so a table that reports one (f() true) is rejected,
        // naming the field at index e().
        if(table.f())
        {
            String s = table.b(table.e());
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Primary Key defined for field ")).append(s).append(" was removed.").toString());
        }
        if(!hashmap.containsKey("channel"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        if(hashmap.get("channel") != RealmFieldType.OBJECT)
            throw new RealmMigrationNeededException(sharedrealm.h(), "Invalid type 'Category' for field 'channel'");
        if(!sharedrealm.a("class_Category"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing class 'class_Category' for field 'channel'");
        Table categoryTable = sharedrealm.b("class_Category");
        // The link target of the "channel" column must match the current Category table; the
        // message quotes both tables' j() names.
        if(!table.d(popularcolumninfo.a).a(categoryTable))
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Invalid RealmObject for field 'channel': '")).append(table.d(popularcolumninfo.a).j()).append("' expected - was '").append(categoryTable.j()).append("'").toString());
        if(!hashmap.containsKey("articles"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing field 'articles'");
        if(hashmap.get("articles") != RealmFieldType.LIST)
            throw new RealmMigrationNeededException(sharedrealm.h(), "Invalid type 'Article' for field 'articles'");
        if(!sharedrealm.a("class_Article"))
            throw new RealmMigrationNeededException(sharedrealm.h(), "Missing class 'class_Article' for field 'articles'");
        Table articleTable = sharedrealm.b("class_Article");
        // The same target check for the "articles" list against the current Article table.
        if(!table.d(popularcolumninfo.b).a(articleTable))
            throw new RealmMigrationNeededException(sharedrealm.h(), (new StringBuilder("Invalid RealmList type for field 'articles': '")).append(table.d(popularcolumninfo.b).j()).append("' expected - was '").append(articleTable.j()).append("'").toString());
        return popularcolumninfo;
    }

    /**
     * The model name with a "class_" prefix, the same name used by the table lookups above.
     */
    public static String c()
    {
        return "class_Popular";
    }

    /**
     * Returns a managed Popular for the given object. A proxy tied to a Realm whose c differs from
     * the target's throws. A proxy whose Realm path f() equals the target's is returned unchanged.
     * Anything else is looked up in map and copied by b() only when absent, so an object shared by
     * several parents within one call yields one managed copy. update is only forwarded to nested
     * copies.
     */
    public static Popular a(Realm realm, Popular popular, boolean update, 
            Map<RealmModel, RealmObjectProxy> map)
    {
        if((popular instanceof RealmObjectProxy) && ((RealmObjectProxy)popular).G_().a() != null && ((RealmObjectProxy)popular).G_().a().c != realm.c)
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        if(!(popular instanceof RealmObjectProxy) || ((RealmObjectProxy)popular).G_().a() == null || !((RealmObjectProxy)popular).G_().a().f().equals(realm.f()))
        {
            BaseRealm.g.get();
            RealmObjectProxy realmobjectproxy = map.get(popular);
            if(realmobjectproxy != null)
                popular = (Popular)realmobjectproxy;
            else
                popular = b(realm, popular, update, map);
        }
        return popular;
    }

    /**
     * A new row is created and registered in map before links are followed. A link back to this
     * object during the nested copies then resolves to the new row instead of recursing without
     * end.
     */
    private static Popular b(Realm realm, Popular popular, boolean update, 
            Map<RealmModel, RealmObjectProxy> map)
    {
        RealmObjectProxy realmobjectproxy = map.get(popular);
        Popular managedPopular;
        if(realmobjectproxy != null)
        {
            managedPopular = (Popular)realmobjectproxy;
        } else
        {
            managedPopular = realm.a(Popular.class, Collections.emptyList());
            map.put(popular, (RealmObjectProxy)managedPopular);
            // The channel is taken from map or copied by CategoryRealmProxy.a; a null channel
            // clears the link on the new object.
            Category category = ((PopularRealmProxyInterface)popular).a();
            if(category != null)
            {
                Category cachedCategory = (Category)map.get(category);
                if(cachedCategory != null)
                    ((PopularRealmProxyInterface)managedPopular).a(cachedCategory);
                else
                    ((PopularRealmProxyInterface)managedPopular).a(CategoryRealmProxy.a(realm, category, update, map));
            } else
            {
                ((PopularRealmProxyInterface)managedPopular).a((Category)null);
            }
            RealmList<Article> realmlist = ((PopularRealmProxyInterface)popular).P_();
            if(realmlist != null)
            {
                RealmList<Article> managedList = ((PopularRealmProxyInterface)managedPopular).P_();
                // Each Article is appended in source order, reusing map entries so an Article
                // listed twice appears twice but is copied once.
                for(int i = 0; i < realmlist.size(); i++)
                {
                    Article article = (Article)map.get(realmlist.b(i));
                    if(article != null)
                        managedList.a(article);
                    else
                        managedList.a(ArticleRealmProxy.a(realm, realmlist.b(i), update, map));
                }
            }
        }
        return managedPopular;
    }

    /**
     * Writes a Popular directly through native table calls and returns its row index. A proxy from
     * a Realm with the same path returns its existing index and adds no row. Otherwise one empty
     * row is added and its index stored in map before the links are written, so cycles reuse it.
     */
    public static long a(Realm realm, Popular popular, Map<RealmModel, Long> map)
    {
        if((popular instanceof RealmObjectProxy) && ((RealmObjectProxy)popular).G_().a() != null && ((RealmObjectProxy)popular).G_().a().f().equals(realm.f()))
            return ((RealmObjectProxy)popular).G_().b().c();
        long tablePointer = realm.b(Popular.class).a();
        PopularRealmProxy$PopularColumnInfo popularcolumninfo = (PopularRealmProxy$PopularColumnInfo)realm.f.a(Popular.class);
        long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
        map.put(popular, Long.valueOf(rowIndex));
        Category category = ((PopularRealmProxyInterface)popular).a();
        // A null channel leaves the new row's link unset. A Category missing from map is inserted
        // first by CategoryRealmProxy.a and its returned index is linked.
        if(category != null)
        {
            Long cachedIndex = map.get(category);
            Long categoryIndex;
            if(cachedIndex == null)
                categoryIndex = Long.valueOf(CategoryRealmProxy.a(realm, category, map));
            else
                categoryIndex = cachedIndex;
            Table.nativeSetLink(tablePointer, popularcolumninfo.a, rowIndex, categoryIndex.longValue(), false);
        }
        RealmList<Article> realmlist = ((PopularRealmProxyInterface)popular).P_();
        // A null list adds no elements. Each Article not yet in map is inserted by
        // ArticleRealmProxy.a, and its index is appended to the link view, which is closed after
        // the loop.
        if(realmlist != null)
        {
            long linkViewPointer = Table.nativeGetLinkView(tablePointer, popularcolumninfo.b, rowIndex);
            for(Iterator<Article> iterator = realmlist.iterator(); iterator.hasNext();)
            {
                Article article = iterator.next();
                Long articleIndex = map.get(article);
                if(articleIndex == null)
                    articleIndex = Long.valueOf(ArticleRealmProxy.a(realm, article, map));
                LinkView.nativeAdd(linkViewPointer, articleIndex.longValue());
            }
            LinkView.nativeClose(linkViewPointer);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects the way the single-object insert does, sharing one map across the whole
     * iterator. The table and column info are looked up once before the loop.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map)
    {
        Table table = realm.b(Popular.class);
        long tablePointer = table.a();
        PopularRealmProxy$PopularColumnInfo popularcolumninfo = (PopularRealmProxy$PopularColumnInfo)realm.f.a(Popular.class);
        while(iterator.hasNext())
        {
            Popular popular = (Popular)iterator.next();
            // Objects already in map are skipped, so an object that appears twice in the iterator
            // gets only one row.
            if(map.containsKey(popular))
                continue;
            // A proxy of a Realm with this path is recorded with its own row index instead of
            // getting a new row.
            if((popular instanceof RealmObjectProxy) && ((RealmObjectProxy)popular).G_().a() != null && ((RealmObjectProxy)popular).G_().a().f().equals(realm.f()))
            {
                map.put(popular, Long.valueOf(((RealmObjectProxy)popular).G_().b().c()));
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tablePointer, 1L);
            map.put(popular, Long.valueOf(rowIndex));
            Category category = ((PopularRealmProxyInterface)popular).a();
            if(category != null)
            {
                Long cachedIndex = map.get(category);
                Long categoryIndex;
                if(cachedIndex == null)
                    categoryIndex = Long.valueOf(CategoryRealmProxy.a(realm, category, map));
                else
                    categoryIndex = cachedIndex;
                // The link is written through the table's a() rather than the native static call
                // used by the single-object insert, with the same arguments.
                table.a(popularcolumninfo.a, rowIndex, categoryIndex.longValue(), false);
            }
            RealmList<Article> realmlist = ((PopularRealmProxyInterface)popular).P_();
            if(realmlist != null)
            {
                long linkViewPointer = Table.nativeGetLinkView(tablePointer, popularcolumninfo.b, rowIndex);
                for(Iterator<Article> articleIterator = realmlist.iterator(); articleIterator.hasNext();)
                {
                    Article article = articleIterator.next();
                    Long articleIndex = map.get(article);
                    if(articleIndex == null)
                        articleIndex = Long.valueOf(ArticleRealmProxy.a(realm, article, map));
                    LinkView.nativeAdd(linkViewPointer, articleIndex.longValue());
                }
                LinkView.nativeClose(linkViewPointer);
            }
        }
    }

    // Makes an unmanaged copy, following links down to the given depth.
    public static Popular a(Popular popular, int maxDepth, 
            Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> map)
    {
        // A negative maxDepth or a null input yields null.
        if(maxDepth < 0 || popular == null)
            return null;
        RealmObjectProxy$CacheData<RealmModel> cachedata = map.get(popular);
        Popular unmanagedPopular;
        // A cached copy whose a is 0 or less is returned as is. Otherwise the same copy is
        // refilled and its a set to 0. New entries also start at 0 and are stored before the links
        // are copied, so cycles return this copy.
        if(cachedata != null)
        {
            if(cachedata.a <= 0)
                return (Popular)cachedata.b;
            unmanagedPopular = (Popular)cachedata.b;
            cachedata.a = 0;
        } else
        {
            unmanagedPopular = new Popular();
            map.put(popular, new RealmObjectProxy$CacheData<>(0, unmanagedPopular));
        }
        ((PopularRealmProxyInterface)unmanagedPopular).a(CategoryRealmProxy.a(((PopularRealmProxyInterface)popular).a(), 1, maxDepth, map));
        // With maxDepth 0, the channel is still passed to CategoryRealmProxy.a with 1 and 0, while
        // the article list is set to null. For a larger maxDepth, a new list is filled with one
        // copy per source element, in order.
        if(maxDepth == 0)
        {
            ((PopularRealmProxyInterface)unmanagedPopular).a((RealmList<Article>)null);
        } else
        {
            RealmList<Article> realmlist = ((PopularRealmProxyInterface)popular).P_();
            RealmList<Article> unmanagedList = new RealmList<>();
            ((PopularRealmProxyInterface)unmanagedPopular).a(unmanagedList);
            int size = realmlist.size();
            for(int index = 0; index < size; index++)
                unmanagedList.a(ArticleRealmProxy.a(realmlist.b(index), 1, maxDepth, map));
        }
        return unmanagedPopular;
    }

    @Override
    public String toString()
    {
        // For a valid object with a channel and three articles, the result is "Popular =
        // [{channel:Category},{articles:RealmList<Article>[3]}]". Only whether the channel is null
        // is shown, not its contents. An invalid object gives "Invalid object".
        if(RealmObject.a(this))
        {
            StringBuilder stringbuilder = new StringBuilder("Popular = [");
            stringbuilder.append("{channel:");
            stringbuilder.append(a() != null ? "Category" : "null");
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{articles:");
            stringbuilder.append("RealmList<Article>[").append(P_().size()).append("]");
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        } else
        {
            return "Invalid object";
        }
    }

    @Override
    public final ProxyState G_()
    {
        return b;
    }

    @Override
    public int hashCode()
    {
        // Combines the realm path, table name and row index, the same three values equals()
        // compares, so equal proxies hash alike. 527 is 17*31, so the result starts at that plus
        // the path's hash (0 for null). The row index is folded as its high 32 bits XOR its low
        // bits; index 5 adds 5.
        String realmPath = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();
        int result = 527 + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int)(rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Proxies of the same class are equal when realm path, table name and row index all match,
        // so two separate proxy instances for one row compare equal. A null path or name equals
        // only null.
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        PopularRealmProxy other = (PopularRealmProxy)obj;
        String realmPath = b.a().f();
        String otherRealmPath = other.b.a().f();
        if(realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null)
            return false;
        String tableName = b.b().b().j();
        String otherTableName = other.b.b().b().j();
        if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return b.b().c() == other.b.b().c();
    }

}
