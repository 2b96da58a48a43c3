/*
 * Realm model holding an article list and an update timestamp, linked from Article.relatedArticle.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class RelatedArticle(open var articles: RealmList<Article> = RealmList()) : RealmObject() {

    open var updateDate: Long = 0

}
