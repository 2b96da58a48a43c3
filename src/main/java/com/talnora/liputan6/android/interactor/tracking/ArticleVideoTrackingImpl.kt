/*
 * Forwards article video events to PlentyTracker, and start events also to GoogleAnalyticsTracker,
 * only when enabled is true. Each method builds its tracker observable, replaces any error with
 * Unit and subscribes immediately without keeping the subscription, so callers get no result and a
 * failed send never reaches them.
 */
package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker

/**
 * When enabled is false, every method returns without contacting either tracker.
 */
class ArticleVideoTrackingImpl (
    private val plentyTracker: PlentyTracker,
    private val googleAnalyticTracker: GoogleAnalyticsTracker,
    private val enabled: Boolean
) : ArticleVideoTracking {

  /**
   * onErrorReturn is needed because subscribe() without an error handler would raise RxJava's
   * OnErrorNotImplementedException on a failed send.
   */
  override fun trackEventPlayingClip(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoPlayingClip(videoId)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  /**
   * The Google Analytics play event is sent only after the PlentyTracker call emits; a Plenty
   * error still lets it through as Unit, but a completion without any item skips it.
   */
  override fun trackEventStart(videoId: Long, durationMs: Long, referrer: String) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoStart(videoId, durationMs, referrer)
          .onErrorReturn { Unit }
          .flatMap { googleAnalyticTracker
                  .sendArticleVideoPlay()
                  .onErrorReturn { Unit }
          }
          .subscribe()
    }
  }

  override fun trackEventWatch(videoId: Long, progress: Int) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoWatch(videoId, progress)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventJunk(videoId: Long, progress: Int, positionInMs: Long, durationInMs: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoJunk(videoId, progress, positionInMs, durationInMs)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventBuffered(videoId: Long, positionMs: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoBuffered(videoId, positionMs)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventResume(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoResume(videoId)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventPause(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoPause(videoId)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventSeek(videoId: Long, fromMs: Long, gapMs: Long) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoSeek(videoId, fromMs, gapMs)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventErrorLoad(videoId: Long, errorMessage: String) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoErrorLoad(videoId, errorMessage)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }

  override fun trackEventErrorPlayback(videoId: Long, errorMessage: String) {
    if (enabled) {
      plentyTracker
          .trackArticleVideoErrorPlayback(videoId, errorMessage)
          .onErrorReturn { Unit }
          .subscribe()
    }
  }
}
