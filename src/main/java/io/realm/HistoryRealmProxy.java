/*
 * Backs a History entity with a row of the "class_History" table, reading and writing each field
 * through a column index held in columnInfo. Instance state (columnInfo and proxyState) is filled
 * lazily by b() from the thread-local BaseRealm.g context, and every accessor needs it to be set
 * first. The static helpers create the table, check an existing table against the four expected
 * columns and return their indices, and copy or insert unmanaged objects into a Realm. Other
 * static helpers make detached unmanaged copies. Equality and hashing use the realm path, table
 * name and row index, never the field values.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.History;

import io.realm.exceptions.RealmMigrationNeededException;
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

public class HistoryRealmProxy extends History
    implements RealmObjectProxy, HistoryRealmProxyInterface {

    /**
     * Shared column indices for the table, taken from the context in b(); getters and setters pass
     * these to the row instead of looking columns up by name.
     */
    private HistoryColumnInfo columnInfo;
    private ProxyState<History> proxyState;
    /**
     * The four field names in the same order createTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("articleId");
        fieldNames.add("articleTitle");
        fieldNames.add("lastOpened");
        fieldNames.add("isDeleted");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    HistoryRealmProxy() {
        proxyState.g();
    }

    @Override
    public final void b() {
        // Runs only while proxyState is unset, so later calls keep the existing state; the column
        // info and the four values passed to proxyState all come from the same thread-local
        // context.
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
            this.columnInfo = (HistoryColumnInfo) context.c();
            this.proxyState = new ProxyState<History>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public final long getArticleId() {
        // Every getter calls e() on the owning realm before touching the row.
        proxyState.a().e();
        return proxyState.b().f(columnInfo.articleIdIndex);
    }

    @Override
    public final void setArticleId(long value) {
        // When f() holds, the value is written through the row's table using the row index c(),
        // and only if c() also holds, otherwise nothing is written; when f() is false the value
        // goes straight to the row after e() on the realm.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().b(columnInfo.articleIdIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.articleIdIndex, value);
        }
    }

    @Override
    public final String getArticleTitle() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.articleTitleIndex);
    }

    @Override
    public final void setArticleTitle(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null title takes the overload without a value, which the nullable articleTitle
                // column created in createTable allows.
                if (value == null) {
                    row.b().b(columnInfo.articleTitleIndex, row.c());
                } else {
                    row.b().b(columnInfo.articleTitleIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            // Null clears the cell through c() and returns early so the string overload below
            // never receives null.
            if (value == null) {
                proxyState.b().c(columnInfo.articleTitleIndex);
                return;
            }
            proxyState.b().a(columnInfo.articleTitleIndex, value);
        }
    }

    @Override
    public final long getLastOpened() {
        proxyState.a().e();
        return proxyState.b().f(columnInfo.lastOpenedIndex);
    }

    @Override
    public final void setLastOpened(long value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().b(columnInfo.lastOpenedIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.lastOpenedIndex, value);
        }
    }

    @Override
    public final boolean getIsDeleted() {
        proxyState.a().e();
        return proxyState.b().g(columnInfo.isDeletedIndex);
    }

    @Override
    public final void setIsDeleted(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.isDeletedIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isDeletedIndex, value);
        }
    }

    public static Table createTable(
        SharedRealm sharedRealm) {
        // Builds the table only when it is absent: articleId, lastOpened and isDeleted are added
        // with the flag false and articleTitle with true, matching the nullability validateTable
        // later demands.
        if (!sharedRealm.a("class_History")) {
            Table table = sharedRealm.b("class_History");
            table.a(RealmFieldType.INTEGER, "articleId", false);
            table.a(RealmFieldType.STRING, "articleTitle", true);
            table.a(RealmFieldType.INTEGER, "lastOpened", false);
            table.a(RealmFieldType.BOOLEAN, "isDeleted", false);
            table.b("");
            return table;
        }
        // An existing table is returned without checking its columns; validateTable is where the
        // schema is compared.
        return sharedRealm.b("class_History");
    }

    public static HistoryColumnInfo validateTable(
        SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_History")) {
            throw new RealmMigrationNeededException(sharedRealm.h(),
                "The 'History' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_History");
        final long columnCount = table.c();
        // Fewer than four columns always fails; more than four fails unless allowExtraColumns, in
        // which case it is only logged. Example: 5 columns with allowExtraColumns true logs
        // "expected 4 but was 5" and validation continues.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so each expected field can
        // be looked up by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Resolves the four indices by name before the per-field checks, which need them for the
        // nullability tests.
        final HistoryColumnInfo columnInfo = new HistoryColumnInfo(sharedRealm.h(), table);

        // The History class has no primary key, so a table that still has one is rejected, naming
        // the column at index e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        // Each field is checked in turn for presence, type and nullability, and the first failure
        // throws; articleId, lastOpened and isDeleted must not accept null.
        if (!columnTypes.containsKey("articleId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'articleId' in existing Realm file.");
        }
        if (table.a(columnInfo.articleIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'articleId' does support null values in the existing Realm file. Use corresponding boxed type for field 'articleId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("articleTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'articleTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'articleTitle' in existing Realm file.");
        }
        // The check is inverted for articleTitle: its column must accept null, matching the true
        // flag given in createTable.
        if (!table.a(columnInfo.articleTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'articleTitle' is required. Either set @Required to field 'articleTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastOpened")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lastOpened' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastOpened") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'lastOpened' in existing Realm file.");
        }
        if (table.a(columnInfo.lastOpenedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lastOpened' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastOpened' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDeleted")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isDeleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDeleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isDeleted' in existing Realm file.");
        }
        if (table.a(columnInfo.isDeletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isDeleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeleted' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when all four fields match, so callers can use every index in the result.
        return columnInfo;
    }

    /**
     * Same name createTable and validateTable use for the backing table.
     */
    public static String getTableName() {
        return "class_History";
    }

    public static History copyOrUpdate(Realm realm, History object, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed source whose realm's c value differs from this realm's is rejected before any
        // copy is attempted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source already managed by a realm with the same path f() is returned unchanged, with
        // no new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache maps each source to its managed copy, so a source seen earlier in the same
        // operation yields the same object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (History) cachedRealmObject;
        }

        History realmObject = null;
        // The new managed object is put in the cache before its fields are filled; the four values
        // are then copied from the source through the interface setters.
        realmObject = realm.a(History.class, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);

        ((HistoryRealmProxyInterface) realmObject).setArticleId(((HistoryRealmProxyInterface) object).getArticleId());
        ((HistoryRealmProxyInterface) realmObject).setArticleTitle(((HistoryRealmProxyInterface) object).getArticleTitle());
        ((HistoryRealmProxyInterface) realmObject).setLastOpened(((HistoryRealmProxyInterface) object).getLastOpened());
        ((HistoryRealmProxyInterface) realmObject).setIsDeleted(((HistoryRealmProxyInterface) object).getIsDeleted());
        return realmObject;
    }

    public static long insert(Realm realm, History object, Map<RealmModel,Long> cache) {
        // An object already managed in this realm is not inserted again; its existing row index
        // c() is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy)object).G_().b().c();
        }
        final Table table = realm.b(History.class);
        final long nativePtr = table.a();
        final HistoryColumnInfo columnInfo = (HistoryColumnInfo) realm.f.a(History.class);
        // Appends one empty row and records its index in the cache before the cells are set.
        final long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(nativePtr, columnInfo.articleIdIndex, rowIndex, ((HistoryRealmProxyInterface) object).getArticleId(), false);

        String realmGet$articleTitle = ((HistoryRealmProxyInterface) object).getArticleTitle();
        // A null title is skipped, so no string is written to that cell of the new row.
        if (realmGet$articleTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.lastOpenedIndex, rowIndex, ((HistoryRealmProxyInterface) object).getLastOpened(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isDeletedIndex, rowIndex, ((HistoryRealmProxyInterface) object).getIsDeleted(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but the table, native pointer and column info are fetched
     * once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        History object = null;
        final Table table = realm.b(History.class);
        final long nativePtr = table.a();
        final HistoryColumnInfo columnInfo = (HistoryColumnInfo) realm.f.a(History.class);
        while (objects.hasNext()) {
            object = (History) objects.next();
            // Objects already in the cache, including repeats in the iterator, are skipped, so
            // each distinct object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).G_().a() != null && ((RealmObjectProxy)object).G_().a().f().equals(realm.f())) {
                    // A managed object of this realm is mapped to its existing row index instead
                    // of being inserted.
                    cache.put(object, ((RealmObjectProxy)object).G_().b().c());
                    continue;
                }
                final long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(nativePtr, columnInfo.articleIdIndex, rowIndex, ((HistoryRealmProxyInterface) object).getArticleId(), false);

                String realmGet$articleTitle = ((HistoryRealmProxyInterface) object).getArticleTitle();
                if (realmGet$articleTitle != null) {
                    Table.nativeSetString(nativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.lastOpenedIndex, rowIndex, ((HistoryRealmProxyInterface) object).getLastOpened(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.isDeletedIndex, rowIndex, ((HistoryRealmProxyInterface) object).getIsDeleted(), false);
            }
        }
    }

    public static History createDetachedCopy(History realmObject, int currentDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A negative depth or null object yields null; beyond that check the depth does not affect
        // the copy.
        if (currentDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        History unmanagedObject;
        // A cached entry with a at or below zero returns its stored object b as is; otherwise b is
        // reused, a is reset to 0 and the fields are copied again. Example: a second call for the
        // same managed object finds the entry stored below with a = 0 and returns the same copy
        // without recopying.
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (History) cachedObject.b;
            }
            unmanagedObject = (History) cachedObject.b;
            cachedObject.a = 0;
        } else {
            unmanagedObject = new History();
            // New copies are cached with a = 0 before their fields are set.
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        }
        ((HistoryRealmProxyInterface) unmanagedObject).setArticleId(((HistoryRealmProxyInterface) realmObject).getArticleId());
        ((HistoryRealmProxyInterface) unmanagedObject).setArticleTitle(((HistoryRealmProxyInterface) realmObject).getArticleTitle());
        ((HistoryRealmProxyInterface) unmanagedObject).setLastOpened(((HistoryRealmProxyInterface) realmObject).getLastOpened());
        ((HistoryRealmProxyInterface) unmanagedObject).setIsDeleted(((HistoryRealmProxyInterface) realmObject).getIsDeleted());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false the fields are not read at all. Example output
        // otherwise: History =
        // [{articleId:5},{articleTitle:null},{lastOpened:0},{isDeleted:false}].
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("History = [");
        stringBuilder.append("{articleId:");
        stringBuilder.append(getArticleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleTitle:");
        stringBuilder.append(getArticleTitle() != null ? getArticleTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastOpened:");
        stringBuilder.append(getLastOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(getIsDeleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until b() has run; copyOrUpdate, insert and insertList read it through G_() to
     * tell whether an object is already managed and by which realm.
     */
    @Override
    public final ProxyState G_() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, matching the three
     * values equals compares; the long row index is folded by XOR of its high and low halves, so
     * rowIndex 3 contributes 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another HistoryRealmProxy can be equal; two separate proxies on the same row of the
        // same table in the same realm path compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        HistoryRealmProxy aHistory = (HistoryRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aHistory.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aHistory.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the null-aware path and table name checks.
        if (proxyState.b().c() != aHistory.proxyState.b().c()) return false;

        return true;
    }

}
