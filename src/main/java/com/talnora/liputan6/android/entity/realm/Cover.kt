/*
 * Realm model holding big, medium and thumbnail variants of a cover.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class Cover(
        open var big: String = "",
        open var medium: String = "",
        open var thumbnail: String = ""
) : RealmObject() {

}
