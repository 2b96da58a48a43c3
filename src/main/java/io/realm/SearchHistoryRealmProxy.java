/*
 * Binds the SearchHistory model to a table named class_SearchHistory with a string keyword column
 * and a long lastSearched column. Instances act as managed objects: b() fills the column info and
 * ProxyState from the current realm context, and the accessors then read and write the proxy's row
 * through the column indices in that column info. Static helpers create or validate the table
 * schema, copy an unmanaged object into a realm, insert objects straight into native rows, and
 * copy a managed object back into a plain SearchHistory. The copy helpers and the bulk insert
 * consult their cache map so that a repeated source object is handled once.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.SearchHistory;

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

public class SearchHistoryRealmProxy extends SearchHistory
        implements RealmObjectProxy, SearchHistoryRealmProxyInterface {

    /**
     * Column indices for this proxy, set by b(); the accessors find keyword and lastSearched
     * through its fields a and b.
     */
    private SearchHistoryRealmProxy$SearchHistoryColumnInfo a;
    /**
     * Per-object state, set lazily by b(); it stays null until then, and G_() returns it as is.
     */
    private ProxyState<SearchHistory> b;

    /**
     * Field names in schema order, wrapped unmodifiable in the static block so callers can't
     * change the shared list.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("keyword");
        fieldNames.add("lastSearched");
        c = Collections.unmodifiableList(fieldNames);
    }

    SearchHistoryRealmProxy() {
        b.g();
    }

    @SuppressWarnings("cast")
    @Override
    public final void b() {
        if (b == null) {
            final BaseRealm$RealmObjectContext context = BaseRealm.g.get();
            this.a = (SearchHistoryRealmProxy$SearchHistoryColumnInfo) context.c();
            this.b = new ProxyState<SearchHistory>(this);
            b.a(context.a());
            b.a(context.b());
            b.a(context.d());
            b.a(context.e());
        }
    }

    @Override
    public final String a() {
        // Reads the keyword column of this proxy's row using the index in the column info's field
        // a, after calling e() on the realm.
        b.a().e();
        return b.b().k(a.a);
    }

    @Override
    public final void a(String value) {
        // There are two write paths. When b.f() holds, the value is written through the row's
        // table only if b.c() also holds, and is dropped otherwise; else the realm's e() runs and
        // the row is set directly. A null keyword goes to the null-setting calls rather than the
        // string setter.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.a, row.c());
                } else {
                    row.b().b(a.a, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.a);
            } else {
                b.b().a(a.a, value);
            }
        }
    }

    @Override
    public final long S_() {
        // Reads lastSearched as a long from the column index in the column info's field b.
        b.a().e();
        return b.b().f(a.b);
    }

    @Override
    public final void a(long value) {
        // Follows the same two paths as the keyword setter, with no null case because the value is
        // a primitive long.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().b(a.b, row.c(), value);
            }
        } else {
            b.a().e();
            b.b().a(a.b, value);
        }
    }

    public static Table a(SharedRealm sharedRealm) {
        // Creates the table only when the realm lacks it, adding keyword as STRING (flag true) and
        // lastSearched as INTEGER (flag false); an existing table is returned without any check of
        // its columns.
        if (!sharedRealm.a("class_SearchHistory")) {
            Table table = sharedRealm.b("class_SearchHistory");
            table.a(RealmFieldType.STRING, "keyword", true);
            table.a(RealmFieldType.INTEGER, "lastSearched", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_SearchHistory");
    }

    public static SearchHistoryRealmProxy$SearchHistoryColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks an existing table against the model and returns its column info, throwing
        // RealmMigrationNeededException with the realm's h() on the first mismatch.
        if (!sharedRealm.a("class_SearchHistory")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'SearchHistory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SearchHistory");
        final long columnCount = table.c();
        // Exactly two columns are expected: fewer always throws, and more only logs when
        // allowExtraColumns is true. For example, a table with 3 columns passes here with a logged
        // message if extra columns are allowed, and throws if not.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps every column name to its type so the checks below find fields by name whatever
        // their column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks because the table.a checks below use its column indices.
        final SearchHistoryRealmProxy$SearchHistoryColumnInfo columnInfo = new SearchHistoryRealmProxy$SearchHistoryColumnInfo(sharedRealm.h(), table);

        // Any table for which table.f() is true is rejected; the message names the column found at
        // table.e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        if (!columnTypes.containsKey("keyword")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'keyword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'keyword' in existing Realm file.");
        }
        // keyword's column must pass table.a; lastSearched below must fail the same check.
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'keyword' is required. Either set @Required to field 'keyword' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastSearched")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lastSearched' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastSearched") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'lastSearched' in existing Realm file.");
        }
        // The opposite of the keyword rule: this column is rejected when table.a is true.
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lastSearched' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSearched' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String c() {
        return "class_SearchHistory";
    }

    @SuppressWarnings("cast")
    public static SearchHistory a(Realm realm, SearchHistory object, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm whose c differs from this realm's c cannot be copied and
        // raises IllegalArgumentException.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).G_().a() != null
                && ((RealmObjectProxy) object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path f() is returned as is, and no
        // copy is made.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).G_().a() != null
                && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.g.get();
        // A source object already copied earlier with this cache gets its earlier copy back, so
        // repeats share a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchHistory) cachedRealmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchHistory) cachedRealmObject;
        }

        // Creates a new managed object, passing an empty list; it is cached before its fields are
        // set so later lookups of the same source find it.
        SearchHistory realmObject = realm.a(SearchHistory.class, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);

        ((SearchHistoryRealmProxyInterface) realmObject).a(((SearchHistoryRealmProxyInterface) object).a());

        ((SearchHistoryRealmProxyInterface) realmObject).a(((SearchHistoryRealmProxyInterface) object).S_());

        return realmObject;
    }

    public static long b(Realm realm, SearchHistory object, Map<RealmModel, Long> cache) {
        // An object already managed by the same realm path is not inserted again: its existing row
        // index is returned, and it is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).G_().b().c();
        }
        Table table = realm.b(SearchHistory.class);
        long tableNativePtr = table.a();
        SearchHistoryRealmProxy$SearchHistoryColumnInfo columnInfo = (SearchHistoryRealmProxy$SearchHistoryColumnInfo) realm.f.a(SearchHistory.class);
        // Adds one empty row and records its index in the cache before any field is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String keyword = ((SearchHistoryRealmProxyInterface) object).a();
        // A null keyword is skipped, leaving that column as nativeAddEmptyRow created it.
        if (keyword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, keyword, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((SearchHistoryRealmProxyInterface) object).S_(), false);
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SearchHistory.class);
        long tableNativePtr = table.a();
        SearchHistoryRealmProxy$SearchHistoryColumnInfo columnInfo = (SearchHistoryRealmProxy$SearchHistoryColumnInfo) realm.f.a(SearchHistory.class);
        SearchHistory object = null;
        // Repeats the single insert for each object, but skips objects already in the cache, so an
        // object repeated in the iterator gets one row; a same-realm object only has its existing
        // row index cached.
        while (objects.hasNext()) {
            object = (SearchHistory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy) object).G_().b().c());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String keyword = ((SearchHistoryRealmProxyInterface) object).a();
                if (keyword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, keyword, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((SearchHistoryRealmProxyInterface) object).S_(), false);
            }
        }
    }

    public static SearchHistory a(SearchHistory realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        // A negative depth or a null object yields null.
        if (currentDepth < 0 || realmObject == null) {
            return null;
        }

        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchHistory standaloneObject;
        // A cached copy whose a is 0 or less is returned unchanged; one with a higher a is reused,
        // refilled below and has its a set to 0. A new copy is cached with 0 before its fields are
        // copied.
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (SearchHistory) cachedObject.b;
            } else {
                standaloneObject = (SearchHistory) cachedObject.b;
                cachedObject.a = 0;
            }
        } else {
            standaloneObject = new SearchHistory();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(0, standaloneObject));
        }

        ((SearchHistoryRealmProxyInterface) standaloneObject).a(((SearchHistoryRealmProxyInterface) realmObject).a());

        ((SearchHistoryRealmProxyInterface) standaloneObject).a(((SearchHistoryRealmProxyInterface) realmObject).S_());

        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object failing RealmObject.a(this) yields the invalid-object text before any field is
        // read. Otherwise, for keyword foo and lastSearched 42, the result is SearchHistory =
        // [{keyword:foo},{lastSearched:42}], and a null keyword prints as null.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchHistory = [");
        stringBuilder.append("{keyword:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSearched:");
        stringBuilder.append(S_());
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
        // Combines realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves: row 5 adds 5,
        // and row 2^32 adds 1. With null path and table name and row 5, the result goes 17, then
        // 527, then 16337, then 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SearchHistoryRealmProxy of exactly this class can be equal; field values
        // are not compared, so two rows holding the same keyword are still unequal.
        if (o == null || getClass() != o.getClass()) return false;

        SearchHistoryRealmProxy other = (SearchHistoryRealmProxy)o;

        String path = b.a().f();
        String otherPath = other.b.a().f();
        // A null path equals only another null path; the same rule applies to table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = other.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index must match as well.
        if (b.b().c() != other.b.b().c()) return false;

        return true;
    }

}
