/*
 * Holds the long values looked up for the "Vidio" table's three fields (clips in a, imageUrl in b,
 * duration in c) and hands the base class a map of the same values keyed by field name; an
 * instance can be cloned or overwritten from another one.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class VidioRealmProxy$VidioColumnInfo extends ColumnInfo
    implements Cloneable {

    public long a;
    public long b;
    public long c;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (VidioRealmProxy$VidioColumnInfo) super.a();
    }
    /**
     * Each value comes from a(path, table, "Vidio", name) and goes into both its field and the map
     * under that same name, so the two views agree.
     */
    VidioRealmProxy$VidioColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
        this.a = a(path, table, "Vidio", "clips");
        indicesMap.put("clips", this.a);
        this.b = a(path, table, "Vidio", "imageUrl");
        indicesMap.put("imageUrl", this.b);
        this.c = a(path, table, "Vidio", "duration");
        indicesMap.put("duration", this.c);
        this.a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
        final VidioRealmProxy$VidioColumnInfo src1 = (VidioRealmProxy$VidioColumnInfo)src;
        this.a = src1.a;
        this.b = src1.b;
        this.c = src1.c;
        this.a(src1.b());
    }

}
