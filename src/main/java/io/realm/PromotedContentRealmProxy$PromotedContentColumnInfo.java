/*
 * Holds the table column indices of the four PromotedContent fields (slug, title, url, articles)
 * in fields a to d. The constructor looks up each index by table and field name, keeps each one
 * both in its field and in a name-to-index map, and passes that map to the inherited a(Map) call.
 * The copy method overwrites all four indices from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class PromotedContentRealmProxy$PromotedContentColumnInfo extends ColumnInfo implements Cloneable {

    // column indices of slug, title, url and articles
    public long a;
    public long b;
    public long c;
    public long d;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (PromotedContentRealmProxy$PromotedContentColumnInfo) super.a();
    }

    PromotedContentRealmProxy$PromotedContentColumnInfo(String path, Table table) {
        final Map<String, Long> columnIndices = new HashMap<String, Long>(4);
        this.a = a(path, table, "PromotedContent", "slug");
        columnIndices.put("slug", this.a);
        this.b = a(path, table, "PromotedContent", "title");
        columnIndices.put("title", this.b);
        this.c = a(path, table, "PromotedContent", "url");
        columnIndices.put("url", this.c);
        this.d = a(path, table, "PromotedContent", "articles");
        columnIndices.put("articles", this.d);

        a(columnIndices);
    }

    @Override
    public final void a(ColumnInfo src) {
        // The cast accepts only this class, so any other ColumnInfo subtype throws
        // ClassCastException before any index changes.
        final PromotedContentRealmProxy$PromotedContentColumnInfo src1 = (PromotedContentRealmProxy$PromotedContentColumnInfo) src;
        this.a = src1.a;
        this.b = src1.b;
        this.c = src1.c;
        this.d = src1.d;

        a(src1.b());
    }
}
