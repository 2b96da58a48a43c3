/*
 * Reports live-stream playback events to the Plenty tracker, and start events also to Google
 * Analytics, but only when the enabled flag is set. Each method turns the channel into a tracking
 * id, replaces tracker errors with onErrorReturn so a failed report never reaches the caller, and
 * subscribes fire-and-forget without keeping the subscription.
 */
package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker
import com.talnora.liputan6.android.constant.TvChannel

class LiveStreamTrackingImpl(
    private val plentyTracker: PlentyTracker,
    private val googleAnalyticTracker: GoogleAnalyticsTracker,
    private val enabled: Boolean
) : LiveStreamTracking {

    override fun trackEventStart(
        tvChannel: TvChannel,
        id: Long
    ) {
        if (enabled) {
            plentyTracker.trackLiveStreamStart(resolveChannelId(tvChannel, id))
                .onErrorReturn { }
                .flatMap { googleAnalyticTracker.sendTvChannelPlay(tvChannel).onErrorReturn { } }
                .subscribe()
        }
    }

    override fun trackEventWatch(
        tvChannel: TvChannel,
        id: Long,
        watchTime: Long
    ) {
        if (enabled) {
            plentyTracker.trackLiveStreamWatch(resolveChannelId(tvChannel, id), watchTime)
                .onErrorReturn { }
                .subscribe()
        }
    }

    override fun trackEventErrorLoad(
        tvChannel: TvChannel,
        id: Long,
        errorMessage: String
    ) {
        if (enabled) {
            plentyTracker.trackLiveStreamErrorLoad(
                resolveChannelId(tvChannel, id),
                errorMessage
            )
                .onErrorReturn { }
                .subscribe()
        }
    }

    override fun trackEventErrorPlayback(
        tvChannel: TvChannel,
        id: Long,
        errorMessage: String
    ) {
        if (enabled) {
            plentyTracker.trackLiveStreamErrorPlayback(resolveChannelId(tvChannel, id), errorMessage)
                .onErrorReturn { }
                .subscribe()
        }
    }

    // TV channels are tracked under fixed ids; a plain live stream keeps its own id.
    private fun resolveChannelId(channel: TvChannel, id: Long) = when(channel) {
        // The when has no else branch, so adding a TvChannel constant won't compile until it is
        // mapped here. For the other channels the passed id is ignored: SCTV always reports 204.
        TvChannel.LIVE_STREAMING -> id
        TvChannel.SCTV -> 204L
        TvChannel.INDOSIAR -> 205L
        TvChannel.O_CHANNEL -> 206L
    }
}
