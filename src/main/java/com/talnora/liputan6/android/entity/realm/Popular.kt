/*
 * Realm model pairing an ordered article list with an optional channel category.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class Popular(open var articles: RealmList<Article> = RealmList()) : RealmObject() {

    open var channel: Category? = null

}
