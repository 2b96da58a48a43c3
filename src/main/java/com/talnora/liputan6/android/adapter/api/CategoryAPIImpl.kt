/*
 * Fetches categories from PublishingService and turns each element of every response into a
 * Category with toCategory. An empty response stays an empty list. Failures go through
 * RxUtils.mapErrors, with a lambda that builds an ApiErrorException from the error.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.entity.realm.Category
import com.talnora.liputan6.android.entity.realm.toCategory
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

class CategoryAPIImpl(private val publishingService: PublishingService) : CategoryAPI {
    override fun getCategories(): Observable<List<Category>> {
        return publishingService.getCategories()
                .map { it.map { it.toCategory() } }
                .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }
}
