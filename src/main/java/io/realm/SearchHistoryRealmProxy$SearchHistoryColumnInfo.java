/*
 * Holds the table column indices of the keyword and lastSearched fields. The constructor looks
 * them up by name from a path and a table, and a(ColumnInfo) copies them from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class SearchHistoryRealmProxy$SearchHistoryColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Column index of keyword; field b holds the index of lastSearched.
     */
    public long a;
    public long b;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (SearchHistoryRealmProxy$SearchHistoryColumnInfo) super.a();
    }

    SearchHistoryRealmProxy$SearchHistoryColumnInfo(String path, Table table) {
        // Name-to-index map, sized for the two fields, handed to a(indicesMap) once both indices
        // are known.
        final Map<String, Long> indicesMap = new HashMap<>(2);
        this.a = a(path, table, "SearchHistory", "keyword");
        indicesMap.put("keyword", this.a);
        this.b = a(path, table, "SearchHistory", "lastSearched");
        indicesMap.put("lastSearched", this.b);

        a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast throws ClassCastException if src is any other ColumnInfo type.
        final SearchHistoryRealmProxy$SearchHistoryColumnInfo src1 = (SearchHistoryRealmProxy$SearchHistoryColumnInfo) src;
        this.a = src1.a;
        this.b = src1.b;

        a(src1.b());
    }
}
