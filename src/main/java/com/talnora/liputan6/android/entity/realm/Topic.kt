/*
 * Realm-persisted topic with text fields. Its attributes list starts a three-level nesting that
 * ends at TopicAttributeBodyValue.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class Topic: RealmObject() {
    var title: String = ""
    var type: String = ""
    var image: String = ""
    var shortDesc: String = ""
    var content: String = ""
    var attributes: RealmList<TopicAttribute> = RealmList()
}
