/*
 * Fetches video and live-streaming details from VidioService and converts the replies into app
 * entities. Video errors go through RxUtils.mapErrors into ApiErrorException, while live-streaming
 * errors go through the composeApiError extension.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.VidioService
import com.talnora.liputan6.android.adapter.api.response.toArticleLiveStreaming
import com.talnora.liputan6.android.converter.toVideo
import com.talnora.liputan6.android.entity.ArticleLiveStreaming
import com.talnora.liputan6.android.entity.Video
import com.talnora.liputan6.android.extension.composeApiError
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

class VideoAPIImpl(private val vidioService: VidioService) : VideoAPI {
    override fun getVideoDetail(id: Long): Observable<Video> = vidioService
            .getVideoDetail(id)
            .map {
                it.toVideo()
            }
            .compose(RxUtils.mapErrors(::ApiErrorException))

    /**
     * first() makes this stream fail with NoSuchElementException, instead of completing empty,
     * when no reply passes the filter.
     */
    override fun getLiveStreamingDetail(id: Long): Observable<ArticleLiveStreaming> = vidioService
            .getLiveStreamingDetail(id)
            // Only responses with at least one live stream are used; the first one is taken
            .filter {
                it.liveStreamings.orEmpty().size > 0
            }
            .map {
                // The !! cannot fail here, because the filter above only passes replies whose list
                // has at least one element.
                it.liveStreamings!![0].toArticleLiveStreaming()
            }
            .first()
            .composeApiError()
}
