/*
 * Declares the contract for persisting a map of integer ids to strings.
 */
package com.talnora.liputan6.android.adapter.storage

import kotlin.Unit

import rx.Observable

interface SiteMapStorage {
    fun save(siteMap: Map<Int, String>): Observable<Unit>
}
