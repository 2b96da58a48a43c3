/*
 * Holds the column indices of the three Cover fields. The constructor gets each index from the
 * inherited a(path, table, "Cover", name) and stores the name-to-index pairs in a map passed to
 * a(Map). The copy method a(ColumnInfo) takes another instance's three indices and its b() value,
 * and clone returns super.a() cast back to this type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class CoverRealmProxy$CoverColumnInfo extends ColumnInfo implements Cloneable {
    public long bigIndex;
    public long mediumIndex;
    public long thumbnailIndex;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (CoverRealmProxy$CoverColumnInfo) super.a();
    }

    CoverRealmProxy$CoverColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
        this.bigIndex = a(path, table, "Cover", "big");
        indicesMap.put("big", Long.valueOf(this.bigIndex));
        this.mediumIndex = a(path, table, "Cover", "medium");
        indicesMap.put("medium", Long.valueOf(this.mediumIndex));
        this.thumbnailIndex = a(path, table, "Cover", "thumbnail");
        indicesMap.put("thumbnail", Long.valueOf(this.thumbnailIndex));
        a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast throws ClassCastException if src is any other ColumnInfo subclass.
        CoverRealmProxy$CoverColumnInfo srcInfo = (CoverRealmProxy$CoverColumnInfo) src;
        this.bigIndex = srcInfo.bigIndex;
        this.mediumIndex = srcInfo.mediumIndex;
        this.thumbnailIndex = srcInfo.thumbnailIndex;
        a(srcInfo.b());
    }
}
