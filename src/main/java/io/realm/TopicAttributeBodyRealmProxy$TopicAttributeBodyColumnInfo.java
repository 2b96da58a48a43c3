/*
 * Holds the column indices of the TopicAttributeBody table's key and values fields. The
 * constructor looks each one up by name through the inherited a(str, table, class, field) and also
 * passes a two-entry map from field name to index to a(map). a(ColumnInfo) overwrites both indices
 * from another instance and passes on that instance's b() result.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;

final class TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo extends ColumnInfo
        implements Cloneable {

    public long keyIndex;
    public long valuesIndex;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo) super.a();
    }

    TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo(String str, Table table) {
        HashMap hashMap = new HashMap(2);
        this.keyIndex = a(str, table, "TopicAttributeBody", "key");
        hashMap.put("key", Long.valueOf(this.keyIndex));
        this.valuesIndex = a(str, table, "TopicAttributeBody", "values");
        hashMap.put("values", Long.valueOf(this.valuesIndex));
        a(hashMap);
    }

    @Override
    public final void a(ColumnInfo columnInfo) {
        // The cast throws ClassCastException if columnInfo is any other ColumnInfo subclass.
        TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo otherColumnInfo = (TopicAttributeBodyRealmProxy$TopicAttributeBodyColumnInfo) columnInfo;
        this.keyIndex = otherColumnInfo.keyIndex;
        this.valuesIndex = otherColumnInfo.valuesIndex;
        a(otherColumnInfo.b());
    }
}
