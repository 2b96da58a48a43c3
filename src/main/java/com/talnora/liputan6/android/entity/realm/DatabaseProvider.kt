/*
 * Hands out Realm's default instance, and @JvmStatic lets Java call it statically.
 */
package com.talnora.liputan6.android.entity.realm

import io.realm.Realm

object DatabaseProvider {

    @JvmStatic fun defaultInstance(): Realm {
        return Realm.getDefaultInstance()
    }
}
