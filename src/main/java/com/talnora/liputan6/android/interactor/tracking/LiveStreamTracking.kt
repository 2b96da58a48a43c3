package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.constant.TvChannel

/**
 * Every call names the TV channel and clip it applies to.
 */
interface LiveStreamTracking {

  fun trackView(tvChannel: TvChannel, clipId: Long)
  fun trackProgress(tvChannel: TvChannel, clipId: Long, timeMillis: Long)
  fun trackEvent(tvChannel: TvChannel, clipId: Long, message: String)
  fun trackEventDetail(tvChannel: TvChannel, clipId: Long, message: String)
}
