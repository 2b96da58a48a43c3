/*
 * Runs a paged article search through PublishingService, skips null replies, converts each reply
 * into a Search entity, and maps errors by RxUtils.mapErrors into ApiErrorException.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toSearch
import com.talnora.liputan6.android.entity.Search
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.lang.kotlin.filterNotNull

class SearchAPIImpl(private val publishingService: PublishingService) : SearchAPI {
    /**
     * The page size is fixed at 15 results, and the caller's page number is passed on unchanged.
     */
    override fun search(keyword: String, page: Int): Observable<Search> = publishingService
            .searchArticlesWithAutoCorrect(keyword, 15, page)
            .filterNotNull()
            .map {
                it.toSearch()
            }
            .compose(RxUtils.mapErrors { throwable -> ApiErrorException(throwable) })
}
