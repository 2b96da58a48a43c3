/*
 * Realm-persisted pairing of an optional Tag with the articles listed under it.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class TrendingTag: RealmObject() {
    var tag: Tag? = null
    var articles: RealmList<Article> = RealmList()
}
