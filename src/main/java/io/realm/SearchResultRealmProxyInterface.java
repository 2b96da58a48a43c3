/*
 * Declares the keyword and article-list accessors that the SearchResult proxy implements and the
 * copy helpers call.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;

public interface SearchResultRealmProxyInterface {
    RealmList<Article> getArticles();

    String getKeyword();

    void setArticles(RealmList<Article> realmList);

    void setKeyword(String str);
}
