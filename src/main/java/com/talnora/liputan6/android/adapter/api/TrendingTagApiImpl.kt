package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toTag
import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

/**
 * RxUtils.mapErrors comes after the toTag() step, so it also receives errors raised while
 * converting.
 */
class TrendingTagApiImpl(private val service: PublishingService) : TrendingTagApi {
    override fun get(id: Long): Observable<List<Tag>> = service
            .getTrendingTags(id)
            // Emit each tag of the list on its own, convert it and collect them back into a list
            .flatMapIterable { it }
            .map {
                it.toTag()
            }
            .toList()
            .compose(RxUtils.mapErrors(::ApiErrorException))
}
