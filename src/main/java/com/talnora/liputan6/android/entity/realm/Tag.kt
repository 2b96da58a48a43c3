/*
 * Realm-persisted tag record holding an id, name, slug and featured flag.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class Tag: RealmObject() {
    var id: Long = 0
    var name: String = ""
    var slug: String = ""
    var featured: Boolean = false
}
