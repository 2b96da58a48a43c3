/*
 * Fetches one live-streaming article by id from the video API and delivers its results on the UI
 * scheduler.
 */
package com.talnora.liputan6.android.interactor.video

import com.talnora.liputan6.android.adapter.api.VideoAPI
import com.talnora.liputan6.android.entity.ArticleLiveStreaming
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class GetLiveStreamingById @Inject constructor(
        private val vidioApi: VideoAPI,
        private val uiScheduler: Scheduler) {

    fun getLiveStreaming(id: Long):Observable<ArticleLiveStreaming> =
            vidioApi.getLiveStreamingDetail(id).observeOn(uiScheduler)

}
