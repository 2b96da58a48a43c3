/*
 * Backs a managed TopicAttributeBodyValue with a proxy whose one string column, value, is read and
 * written through a ProxyState that b() builds from a context object. The static routines work on
 * the class_TopicAttributeBodyValue table: they create or validate it, copy plain objects into a
 * Realm, insert them as rows through static Table calls, and copy managed objects back out as
 * detached instances down to a depth limit. Each copy or insert routine shares a cache map keyed
 * by the source object, so an object met twice maps to a single target.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttributeBodyValue;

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

public class TopicAttributeBodyValueRealmProxy extends TopicAttributeBodyValue
        implements RealmObjectProxy, TopicAttributeBodyValueRealmProxyInterface {

    private ProxyState<TopicAttributeBodyValue> proxyState;
    private TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo columnInfo;
    /**
     * A read-only list built once, holding the model's single field name.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TopicAttributeBodyValueRealmProxy() {
        proxyState.g();
    }

    @Override
    public final void b() {
        if (proxyState != null) {
            return;
        }
        BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.columnInfo = (TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo) context.c();
        this.proxyState = new ProxyState<TopicAttributeBodyValue>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final String a() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.valueColumnIndex);
    }

    @Override
    public final void a(String value) {
        if (proxyState.f()) {
            // On this path nothing is written unless proxyState.c() also holds. The write goes
            // through the row's table with row.c() as the row argument, and a null value takes the
            // overload without a value argument.
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.valueColumnIndex, row.c());
                } else {
                    row.b().b(columnInfo.valueColumnIndex, row.c(), value);
                }
            }
        } else {
            // Otherwise proxyState.a().e() runs first, as in the getter, and a null value is
            // routed to the row's c call instead of a.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.valueColumnIndex);
            } else {
                proxyState.b().a(columnInfo.valueColumnIndex, value);
            }
        }
    }

    /**
     * When sharedRealm.a reports the table absent, creates it with one STRING column named value.
     * Either way the table returned comes from sharedRealm.b under the same name that c() returns.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_TopicAttributeBodyValue")) {
            Table table = sharedRealm.b("class_TopicAttributeBodyValue");
            table.a(RealmFieldType.STRING, "value", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_TopicAttributeBodyValue");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and this
     * model, and returns the column info only when every check passes.
     */
    public static TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_TopicAttributeBodyValue")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'TopicAttributeBodyValue' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TopicAttributeBodyValue");
        final long columnCount = table.c();
        // Exactly one column is expected. Zero columns always throw. Extra columns, for example 3,
        // are logged with their count when allowExtraColumns is true and throw otherwise.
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
        // The name-to-type map covers all columns, extra ones included, so the checks below find
        // value by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo columnInfo = new TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo(sharedRealm.h(), table);

        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }

        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        // The final check rejects the column when table.a on its index returns false; the message
        // points to @Required or setNullable.
        if (!table.a(columnInfo.valueColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String c() {
        return "class_TopicAttributeBodyValue";
    }

    @SuppressWarnings("cast")
    public static TopicAttributeBodyValue a(Realm realm, TopicAttributeBodyValue object, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.g.get();
        // A source already handled in this pass returns its earlier copy, so a shared reference
        // stays shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopicAttributeBodyValue) cachedRealmObject;
        } else {
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                return (TopicAttributeBodyValue) cachedRealmObject1;
            }

            TopicAttributeBodyValue realmObject = realm.a(TopicAttributeBodyValue.class, Collections.<String>emptyList());
            // The cache entry is made before the field copy. The value is then read through the
            // interface on the source and written through the interface on the new object.
            cache.put(object, (RealmObjectProxy) realmObject);
            TopicAttributeBodyValueRealmProxyInterface realmObjectSource = (TopicAttributeBodyValueRealmProxyInterface) object;
            TopicAttributeBodyValueRealmProxyInterface realmObjectCopy = (TopicAttributeBodyValueRealmProxyInterface) realmObject;

            realmObjectCopy.a(realmObjectSource.a());
            return realmObject;
        }
    }

    /**
     * A proxy whose state object's f() matches realm.f() returns its existing row index and writes
     * nothing. Otherwise one empty row is added and cached under the object. value is written only
     * when it is non-null, so a null leaves the new cell as it was created.
     */
    public static long b(Realm realm, TopicAttributeBodyValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).G_().b().c();
        }
        Table table = realm.b(TopicAttributeBodyValue.class);
        long tableNativePtr = table.a();
        TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo columnInfo = (TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo) realm.f.a(TopicAttributeBodyValue.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String fieldValue = ((TopicAttributeBodyValueRealmProxyInterface)object).a();
        if (fieldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, fieldValue, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of the insert above, fetching the table and column info once per iterator. An
     * object already in the cache is skipped, so a duplicate, or one inserted by an earlier call
     * that shared the map, adds no second row. A matching proxy is cached with its existing row
     * index instead.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TopicAttributeBodyValue.class);
        long tableNativePtr = table.a();
        TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo columnInfo = (TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo) realm.f.a(TopicAttributeBodyValue.class);
        while (objects.hasNext()) {
            TopicAttributeBodyValue object = (TopicAttributeBodyValue) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
                cache.put(object, ((RealmObjectProxy) object).G_().b().c());
                continue;
            }
            long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            cache.put(object, rowIndex);
            String fieldValue = ((TopicAttributeBodyValueRealmProxyInterface)object).a();
            if (fieldValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, fieldValue, false);
            }
        }
    }

    /**
     * Returns null for a null object, or when currentDepth exceeds maxDepth, for example depth 3
     * with a limit of 2.
     */
    public static TopicAttributeBodyValue a(TopicAttributeBodyValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopicAttributeBodyValue unmanagedObject;
        if (cachedObject != null) {
            // A cached copy is returned as it is when currentDepth is at least the entry's a,
            // which the put below seeds with the depth. If the object is reached shallower, for
            // example at 1 after an entry made at 3, a drops to 1 and the field is copied again.
            if (currentDepth >= cachedObject.a) {
                return (TopicAttributeBodyValue)cachedObject.b;
            } else {
                unmanagedObject = (TopicAttributeBodyValue)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new TopicAttributeBodyValue();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TopicAttributeBodyValueRealmProxyInterface unmanagedCopy = (TopicAttributeBodyValueRealmProxyInterface) unmanagedObject;
        TopicAttributeBodyValueRealmProxyInterface realmSource = (TopicAttributeBodyValueRealmProxyInterface) realmObject;

        unmanagedCopy.a(realmSource.a());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Returns "Invalid object" when RealmObject.a(this) is false. Otherwise a value of x gives
        // TopicAttributeBodyValue = [{value:x}], and a null value prints {value:null}.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopicAttributeBodyValue = [");
        stringBuilder.append("{value:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the string from proxyState.a().f(), the row table's j() name and the row index,
        // but not the stored value, so two proxies for one row hash alike. With both strings null
        // and row 5: 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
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
        if (o == null || getClass() != o.getClass()) return false;

        TopicAttributeBodyValueRealmProxy aTopicAttributeBodyValue = (TopicAttributeBodyValueRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aTopicAttributeBodyValue.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aTopicAttributeBodyValue.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aTopicAttributeBodyValue.proxyState.b().c()) return false;

        return true;
    }
}
