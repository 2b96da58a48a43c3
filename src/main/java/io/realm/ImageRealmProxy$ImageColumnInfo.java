/*
 * Holds the column indices of the three Image fields, resolved by name from a table when built,
 * plus a name-to-index map kept alongside them; a(ColumnInfo) copies all three indices and that
 * map from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class ImageRealmProxy$ImageColumnInfo extends ColumnInfo
    implements Cloneable {

    public long urlIndex;
    public long titleIndex;
    public long descriptionIndex;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRealmProxy$ImageColumnInfo) super.a();
    }

    ImageRealmProxy$ImageColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
        this.urlIndex = a(path, table, "Image", "url");
        indicesMap.put("url", this.urlIndex);
        this.titleIndex = a(path, table, "Image", "title");
        indicesMap.put("title", this.titleIndex);
        this.descriptionIndex = a(path, table, "Image", "description");
        indicesMap.put("description", this.descriptionIndex);

        a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast throws ClassCastException if src is any other ColumnInfo subclass.
        final ImageRealmProxy$ImageColumnInfo src1 = (ImageRealmProxy$ImageColumnInfo) src;
        this.urlIndex = src1.urlIndex;
        this.titleIndex = src1.titleIndex;
        this.descriptionIndex = src1.descriptionIndex;

        a(src1.b());
    }
}
