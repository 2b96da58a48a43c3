/*
 * Realm model of a person, such as an article's editor or reporter, keyed uniquely by id and
 * linking an optional Avatar.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Person (
    open var name: String = "",
    open var email: String = "",
    open var username: String = "",
    open var fullname: String = "",
    open var shortBio: String = "",
    open var phone: String = ""
) : RealmObject() {

    @PrimaryKey
    open var id: Long = 0

    open var avatar: Avatar? = null

}
