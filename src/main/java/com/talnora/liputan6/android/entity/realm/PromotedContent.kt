/*
 * Realm model of promoted content with a slug, title and URL, whose article list starts null.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class PromotedContent(open var slug: String = "",
                           open var title: String = "",
                           open var url: String = "") : RealmObject() {

    open var articles: RealmList<Article>? = null
}
