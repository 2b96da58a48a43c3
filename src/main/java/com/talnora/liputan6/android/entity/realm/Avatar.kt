/*
 * Realm model holding thumbnail and origin strings, linked from Person.avatar.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class Avatar(
        open var thumbnail: String = "",
        open var origin: String = ""
) : RealmObject() {

}
