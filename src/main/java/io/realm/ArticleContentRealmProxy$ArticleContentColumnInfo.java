/*
 * Holds the column index of the ArticleContent title field for one table. The constructor looks
 * the index up by name and passes a name-to-index map to the inherited a(Map), while a(ColumnInfo)
 * copies the index from another instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class ArticleContentRealmProxy$ArticleContentColumnInfo extends ColumnInfo implements Cloneable {

    // Column index of "title"
    public long a;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ArticleContentRealmProxy$ArticleContentColumnInfo) super.a();
    }

    /**
     * The map is sized for its single entry and keyed by the same field name the index was looked
     * up with.
     */
    ArticleContentRealmProxy$ArticleContentColumnInfo(String str, Table table) {
        HashMap<String, Long> hashMap = new HashMap<>(1);
        this.a = a(str, table, "ArticleContent", "title");
        hashMap.put("title", this.a);
        a((Map<String, Long>) hashMap);
    }

    @Override
    public final void a(ColumnInfo columnInfo) {
        // The cast throws ClassCastException for any other ColumnInfo subclass.
        ArticleContentRealmProxy$ArticleContentColumnInfo articleContentRealmProxy$ArticleContentColumnInfo
                = (ArticleContentRealmProxy$ArticleContentColumnInfo) columnInfo;
        this.a = articleContentRealmProxy$ArticleContentColumnInfo.a;
        a(articleContentRealmProxy$ArticleContentColumnInfo.b());
    }
}
