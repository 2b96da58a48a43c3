/*
 * Declares reactive save, read and single-keyword removal for recent search keywords.
 */
package com.talnora.liputan6.android.adapter.storage

import rx.Observable

interface RecentSearchStorage {
    fun save(keywords: List<String>): Observable<Unit>

    fun get(): Observable<List<String>>

    fun delete(keyword: String): Observable<Unit>
}
