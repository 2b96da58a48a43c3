/*
 * Realm-persisted record pairing a search keyword with a numeric timestamp.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class SearchHistory: RealmObject() {
    var keyword: String = ""
    var timestamp: Long = 0
}
