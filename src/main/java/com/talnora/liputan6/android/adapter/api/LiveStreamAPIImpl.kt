/*
 * Loads the live stream response through PublishingService and converts its entries to LiveStream
 * entities, with failures mapped to ApiErrorException.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.entity.LiveStream
import com.talnora.liputan6.android.response.toLiveStream
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

class LiveStreamAPIImpl(private val publishingService: PublishingService) : LiveStreamAPI {

    override fun getLiveStreams(): Observable<List<LiveStream>> {
        // flatMap splits each response's liveStreams into single items, and toList gathers every
        // converted item into one list. That list is emitted only when the source completes, and
        // an empty response yields an empty list.
        return publishingService.getLiveStream()
                .map { it.liveStreams }
                .flatMap { Observable.from(it) }
                .map { it.toLiveStream() }
                .toList()
                .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }

}
