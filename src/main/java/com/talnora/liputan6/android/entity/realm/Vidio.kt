/*
 * Realm-persisted record holding a list of Clip objects, an image URL and a numeric timestamp.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class Vidio: RealmObject() {
    var clips: RealmList<Clip> = RealmList()
    var imageUrl: String = ""
    var timestamp: Long = 0
}
