/*
 * Fetches the list of trending tags for the given id.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Tag
import rx.Observable

interface TrendingTagApi {
    fun get(id: Long): Observable<List<Tag>>
}
