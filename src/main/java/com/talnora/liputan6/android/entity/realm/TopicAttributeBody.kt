/*
 * Realm-persisted key holding a list of TopicAttributeBodyValue entries, so one key can carry
 * several values.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmList
import io.realm.RealmObject

open class TopicAttributeBody: RealmObject() {
    var key: String = ""
    var values: RealmList<TopicAttributeBodyValue> = RealmList()
}
