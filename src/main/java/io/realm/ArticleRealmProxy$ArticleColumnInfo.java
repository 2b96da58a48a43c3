/*
 * Holds the column indices of the 21 Article fields for one table. The constructor resolves each
 * field name in turn, stores the index both in its own field and in a map under the same name,
 * then passes the map to the inherited a(Map). a(ColumnInfo) overwrites all 21 indices from
 * another instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class ArticleRealmProxy$ArticleColumnInfo extends ColumnInfo implements Cloneable {

    // Column indices, in the order the constructor resolves them
    public long a;
    /**
     * Field a holds id. The remaining fields follow the constructor order: b title, c description,
     * d content, e type, f canonicalUrl, g publishDate, h updatedAt, i editor, j reporter, k
     * isAdvetorial, l isMultipage, m source, n isRead, o category, p channel, q tags, r videos, s
     * images, t vidio, u relatedArticle.
     */
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ArticleRealmProxy$ArticleColumnInfo) super.a();
    }

    /**
     * The map capacity of 21 equals the number of entries put into it. Each column's field and its
     * map entry are assigned from one lookup and always carry the same value, so code reading by
     * field and code reading by name agree. Adding a column means adding a field, a lookup, a map
     * entry and a copy line in a(ColumnInfo).
     */
    ArticleRealmProxy$ArticleColumnInfo(String str, Table table) {
        HashMap<String, Long> hashMap = new HashMap<>(21);
        this.a = a(str, table, "Article", "id");
        hashMap.put("id", this.a);
        this.b = a(str, table, "Article", "title");
        hashMap.put("title", this.b);
        this.c = a(str, table, "Article", "description");
        hashMap.put("description", this.c);
        this.d = a(str, table, "Article", "content");
        hashMap.put("content", this.d);
        this.e = a(str, table, "Article", "type");
        hashMap.put("type", this.e);
        this.f = a(str, table, "Article", "canonicalUrl");
        hashMap.put("canonicalUrl", this.f);
        this.g = a(str, table, "Article", "publishDate");
        hashMap.put("publishDate", this.g);
        this.h = a(str, table, "Article", "updatedAt");
        hashMap.put("updatedAt", this.h);
        this.i = a(str, table, "Article", "editor");
        hashMap.put("editor", this.i);
        this.j = a(str, table, "Article", "reporter");
        hashMap.put("reporter", this.j);
        this.k = a(str, table, "Article", "isAdvetorial");
        hashMap.put("isAdvetorial", this.k);
        this.l = a(str, table, "Article", "isMultipage");
        hashMap.put("isMultipage", this.l);
        this.m = a(str, table, "Article", "source");
        hashMap.put("source", this.m);
        this.n = a(str, table, "Article", "isRead");
        hashMap.put("isRead", this.n);
        this.o = a(str, table, "Article", "category");
        hashMap.put("category", this.o);
        this.p = a(str, table, "Article", "channel");
        hashMap.put("channel", this.p);
        this.q = a(str, table, "Article", "tags");
        hashMap.put("tags", this.q);
        this.r = a(str, table, "Article", "videos");
        hashMap.put("videos", this.r);
        this.s = a(str, table, "Article", "images");
        hashMap.put("images", this.s);
        this.t = a(str, table, "Article", "vidio");
        hashMap.put("vidio", this.t);
        this.u = a(str, table, "Article", "relatedArticle");
        hashMap.put("relatedArticle", this.u);
        a((Map<String, Long>) hashMap);
    }

    /**
     * The argument must be an ArticleRealmProxy$ArticleColumnInfo, or the cast throws
     * ClassCastException. Every index is overwritten before the other instance's b() is passed to
     * a().
     */
    @Override
    public final void a(ColumnInfo columnInfo) {
        ArticleRealmProxy$ArticleColumnInfo articleRealmProxy$ArticleColumnInfo
                = (ArticleRealmProxy$ArticleColumnInfo) columnInfo;
        this.a = articleRealmProxy$ArticleColumnInfo.a;
        this.b = articleRealmProxy$ArticleColumnInfo.b;
        this.c = articleRealmProxy$ArticleColumnInfo.c;
        this.d = articleRealmProxy$ArticleColumnInfo.d;
        this.e = articleRealmProxy$ArticleColumnInfo.e;
        this.f = articleRealmProxy$ArticleColumnInfo.f;
        this.g = articleRealmProxy$ArticleColumnInfo.g;
        this.h = articleRealmProxy$ArticleColumnInfo.h;
        this.i = articleRealmProxy$ArticleColumnInfo.i;
        this.j = articleRealmProxy$ArticleColumnInfo.j;
        this.k = articleRealmProxy$ArticleColumnInfo.k;
        this.l = articleRealmProxy$ArticleColumnInfo.l;
        this.m = articleRealmProxy$ArticleColumnInfo.m;
        this.n = articleRealmProxy$ArticleColumnInfo.n;
        this.o = articleRealmProxy$ArticleColumnInfo.o;
        this.p = articleRealmProxy$ArticleColumnInfo.p;
        this.q = articleRealmProxy$ArticleColumnInfo.q;
        this.r = articleRealmProxy$ArticleColumnInfo.r;
        this.s = articleRealmProxy$ArticleColumnInfo.s;
        this.t = articleRealmProxy$ArticleColumnInfo.t;
        this.u = articleRealmProxy$ArticleColumnInfo.u;
        a(articleRealmProxy$ArticleColumnInfo.b());
    }
}
