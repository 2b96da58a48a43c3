/*
 * Realm model holding an image URL with its title and description.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class Image (
    open var url: String = "",
    open var title: String = "",
    open var description: String = ""
) : RealmObject() {
}
