/*
 * Realm-persisted grouping of articles under an optional Category and optional PromotedContent.
 * Both references stay null until assigned.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class TopStories: RealmObject() {
    var category: Category? = null
    var articles: RealmList<Article> = RealmList()
    var promotedContent: PromotedContent? = null
}
