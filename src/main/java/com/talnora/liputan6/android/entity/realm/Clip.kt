/*
 * Realm model of a clip URL keyed by a unique id, with its videoId and position.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Clip(
        open var url: String = ""
) : RealmObject() {
    @PrimaryKey
    open var id: Long = 0
    open var videoId: Long = 0
    open var position: Int = 0
}
