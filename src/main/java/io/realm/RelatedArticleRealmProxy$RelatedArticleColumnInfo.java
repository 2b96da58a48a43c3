/*
 * Holds the two column values of the RelatedArticle table: updateDate in a and articles in b. The
 * constructor gets each value from the base helper a using the path and table, and also records
 * both in a name-keyed map that it passes to the base class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class RelatedArticleRealmProxy$RelatedArticleColumnInfo extends ColumnInfo implements Cloneable {
    public long a;
    public long b;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (RelatedArticleRealmProxy$RelatedArticleColumnInfo) super.a();
    }

    RelatedArticleRealmProxy$RelatedArticleColumnInfo(String path, Table table) {
        Map<String, Long> hashMap = new HashMap<String, Long>(2);
        this.a = a(path, table, "RelatedArticle", "updateDate");
        hashMap.put("updateDate", this.a);
        this.b = a(path, table, "RelatedArticle", "articles");
        hashMap.put("articles", this.b);
        a(hashMap);
    }

    @Override
    public final void a(ColumnInfo columnInfo) {
        RelatedArticleRealmProxy$RelatedArticleColumnInfo otherInfo = (RelatedArticleRealmProxy$RelatedArticleColumnInfo) columnInfo;
        this.a = otherInfo.a;
        this.b = otherInfo.b;
        a(otherInfo.b());
    }
}
