/*
 * Realm model of a stored article, holding its text, timestamps and flags, and linking to people,
 * categories, tags, media and a related-article list. Each constructor parameter has a default,
 * which gives Realm the no-argument constructor it needs.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class Article(
        open var title: String = "",
        open var description: String = "",
        open var content: String = "",
        open var type: String = "",
        open var canonicalUrl: String = "",
        open var relatedArticle: RelatedArticle = RelatedArticle()
) : RealmObject() {

    open var id: Long = 0

    open var publishDate: Long = 0

    open var updatedAt: Long = 0

    open var editor: Person? = null

    open var reporter: Person? = null

    open var isAdvetorial: Boolean = false

    open var isMultipage: Boolean = false

    open var type1: Int = 0

    open var isRead: Boolean = false

    open var category: Category? = null

    open var channel: Category? = null

    open var tags: RealmList<Tag>? = null

    open var videos: Video? = null

    open var image: Image? = null

    open var vidio: Vidio? = null
}
