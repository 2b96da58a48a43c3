/*
 * Holds the column indices of the Popular table's two fields: "channel" is kept in a and
 * "articles" in b. The constructor resolves both from a table and registers them in a name map,
 * and the instance method copies them from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class PopularRealmProxy$PopularColumnInfo extends ColumnInfo implements Cloneable
{

    public long a;
    public long b;

    @Override
    public final void a(ColumnInfo columninfo) {
        // The cast throws ClassCastException for any other ColumnInfo subclass. Both indices and
        // the map returned by its b() are copied over.
        PopularRealmProxy$PopularColumnInfo popularcolumninfo = (PopularRealmProxy$PopularColumnInfo)columninfo;
        this.a = popularcolumninfo.a;
        this.b = popularcolumninfo.b;
        this.a(popularcolumninfo.b());
    }

    PopularRealmProxy$PopularColumnInfo(String realmPath, Table table) {
        Map<String, Long> hashMap = new HashMap<>(2);
        this.a = this.a(realmPath, table, "Popular", "channel");
        hashMap.put("channel", this.a);
        this.b = this.a(realmPath, table, "Popular", "articles");
        hashMap.put("articles", this.b);
        this.a(hashMap);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (PopularRealmProxy$PopularColumnInfo) super.a();
    }
}
