/*
 * Resolves a video's HLS url, using the stored url when there is one and otherwise fetching the
 * video detail, saving it and emitting its first clip's url, or null. Call withVideoId before
 * executing, because createObservable reads the shared videoId field.
 */
package com.talnora.liputan6.android.interactor.video

import com.talnora.liputan6.android.adapter.api.VideoAPI
import com.talnora.liputan6.android.adapter.storage.VideoStorage
import com.talnora.liputan6.android.interactor.UseCase
import javax.inject.Inject
import rx.Observable
import rx.Scheduler
import rx.lang.kotlin.toSingletonObservable

class GetVideoHLSUrl @Inject constructor(
        private val videoStorage: VideoStorage,
        private val videoAPI: VideoAPI,
        private val uiScheduler: Scheduler
) : UseCase<String?>(uiScheduler) {
    private var videoId = 0L

    fun withVideoId(videoId: Long): UseCase.UseCaseExecutor<String?> {
        this.videoId = videoId
        return createExecutor()
    }

    override fun createObservable(): Observable<String?> {
        // Use the stored url if present, otherwise fetch the video, store it and take its first clip's url.
        return videoStorage.getVideoHlsUrl(videoId).defaultIfEmpty(null).flatMap { videoUrl ->
            if (videoUrl == null) {
                videoAPI.getVideoDetail(videoId).flatMap { video ->
                    videoStorage.save(video).map {
                        // This is null when the video has no clips or the first clip has no url.
                        video.clips.firstOrNull()?.hlsUrl
                    }
                }.defaultIfEmpty(null)
            } else {
                videoUrl.toSingletonObservable()
            }
        }
    }
}
