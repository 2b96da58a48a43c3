/*
 * Holds the column index of the string field value in the TopicAttributeBodyValue table. The
 * constructor resolves that index once and also records it in a one-entry name-to-index map that
 * it passes to the base class. The override copies both the index and the map from another
 * instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo
        extends ColumnInfo implements Cloneable {

    public long valueColumnIndex;

    TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo(
            String path,
            Table table) {
        Map<String, Long> indicesMap = new HashMap<String, Long>(
                1);
        this.valueColumnIndex = a(
                path,
                table,
                "TopicAttributeBodyValue",
                "value");
        indicesMap.put(
                "value",
                Long.valueOf(this.valueColumnIndex));
        a(indicesMap);
    }

    @Override
    public final void a(
            ColumnInfo columnInfo) {
        TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo source = (TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo) columnInfo;
        // The field is copied before the map, so that both the field and the map carry the
        // source's index.
        this.valueColumnIndex = source.valueColumnIndex;
        a(source.b());
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (TopicAttributeBodyValueRealmProxy$TopicAttributeBodyValueColumnInfo) super.a();
    }
}
