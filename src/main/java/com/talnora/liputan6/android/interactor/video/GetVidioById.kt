/*
 * Fetches one video's detail by id from the video API and delivers its emissions on the UI
 * scheduler.
 */
package com.talnora.liputan6.android.interactor.video

import com.talnora.liputan6.android.adapter.api.VideoAPI
import com.talnora.liputan6.android.entity.Video
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class GetVidioById @Inject constructor(
        private val vidioApi: VideoAPI,
        private val uiScheduler: Scheduler) {

    fun getVideo(id: Long):Observable<Video> = vidioApi.getVideoDetail(id).observeOn(uiScheduler)

}
