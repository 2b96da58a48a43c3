/*
 * Declares the reactive contract for listing, fetching, saving and deleting article history
 * entries, each returned as an Observable.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.History
import rx.Observable

interface HistoryStorage {
    fun getAll(): Observable<List<History>>

    fun getHistory(articleId: Long): Observable<History>

    fun save(history: History): Observable<Unit>

    fun delete(history: History): Observable<Unit>

    fun deleteAll(): Observable<Unit>
}
