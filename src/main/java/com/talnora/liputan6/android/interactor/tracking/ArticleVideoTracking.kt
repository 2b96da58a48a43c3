/*
 * Declares the video playback events an article player reports, each keyed by a video id, from
 * start, watch progress, buffering, pauses and seeks to load and playback errors. Positions and
 * durations are in milliseconds where the names say Ms.
 */
package com.talnora.liputan6.android.interactor.tracking

interface ArticleVideoTracking {

  fun trackEventPlayingClip(videoId: Long)
  fun trackEventStart(videoId: Long, durationMs: Long, referrer: String)
  fun trackEventWatch(videoId: Long, progress: Int)
  fun trackEventJunk(videoId: Long, progress: Int, positionInMs: Long, durationInMs: Long)
  fun trackEventBuffered(videoId: Long, positionMs: Long)
  fun trackEventResume(videoId: Long)
  fun trackEventPause(videoId: Long)
  fun trackEventSeek(videoId: Long, fromMs: Long, gapMs: Long)
  fun trackEventErrorLoad(videoId: Long, errorMessage: String)
  fun trackEventErrorPlayback(videoId: Long, errorMessage: String)
}
