/*
 * Fetches live streams from the API, drops every stream whose paymentRequired flag is set, and
 * delivers the filtered list on the injected UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.LiveStreamAPI
import com.talnora.liputan6.android.entity.LiveStream
import rx.Observable
import rx.Scheduler

class GetLiveStreamsImpl(private val liveStreamAPI: LiveStreamAPI,
                         private val uiScheduler: Scheduler) : GetLiveStreams {
    override fun invoke(): Observable<List<LiveStream>> =
            liveStreamAPI.getLiveStreams()
                    .map { list ->
                        list.filterNot { it.paymentRequired }
                    }
                    .observeOn(uiScheduler)
}
