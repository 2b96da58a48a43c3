/*
 * Declares the Plenty tracking calls for article videos and live streams, each returning an
 * Observable<Unit>.
 */
package com.talnora.liputan6.android.adapter.tracker

import rx.Observable

/**
 * Video and live-stream events sent to Plenty. Positions and durations are in milliseconds.
 */
interface PlentyTracker {

    fun trackArticleVideoPlayingClip(videoId: Long): Observable<Unit>

    fun trackArticleVideoStart(videoId: Long, durationMillis: Long, referrer: String): Observable<Unit>

    /**
     * position is an Int, while every other time value here is a Long.
     */
    fun trackArticleVideoWatch(videoId: Long, position: Int): Observable<Unit>

    fun trackArticleVideoJunk(videoId: Long, progress: Int, totalMillis: Long, playedMillis: Long): Observable<Unit>

    fun trackArticleVideoBuffered(videoId: Long, bufferedMillis: Long): Observable<Unit>

    fun trackArticleVideoResume(videoId: Long): Observable<Unit>

    fun trackArticleVideoPause(videoId: Long): Observable<Unit>

    fun trackArticleVideoSeek(videoId: Long, fromMillis: Long, offsetMillis: Long): Observable<Unit>

    /**
     * Load failures and playback failures are separate events, each carrying the error message as
     * a string.
     */
    fun trackArticleVideoErrorLoad(videoId: Long, errorMessage: String): Observable<Unit>

    fun trackArticleVideoErrorPlayback(videoId: Long, errorMessage: String): Observable<Unit>

    /**
     * Live streams have only start, watch and two error events, with no pause, resume, seek or
     * buffering counterparts.
     */
    fun trackLiveStreamStart(videoId: Long): Observable<Unit>

    fun trackLiveStreamErrorLoad(videoId: Long, errorMessage: String): Observable<Unit>

    fun trackLiveStreamErrorPlayback(videoId: Long, errorMessage: String): Observable<Unit>

    /**
     * minutesWatched counts minutes, unlike the milliseconds stated for the other times.
     */
    fun trackLiveStreamWatch(videoId: Long, minutesWatched: Long): Observable<Unit>
}
