/*
 * Searches articles by keyword, one page per call, emitting a Search.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Search
import rx.Observable

interface SearchAPI {
    fun search(keyword: String, page: Int): Observable<Search>
}
