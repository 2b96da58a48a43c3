/*
 * Holds the resolved column indices for the Avatar table's two string columns, thumbnail and
 * origin. The constructor looks up each index by table and column name and registers it under that
 * name. a(ColumnInfo) copies both indices from another instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class AvatarRealmProxy$AvatarColumnInfo extends ColumnInfo
    implements Cloneable {

    // Column index of "thumbnail".
    public long a;
    // Column index of "origin".
    public long b;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AvatarRealmProxy$AvatarColumnInfo) super.a();
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast throws ClassCastException if src is any other ColumnInfo subclass.
        final AvatarRealmProxy$AvatarColumnInfo srcCast = (AvatarRealmProxy$AvatarColumnInfo) src;
        this.a = srcCast.a;
        this.b = srcCast.b;
        this.a(srcCast.b());
    }

    AvatarRealmProxy$AvatarColumnInfo(String path, Table table) {
        final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
        this.a = this.a(path, table, "Avatar", "thumbnail");
        indicesMap.put("thumbnail", this.a);
        this.b = this.a(path, table, "Avatar", "origin");
        indicesMap.put("origin", this.b);
        this.a(indicesMap);
    }
}
