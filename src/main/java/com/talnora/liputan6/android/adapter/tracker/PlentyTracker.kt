package com.talnora.liputan6.android.adapter.tracker

import rx.Observable

/**
 * Video calls take only videoId, and clip calls also take clipId. Positions and durations are in
 * milliseconds.
 */
interface PlentyTracker {

    fun trackVideo(videoId: Long): Observable<Unit>

    fun trackVideoEvent(videoId: Long, event: String): Observable<Unit>

    fun trackVideoProgress(videoId: Long, progress: Int): Observable<Unit>

    /**
     * Here clipId is an Int, while the clip methods take a Long clipId.
     */
    fun trackVideoPlayback(
            videoId: Long,
            clipId: Int,
            positionMillis: Long,
            durationMillis: Long,
    ): Observable<Unit>

    fun trackClipView(videoId: Long, clipId: Long): Observable<Unit>

    fun trackClipEvent(videoId: Long, clipId: Long, event: String): Observable<Unit>

    fun trackClipProgress(videoId: Long, clipId: Long, positionMillis: Long): Observable<Unit>

    fun trackVideoComplete(videoId: Long): Observable<Unit>

    fun trackVideoShare(videoId: Long, platform: String): Observable<Unit>

    fun trackClipComplete(videoId: Long, clipId: Long): Observable<Unit>

    fun trackVideoSkip(videoId: Long): Observable<Unit>

    fun trackVideoAction(videoId: Long, action: String): Observable<Unit>

    fun trackVideoError(videoId: Long): Observable<Unit>

    fun trackVideoErrorDetail(videoId: Long, error: String): Observable<Unit>
}
