/*
 * Realm-persisted attribute: a header string above a list of TopicAttributeBody entries.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class TopicAttribute: RealmObject() {
    var header: String = ""
    var body: RealmList<TopicAttributeBody> = RealmList()
}
