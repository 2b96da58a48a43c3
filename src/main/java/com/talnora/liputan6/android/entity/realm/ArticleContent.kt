/*
 * Realm model that holds only an article title, empty by default.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class ArticleContent(
        open var title: String = ""
) : RealmObject() {
}
