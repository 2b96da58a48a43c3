/*
 * Declares reactive read, save and remove-all operations over Category entities.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.realm.Category

import rx.Observable

interface RealmCategoryStorage {
    fun getChannels(): Observable<List<Category>>

    fun save(categories: List<Category>): Observable<Unit>

    fun removeAll(): Observable<Unit>
}
