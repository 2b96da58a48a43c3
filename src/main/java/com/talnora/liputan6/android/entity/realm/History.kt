/*
 * Realm record of an opened article: its title, id, last-open time and deletion flag.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class History(
        open var articleTitle: String = ""
) : RealmObject() {

    open var articleId: Long = 0

    open var lastOpened: Long = 0

    open var IsDeleted: Boolean = false
}
