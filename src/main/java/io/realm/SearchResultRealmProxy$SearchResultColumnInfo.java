/*
 * Holds the column indexes of the SearchResult table's two fields, keyword and articles, so the
 * proxy can read and write row cells by index. The constructor fills them once from a table. The
 * copy method replaces them from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;

final class SearchResultRealmProxy$SearchResultColumnInfo extends ColumnInfo implements Cloneable {
    public long articlesIndex;
    public long keywordIndex;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (SearchResultRealmProxy$SearchResultColumnInfo) super.a();
    }

    /**
     * Fills keywordIndex, then articlesIndex, through the inherited helper, giving it the table
     * and each field name. It records both indexes in a two-entry map keyed by field name and
     * hands that map to the base class.
     */
    SearchResultRealmProxy$SearchResultColumnInfo(String str, Table table) {
        HashMap hashMap = new HashMap(2);
        this.keywordIndex = a(str, table, "SearchResult", "keyword");
        hashMap.put("keyword", Long.valueOf(this.keywordIndex));
        this.articlesIndex = a(str, table, "SearchResult", "articles");
        hashMap.put("articles", Long.valueOf(this.articlesIndex));
        a(hashMap);
    }

    @Override // io.realm.internal.ColumnInfo
    public final void a(ColumnInfo columnInfo) {
        SearchResultRealmProxy$SearchResultColumnInfo searchResultRealmProxy$SearchResultColumnInfo = (SearchResultRealmProxy$SearchResultColumnInfo) columnInfo;
        this.keywordIndex = searchResultRealmProxy$SearchResultColumnInfo.keywordIndex;
        this.articlesIndex = searchResultRealmProxy$SearchResultColumnInfo.articlesIndex;
        a(searchResultRealmProxy$SearchResultColumnInfo.b());
    }
}
