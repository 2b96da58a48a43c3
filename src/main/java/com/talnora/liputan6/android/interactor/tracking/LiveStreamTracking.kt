/*
 * Declares live stream tracking events per TV channel and stream id: start, watch time, and load
 * or playback errors with a message.
 */
package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.constant.TvChannel

interface LiveStreamTracking {

  fun trackEventStart(tvChannel: TvChannel, id: Long)
  fun trackEventWatch(tvChannel: TvChannel, id: Long, watchTime: Long)
  fun trackEventErrorLoad(tvChannel: TvChannel, id: Long, errorMessage: String)
  fun trackEventErrorPlayback(tvChannel: TvChannel, id: Long, errorMessage: String)
}
