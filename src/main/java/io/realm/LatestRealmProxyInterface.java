/*
 * Declares the accessors that LatestRealmProxy calls through casts while copying and detaching: a
 * Category link and an Article list, each with a getter and a setter.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;

public interface LatestRealmProxyInterface {

    public abstract RealmList<Article> getArticles();

    public abstract Category getCategory();

    public abstract void setArticles(RealmList<Article> value);

    public abstract void setCategory(Category value);
}
