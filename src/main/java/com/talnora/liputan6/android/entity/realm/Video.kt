/*
 * Realm-persisted video record holding a URL, a thumbnail and description text.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class Video: RealmObject() {
    var url: String = ""
    var thumbnail: String = ""
    var description: String = ""
}
