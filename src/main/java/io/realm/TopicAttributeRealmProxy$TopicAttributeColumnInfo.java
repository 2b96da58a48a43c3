/*
 * Holds the column indices of the "header" and "body" columns of the TopicAttribute table. The
 * constructor resolves each index by name and also records them in a name-to-index map.
 * a(ColumnInfo) overwrites both indices and the map from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class TopicAttributeRealmProxy$TopicAttributeColumnInfo extends ColumnInfo implements Cloneable {

  public long headerIndex;
  public long bodyIndex;

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return (TopicAttributeRealmProxy$TopicAttributeColumnInfo) super.a();
  }

  TopicAttributeRealmProxy$TopicAttributeColumnInfo(String className, Table table) {
    Map<String, Long> indicesMap = new HashMap<>(2);

    this.headerIndex = a(className, table, "TopicAttribute", "header");
    indicesMap.put("header", this.headerIndex);

    this.bodyIndex = a(className, table, "TopicAttribute", "body");
    indicesMap.put("body", this.bodyIndex);

    a(indicesMap);
  }

  @Override
  public final void a(ColumnInfo other) {
    // The cast throws ClassCastException if other is any other ColumnInfo subtype.
    TopicAttributeRealmProxy$TopicAttributeColumnInfo otherInfo = (TopicAttributeRealmProxy$TopicAttributeColumnInfo) other;
    this.headerIndex = otherInfo.headerIndex;
    this.bodyIndex = otherInfo.bodyIndex;

    a(otherInfo.b());
  }
}
