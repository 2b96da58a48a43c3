/*
 * Realm-persisted record linking one keyword to a list of Article objects.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class SearchResult: RealmObject() {
    var keyword: String = ""
    var articles: RealmList<Article> = RealmList()
}
