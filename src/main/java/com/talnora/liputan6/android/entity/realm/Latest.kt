/*
 * Realm model pairing an ordered article list with an optional category.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class Latest(open var articles: RealmList<Article> = RealmList()) : RealmObject() {

    open var category: Category? = null
}
