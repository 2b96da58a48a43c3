/*
 * Reports interstitial ad clicks and impressions, sending each event to both
 * GoogleAnalyticsProvider and GTMProvider with the same three strings.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class InterstitialAdTrackerImpl constructor(
    private val gaProvider: GoogleAnalyticsProvider,
    private val gtmProvider: GTMProvider
) : InterstitialAdTracker {

    override fun trackInterstitialAdSource(source: String?) {
        // A null, empty or whitespace-only source, such as "  ", is sent as "No URL"; any other
        // value is sent unchanged.
        val interstitialAdSource = if (source.isNullOrBlank()) "No URL" else source
        gaProvider.sendEvent("Interstitial", "Click", interstitialAdSource)
        gtmProvider.sendEvent("Interstitial", "Click", interstitialAdSource)
    }

    override fun trackInterstitialAd() {
        gaProvider.sendNonInteractionEvent("Interstitial", "Impression", "Home")
        gtmProvider.sendEvent("Interstitial", "Impression", "Home", nonInteraction = true)
    }
}
