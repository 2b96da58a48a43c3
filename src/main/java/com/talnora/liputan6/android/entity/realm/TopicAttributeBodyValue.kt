/*
 * Realm-persisted single-string record, the leaf element of TopicAttributeBody's values list.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject

open class TopicAttributeBodyValue: RealmObject() {
    var value: String = ""
}
