package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.realm.Category

import rx.Observable

/**
 * Category list storage; every operation completes asynchronously through an Observable.
 */
interface RealmCategoryStorage {
    fun getCategories(): Observable<List<Category>>

    fun saveCategories(categories: List<Category>): Observable<Unit>

    fun clear(): Observable<Unit>
}
