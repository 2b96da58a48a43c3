/*
 * Looks up one long value per column in the given table for the four Clip fields id, videoId, url
 * and position. It keeps those values both in fields and in a map keyed by field name.
 * a(ColumnInfo) copies them from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class ClipRealmProxy$ClipColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Values looked up for id, videoId, url and position, in that order.
     */
    public long a;
    public long b;
    public long c;
    public long d;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ClipRealmProxy$ClipColumnInfo) super.a();
    }

    ClipRealmProxy$ClipColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
        this.a = a(path, table, "Clip", "id");
        indicesMap.put("id", this.a);
        this.b = a(path, table, "Clip", "videoId");
        indicesMap.put("videoId", this.b);
        this.c = a(path, table, "Clip", "url");
        indicesMap.put("url", this.c);
        this.d = a(path, table, "Clip", "position");
        indicesMap.put("position", this.d);

        a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo other) {
        // Throws ClassCastException if other is a different ColumnInfo subclass.
        final ClipRealmProxy$ClipColumnInfo otherInfo = (ClipRealmProxy$ClipColumnInfo) other;
        this.a = otherInfo.a;
        this.b = otherInfo.b;
        this.c = otherInfo.c;
        this.d = otherInfo.d;

        a(otherInfo.b());
    }
}
