/*
 * Declares the getter and setter pairs for a Popular's channel Category and its Article list.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;

public abstract interface PopularRealmProxyInterface {

	public abstract Category a();

	public abstract void a(Category category);

	public abstract RealmList<Article> P_();

	public abstract void a(RealmList<Article> realmList);

}
