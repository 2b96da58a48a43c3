/*
 * Declares getter and setter pairs for the three TopStories fields: a single Category, a list of
 * Article, and a single PromotedContent.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.PromotedContent;

public interface TopStoriesRealmProxyInterface {
    public Category a();
    public void a(Category value);
    public RealmList<Article> V_();
    public void a(RealmList<Article> value);
    public PromotedContent c();
    public void a(PromotedContent value);
}
