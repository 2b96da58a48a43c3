/*
 * Accessor contract for the slug, title, url and articles fields, implemented by
 * PromotedContentRealmProxy to read and write them.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;

public interface PromotedContentRealmProxyInterface {
    public String Q_();
    public String a();
    public void a(RealmList<Article> articles);
    public void a(String slug);
    public void b(String title);
    public String c();
    public void c(String url);
    public RealmList<Article> d();
}
