/*
 * Declares one call that streams the category list as an Observable.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.realm.Category
import rx.Observable

interface CategoryAPI {
    fun getCategories(): Observable<List<Category>>
}
