/*
 * Reports the live section screen to both providers and a play click to GoogleAnalyticsProvider
 * only; the constructor arguments are copied into private fields that both methods use.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class LiveStreamingTrackerImpl constructor(gaTracker: GoogleAnalyticsProvider, gtmPtovider: GTMProvider) :
    LiveStreamingTracker {

    private val gaProvider = gaTracker
    private val gtmProvider = gtmPtovider

    override fun trackSection() {
        gaProvider.sendScreen("[Section] - Live")
        gtmProvider.sendScreen("[Section] - Live")
    }

    override fun trackPlay() {
        gaProvider.sendEvent("Live Streaming", "Click", "Article::Play")
    }
}
