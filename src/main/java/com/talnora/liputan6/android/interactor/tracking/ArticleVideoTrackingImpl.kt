package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker

/**
 * When enabled is false, every method returns without touching either tracker.
 */
class ArticleVideoTrackingImpl (
    private val plentyTracker: PlentyTracker,
    private val googleAnalyticTracker: GoogleAnalyticsTracker,
    private val enabled: Boolean
) : ArticleVideoTracking {

  /**
   * Each call maps its result to Unit and discards it, so callers get no outcome or error.
   */
  override fun trackEventPlayingClip(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackVideo(videoId)
          .f { Unit }
          .e()
    }
  }

  /**
   * Only the start event also goes to Google Analytics, from a lambda chained onto the Plenty clip
   * event.
   */
  override fun trackEventStart(videoId: Long, clipId: Long, referrer: String) {
    if (enabled) {
      plentyTracker
          .trackClipEvent(videoId, clipId, referrer)
          .f { Unit }
          .b { googleAnalyticTracker
                  .sendArticleVideoPlay()
                  .f { Unit }
          }
          .e()
    }
  }

  override fun trackEventWatch(videoId: Long, progress: Int) {
    if (enabled) {
      plentyTracker
          .trackVideoProgress(videoId, progress)
          .f { Unit }
          .e()
    }
  }

  /**
   * Position and duration pass through unchanged in milliseconds; nothing here checks them against
   * progress.
   */
  override fun trackEventJunk(videoId: Long, progress: Int, positionInMs: Long, durationInMs: Long) {
    if (enabled) {
      plentyTracker
          .trackVideoPlayback(videoId, progress, positionInMs, durationInMs)
          .f { Unit }
          .e()
    }
  }

  override fun trackEventBuffered(videoId: Long, clipId: Long) {
    if (enabled) {
      plentyTracker
          .trackClipView(videoId, clipId)
          .f { Unit }
          .e()
    }
  }

  /**
   * Names differ between these interface methods and the tracker calls; keep each mapping as
   * written.
   */
  override fun trackEventResume(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackVideoComplete(videoId)
          .f { Unit }
          .e()
    }
  }

  override fun trackEventPause(videoId: Long) {
    if (enabled) {
      plentyTracker
          .trackVideoSkip (videoId)
          .f { Unit }
          .e()
    }
  }

  override fun trackEventSeek(videoId: Long, clipId: Long, position: Long) {
    if (enabled) {
      plentyTracker
          .trackClipProgress(videoId, clipId, position)
          .f { Unit }
          .e()
    }
  }

  override fun trackEventErrorLoad(videoId: Long, errorMessage: String) {
    if (enabled) {
      plentyTracker
          .trackVideoEvent(videoId, errorMessage)
          .f { Unit }
          .e()
    }
  }

  override fun trackEventErrorPlayback(videoId: Long, errorMessage: String) {
    if (enabled) {
      plentyTracker
          .trackVideoShare(videoId, errorMessage)
          .f { Unit }
          .e()
    }
  }
}
