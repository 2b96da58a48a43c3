/*
 * Looks up the column indices of the url, thumbnail and description columns of the Video table by
 * name, keeps them in three fields and hands the same name-to-index map to the base class. The
 * copy override takes all three indices and the base map from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class VideoRealmProxy$VideoColumnInfo extends ColumnInfo implements Cloneable {

    public long a;
    public long b;
    public long c;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (VideoRealmProxy$VideoColumnInfo) super.a();
    }

    VideoRealmProxy$VideoColumnInfo(String path, Table table) {
        Map<String, Long> indicesMap = new HashMap<String, Long>(3);
        this.a = a(path, table, "Video", "url");
        indicesMap.put("url", this.a);
        this.b = a(path, table, "Video", "thumbnail");
        indicesMap.put("thumbnail", this.b);
        this.c = a(path, table, "Video", "description");
        indicesMap.put("description", this.c);

        a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast throws ClassCastException if src is any other ColumnInfo subclass.
        final VideoRealmProxy$VideoColumnInfo srcInfo = (VideoRealmProxy$VideoColumnInfo) src;
        this.a = srcInfo.a;
        this.b = srcInfo.b;
        this.c = srcInfo.c;

        a(srcInfo.b());
    }
}
