/*
 * Proxy that backs a TopicAttributeBody with a row of the class_TopicAttributeBody table, which
 * has a string key column and a list column linking to TopicAttributeBodyValue rows. The instance
 * accessors read and write that row through proxyState and the column indices in columnInfo. b()
 * sets up both of these, so b() has to run before any getter or setter. The static helpers create
 * and validate the table schema, copy objects into a Realm, insert them directly through native
 * table calls and build detached copies. Each helper threads a map from source object to result
 * through the nested TopicAttributeBodyValue calls, so that already-handled children can be looked
 * up instead of processed again.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttributeBody;
import com.talnora.liputan6.android.entity.realm.TopicAttributeBodyValue;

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

public class TopicAttributeBodyRealmProxy extends TopicAttributeBody
        implements RealmObjectProxy, TopicAttributeBodyRealmProxyInterface {

    /**
     * Cached wrapper over the values link view, created on the first realmGet$values call and
     * returned unchanged afterwards.
     */
    private RealmList<TopicAttributeBodyValue> valuesRealmList;
    private ProxyState<TopicAttributeBody> proxyState;
    /**
     * Indices of the key and values columns, read by each instance accessor.
     */
    private TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo columnInfo;
    /**
     * Field names in schema order, wrapped unmodifiable so callers cannot change the shared static
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> arrayList = new ArrayList();
        arrayList.add("key");
        arrayList.add("values");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    TopicAttributeBodyRealmProxy() {
        this.proxyState.g();
    }

    @Override
    public final void b() {
        if(proxyState == null){
            final BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
            columnInfo = (TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo)objectContext.c();
            proxyState = new ProxyState<TopicAttributeBody>(this);
            proxyState.a(objectContext.a());
            proxyState.a(objectContext.b());
            proxyState.a(objectContext.d());
            proxyState.a(objectContext.e());
        }
    }

    @Override
    public final String realmGet$key() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.keyIndex);
    }

    @Override
    public final void realmSet$key(String value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // table at the row's c() index, and it is dropped entirely if proxyState.c() is false.
        // Otherwise it is written straight into the row.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.keyIndex, row.c());
                return;
            } else {
                row.b().b(columnInfo.keyIndex, row.c(), value);
                return;
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.keyIndex);
                return;
            } else {
                proxyState.b().a(columnInfo.keyIndex, value);
                return;
            }
        }
    }

    @Override
    public final RealmList<TopicAttributeBodyValue> realmGet$values() {
        proxyState.a().e();
        // The list is built once over the row's link view in the values column and then reused, so
        // every caller shares the same RealmList instance.
        if (valuesRealmList != null) {
            return valuesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.valuesIndex);
            valuesRealmList = new RealmList<TopicAttributeBodyValue>(TopicAttributeBodyValue.class, linkView, proxyState.a());
            return valuesRealmList;
        }
    }

    @Override
    public final void realmSet$values(RealmList<TopicAttributeBodyValue> value) {
        // On the f() path, nothing is written when c() is false or when d() contains the 'values'
        // field name.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("values")) {
                return;
            }
            // Non-null elements that are not already proxies are replaced by the result of
            // realm.a(element). Nulls and existing proxies are kept as they are. This rebuild
            // happens only when value.a() is false.
            if (value != null && !value.a()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<TopicAttributeBodyValue> realmList = new RealmList<TopicAttributeBodyValue>();
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    TopicAttributeBodyValue topicAttributeBodyValue = (TopicAttributeBodyValue) iterator.next();
                    if (topicAttributeBodyValue == null || topicAttributeBodyValue instanceof RealmObjectProxy) {
                        realmList.a(topicAttributeBodyValue);
                    } else {
                        realmList.a((TopicAttributeBodyValue) realm.a(topicAttributeBodyValue));
                    }
                }
                value = realmList;
            }
        }
        proxyState.a().e();
        // a() is called on the link view before any element is added. With a null value the method
        // returns right after that call.
        LinkView linkView = proxyState.b().n(columnInfo.valuesIndex);
        linkView.a();
        if (value == null) {
            return;
        }
        Iterator iterator2 = value.iterator();
        while (iterator2.hasNext()) {
            RealmModel realmModel = (RealmModel) iterator2.next();
            // Each element must be a proxy for which RealmObject.a returns true, and its realm
            // must be the same instance as this object's (compared by reference). A null element
            // fails the instanceof check and throws. An element that throws leaves the links
            // already added for earlier elements in place.
            if (!(realmModel instanceof RealmObjectProxy) || !RealmObject.a(realmModel)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) realmModel).G_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link stores the element's row index, taken from c() of its row.
            linkView.b(((RealmObjectProxy) realmModel).G_().b().c());
        }
    }

    /**
     * Creates class_TopicAttributeBody with its two columns only when it is absent. An existing
     * table is returned without checking or adding columns; validateTable does that checking.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_TopicAttributeBody")) {
            table = sharedRealm.b("class_TopicAttributeBody");
            table.a(RealmFieldType.STRING, "key", true);
            // The list column takes its target table as an argument, so
            // class_TopicAttributeBodyValue is created first when it is missing.
            if (!sharedRealm.a("class_TopicAttributeBodyValue")) {
                TopicAttributeBodyValueRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "values", sharedRealm.b("class_TopicAttributeBodyValue"));
            table.b("");
            return table;
        }
        table = sharedRealm.b("class_TopicAttributeBody");
        return table;
    }

    /**
     * Checks an existing table against the expected two-field schema and returns column info for
     * it, throwing RealmMigrationNeededException on the first mismatch. The checks run in a fixed
     * order: table presence, column count, primary key, key presence and type, table.a on the key
     * column, then values presence, type and link target.
     */
    public static TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_TopicAttributeBody")) {
            Table table = sharedRealm.b("class_TopicAttributeBody");
            long columnCount = table.c();
            // Column count example: 1 column always throws, while 3 columns throw unless
            // allowExtraColumns is set, in which case the method only logs and validation goes on
            // over all 3.
            if (columnCount != 2) {
                if (columnCount < 2) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }
            Map hashMap = new HashMap();
            long columnIndex = 0;
            // Maps each column name to its field type, so fields are checked by name rather than
            // by position.
            while (columnIndex < columnCount) {
                hashMap.put(table.b(columnIndex), table.c(columnIndex));
                columnIndex++;
            }
            TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo topicAttributeBodyColumnInfo = new TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo(sharedRealm.h(), table);
            // Any primary key on this table fails validation, and the message names the field at
            // table.e().
            if (table.f()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
            } else if (!hashMap.containsKey("key")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("key") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'key' in existing Realm file.");
            } else if (table.a(topicAttributeBodyColumnInfo.keyIndex)) {
                if (!hashMap.containsKey("values")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'values'");
                } else if (hashMap.get("values") != RealmFieldType.LIST) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'TopicAttributeBodyValue' for field 'values'");
                } else if (sharedRealm.a("class_TopicAttributeBodyValue")) {
                    Table valueTable = sharedRealm.b("class_TopicAttributeBodyValue");
                    // The values column's link target d(valuesIndex) must pass a() against
                    // class_TopicAttributeBodyValue. Otherwise the error quotes the j() names of
                    // both tables.
                    if (!table.d(topicAttributeBodyColumnInfo.valuesIndex).a(valueTable)) {
                        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'values': '" + table.d(topicAttributeBodyColumnInfo.valuesIndex).j() + "' expected - was '" + valueTable.j() + "'");
                    }
                    return topicAttributeBodyColumnInfo;
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_TopicAttributeBodyValue' for field 'values'");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
            }
        }
        throw new RealmMigrationNeededException(sharedRealm.h(), "The 'TopicAttributeBody' class is missing from the schema for this Realm.");
    }

    /**
     * Same table name that createTable and validateTable use, with the class_ prefix.
     */
    public static String getTableName() {
        return "class_TopicAttributeBody";
    }

    /**
     * There are three outcomes. An object whose realm has a different c() from this realm throws.
     * One whose realm has the same f() as this realm is returned as is. Anything else is copied,
     * unless the map already holds a proxy for it. The c() check runs first, so a matching f()
     * never overrides a c() mismatch.
     */
    public static TopicAttributeBody copyOrUpdate(Realm realm, TopicAttributeBody topicAttributeBody, Map<RealmModel, RealmObjectProxy> map) {
        if ((topicAttributeBody instanceof RealmObjectProxy) && ((RealmObjectProxy) topicAttributeBody).G_().a() != null && ((RealmObjectProxy) topicAttributeBody).G_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((topicAttributeBody instanceof RealmObjectProxy) && ((RealmObjectProxy) topicAttributeBody).G_().a() != null && ((RealmObjectProxy) topicAttributeBody).G_().a().f().equals(realm.f())) {
            return topicAttributeBody;
        } else {
            BaseRealm.g.get();
            RealmObjectProxy realmObjectProxy = map.get(topicAttributeBody);
            if (realmObjectProxy != null) {
                return (TopicAttributeBody) realmObjectProxy;
            }
            return copy(realm, topicAttributeBody, map);
        }
    }

    /**
     * Registers the new object in the map before copying its list, so any later lookup of this
     * source in the same map resolves to the copy instead of copying it again.
     */
    private static TopicAttributeBody copy(Realm realm, TopicAttributeBody topicAttributeBody, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(topicAttributeBody);
        if (realmObjectProxy != null) {
            return (TopicAttributeBody) realmObjectProxy;
        }
        TopicAttributeBody topicAttributeBody2 = (TopicAttributeBody) realm.a(TopicAttributeBody.class, Collections.emptyList());
        map.put(topicAttributeBody, (RealmObjectProxy) topicAttributeBody2);
        ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody2).realmSet$key(((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$key());
        RealmList values = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$values();
        // Each child is reused from the map when the map already holds it. Otherwise it goes
        // through TopicAttributeBodyValueRealmProxy.copyOrUpdate with the same map, and the
        // children are appended in source order.
        if (values != null) {
            RealmList copiedValues = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody2).realmGet$values();
            for (int i = 0; i < values.size(); i++) {
                TopicAttributeBodyValue topicAttributeBodyValue = (TopicAttributeBodyValue) map.get((TopicAttributeBodyValue) values.b(i));
                if (topicAttributeBodyValue != null) {
                    copiedValues.a(topicAttributeBodyValue);
                } else {
                    copiedValues.a(TopicAttributeBodyValueRealmProxy.copyOrUpdate(realm, (TopicAttributeBodyValue) values.b(i), map));
                }
            }
        }
        return topicAttributeBody2;
    }

    /**
     * Returns the object's row index in this realm. An object already managed by a realm with the
     * same f() keeps its existing row; otherwise a new row is added and filled. Unlike insertList,
     * the object itself is not looked up in the map first, so calling insert twice on one
     * unmanaged object adds two rows.
     */
    public static long insert(Realm realm, TopicAttributeBody topicAttributeBody, Map<RealmModel, Long> map) {
        long rowIndex;
        long valueRowIndex;
        if ((topicAttributeBody instanceof RealmObjectProxy) && ((RealmObjectProxy) topicAttributeBody).G_().a() != null && ((RealmObjectProxy) topicAttributeBody).G_().a().f().equals(realm.f())) {
            rowIndex = ((RealmObjectProxy) topicAttributeBody).G_().b().c();
        } else {
            long tableNativePtr = realm.b(TopicAttributeBody.class).a();
            TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo topicAttributeBodyColumnInfo = (TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo) realm.f.a(TopicAttributeBody.class);
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            // The new row is recorded before the values are processed, so later lookups in the
            // same map resolve this object to that row.
            map.put(topicAttributeBody, Long.valueOf(rowIndex));
            String key = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$key();
            // A null key writes nothing, leaving the key cell as nativeAddEmptyRow created it.
            if (key != null) {
                Table.nativeSetString(tableNativePtr, topicAttributeBodyColumnInfo.keyIndex, rowIndex, key, false);
            }
            RealmList values = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$values();
            if (values != null) {
                // Each child's row comes from the map when it was already inserted, otherwise from
                // TopicAttributeBodyValueRealmProxy.insert, and is appended as a link in list
                // order. The native link-view handle is closed after the loop.
                long nativeGetLinkView = Table.nativeGetLinkView(tableNativePtr, topicAttributeBodyColumnInfo.valuesIndex, rowIndex);
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    TopicAttributeBodyValue topicAttributeBodyValue = (TopicAttributeBodyValue) it.next();
                    Long l = (Long) map.get(topicAttributeBodyValue);
                    if (l == null) {
                        valueRowIndex = TopicAttributeBodyValueRealmProxy.insert(realm, topicAttributeBodyValue, map);
                    } else {
                        valueRowIndex = l.longValue();
                    }
                    LinkView.nativeAdd(nativeGetLinkView, valueRowIndex);
                }
                LinkView.nativeClose(nativeGetLinkView);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object logic as insert across an iterator, fetching the table pointer
     * and column info once up front. Objects already in the map are skipped, so an object that
     * appears twice in the iterator gets one row. An object already managed by a realm with the
     * same f() is only mapped to its existing row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long tableNativePtr = realm.b(TopicAttributeBody.class).a();
        TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo topicAttributeBodyColumnInfo = (TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo) realm.f.a(TopicAttributeBody.class);
        while (it.hasNext()) {
            TopicAttributeBody topicAttributeBody = (TopicAttributeBody) it.next();
            if (!map.containsKey(topicAttributeBody)) {
                if ((topicAttributeBody instanceof RealmObjectProxy) && ((RealmObjectProxy) topicAttributeBody).G_().a() != null && ((RealmObjectProxy) topicAttributeBody).G_().a().f().equals(realm.f())) {
                    map.put(topicAttributeBody, Long.valueOf(((RealmObjectProxy) topicAttributeBody).G_().b().c()));
                } else {
                    long valueRowIndex;
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    map.put(topicAttributeBody, Long.valueOf(rowIndex));
                    String key = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$key();
                    if (key != null) {
                        Table.nativeSetString(tableNativePtr, topicAttributeBodyColumnInfo.keyIndex, rowIndex, key, false);
                    }
                    RealmList values = ((TopicAttributeBodyRealmProxyInterface) topicAttributeBody).realmGet$values();
                    if (values != null) {
                        long nativeGetLinkView = Table.nativeGetLinkView(tableNativePtr, topicAttributeBodyColumnInfo.valuesIndex, rowIndex);
                        Iterator it2 = values.iterator();
                        while (it2.hasNext()) {
                            TopicAttributeBodyValue topicAttributeBodyValue = (TopicAttributeBodyValue) it2.next();
                            Long l = (Long) map.get(topicAttributeBodyValue);
                            if (l == null) {
                                valueRowIndex = TopicAttributeBodyValueRealmProxy.insert(realm, topicAttributeBodyValue, map);
                            } else {
                                valueRowIndex = l.longValue();
                            }
                            LinkView.nativeAdd(nativeGetLinkView, valueRowIndex);
                        }
                        LinkView.nativeClose(nativeGetLinkView);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past maxDepth or for a null
     * source. The map lets repeated references share one copy. A cached copy is reused as is when
     * its entry's a depth is at or above the current depth. If the object is reached again at a
     * shallower depth, the cached copy is refilled and a is lowered. For example, with maxDepth 2
     * an object first reached at depth 2 gets values null, and if reached again at depth 1 it is
     * refilled with children at depth 2.
     */
    public static TopicAttributeBody createDetachedCopy(TopicAttributeBody topicAttributeBody, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || topicAttributeBody == null) {
            return null;
        }
        RealmObjectProxy$CacheData cacheData = (RealmObjectProxy$CacheData) map.get(topicAttributeBody);
        TopicAttributeBody topicAttributeBody2;
        if (cacheData == null) {
            topicAttributeBody2 = new TopicAttributeBody();
            map.put(topicAttributeBody, new RealmObjectProxy$CacheData(currentDepth, topicAttributeBody2));
        } else if (currentDepth >= cacheData.a) {
            return (TopicAttributeBody) cacheData.b;
        } else {
            topicAttributeBody2 = (TopicAttributeBody) cacheData.b;
            cacheData.a = currentDepth;
        }
        TopicAttributeBodyRealmProxyInterface topicAttributeBodyRealmProxyInterface = (TopicAttributeBodyRealmProxyInterface) topicAttributeBody2;
        TopicAttributeBodyRealmProxyInterface topicAttributeBodyRealmProxyInterface2 = (TopicAttributeBodyRealmProxyInterface) topicAttributeBody;
        topicAttributeBodyRealmProxyInterface.realmSet$key(topicAttributeBodyRealmProxyInterface2.realmGet$key());
        // At the depth limit, values is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            topicAttributeBodyRealmProxyInterface.realmSet$values(null);
        } else {
            RealmList values = topicAttributeBodyRealmProxyInterface2.realmGet$values();
            RealmList realmList = new RealmList();
            // The new list is attached before it is filled, and the children are copied at one
            // level deeper.
            topicAttributeBodyRealmProxyInterface.realmSet$values(realmList);
            currentDepth++;
            int size = values.size();
            for (int i = 0; i < size; i++) {
                realmList.a(TopicAttributeBodyValueRealmProxy.createDetachedCopy((TopicAttributeBodyValue) values.b(i), currentDepth, maxDepth, map));
            }
        }
        return topicAttributeBody2;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.a is false prints as "Invalid object" without reading
        // its fields.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Example output for key abc with three values: TopicAttributeBody =
        // [{key:abc},{values:RealmList<TopicAttributeBodyValue>[3]}].
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TopicAttributeBody = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<TopicAttributeBodyValue>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        // Null until b() has run.
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's f() string, the table's j() name and the row index, the same three
        // values that equals compares; a null string contributes 0. With path hash p, name hash t
        // and row r, the result is ((p + 527) * 31 + t) * 31 + (int)(r ^ (r >>> 32)). For r =
        // 4294967297 the fold gives 0, the same as for r = 0.
        int rowHash = 0;
        String realmPath = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().j();
        long rowIndex = this.proxyState.b().c();
        int hashCode = realmPath != null ? realmPath.hashCode() : 0;
        hashCode = (((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        if (rowIndex != 0) {
            rowHash = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return hashCode + rowHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TopicAttributeBodyRealmProxy topicAttributeBodyRealmProxy = (TopicAttributeBodyRealmProxy) obj;
        String thisName = this.proxyState.a().f();
        String otherName = topicAttributeBodyRealmProxy.proxyState.a().f();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        thisName = this.proxyState.b().b().j();
        otherName = topicAttributeBodyRealmProxy.proxyState.b().b().j();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        if (this.proxyState.b().c() != topicAttributeBodyRealmProxy.proxyState.b().c()) {
            return false;
        }
        return true;
    }
}
