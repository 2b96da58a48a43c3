/*
 * Getter and setter pairs for updateDate and articles, which the proxy code reaches through casts.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;

public interface RelatedArticleRealmProxyInterface {
    public long a();
    public void a(long value);
    public RealmList<Article> R_();
    public void a(RealmList<Article> value);
}
