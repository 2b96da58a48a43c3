/*
 * Loads a video's detail or a live-streaming detail by id, each as an Observable.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.ArticleLiveStreaming
import com.talnora.liputan6.android.entity.Video
import rx.Observable

interface VideoAPI {
    fun getVideoDetail(id: Long): Observable<Video>
    fun getLiveStreamingDetail(id: Long): Observable<ArticleLiveStreaming>
}
