/*
 * Holds the column indices of the Topic table's six fields. The constructor looks up each field
 * name once. It stores each result both in a long field and in a name-keyed map, which it hands to
 * a(Map). a(ColumnInfo) later overwrites all six values from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class TopicRealmProxy$TopicColumnInfo extends ColumnInfo implements Cloneable {
    public long f;
    public long e;
    public long c;
    public long d;
    public long a;
    public long b;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (TopicRealmProxy$TopicColumnInfo) super.a();
    }

    /**
     * Field a receives the value for "title", b for "type", c for "image", d for "shortDesc", e
     * for "content" and f for "attributes". The map is sized for exactly these six entries.
     */
    TopicRealmProxy$TopicColumnInfo(String path, Table table) {
        Map hashMap = new HashMap(6);
        this.a = a(path, table, "Topic", "title");
        hashMap.put("title", Long.valueOf(this.a));
        this.b = a(path, table, "Topic", "type");
        hashMap.put("type", Long.valueOf(this.b));
        this.c = a(path, table, "Topic", "image");
        hashMap.put("image", Long.valueOf(this.c));
        this.d = a(path, table, "Topic", "shortDesc");
        hashMap.put("shortDesc", Long.valueOf(this.d));
        this.e = a(path, table, "Topic", "content");
        hashMap.put("content", Long.valueOf(this.e));
        this.f = a(path, table, "Topic", "attributes");
        hashMap.put("attributes", Long.valueOf(this.f));
        a(hashMap);

    }

    /**
     * The argument must be a TopicRealmProxy$TopicColumnInfo, or the cast throws
     * ClassCastException. The six longs are copied first, and only then is the other instance's
     * b() result passed to a(...).
     */
    @Override
    public final void a(ColumnInfo columnInfo) {
        TopicRealmProxy$TopicColumnInfo topicRealmProxy$TopicColumnInfo = (TopicRealmProxy$TopicColumnInfo) columnInfo;
        this.a = topicRealmProxy$TopicColumnInfo.a;
        this.b = topicRealmProxy$TopicColumnInfo.b;
        this.c = topicRealmProxy$TopicColumnInfo.c;
        this.d = topicRealmProxy$TopicColumnInfo.d;
        this.e = topicRealmProxy$TopicColumnInfo.e;
        this.f = topicRealmProxy$TopicColumnInfo.f;
        a(topicRealmProxy$TopicColumnInfo.b());
    }
}
