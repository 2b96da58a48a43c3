/*
 * Getter and setter pairs the TrendingTag proxy implements for its Tag link and its Article list.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Tag;

public interface TrendingTagRealmProxyInterface {
    Tag a();

    void a(Tag tag);

    RealmList<Article> Z_();

    void a(RealmList<Article> realmlist);
}
