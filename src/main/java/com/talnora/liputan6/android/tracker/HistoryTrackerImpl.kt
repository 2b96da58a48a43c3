/*
 * Sends the history screen name to GA and GTM; clicks, deletions and clear-all go to GA only,
 * under category History.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class HistoryTrackerImpl(
        private val googleAnalyticsProvider: GoogleAnalyticsProvider,
        private val gtmProvider: GTMProvider) : HistoryTracker {

    override fun trackHistoryScreen() {
        "[Section] - History".let {
            googleAnalyticsProvider.sendScreen(it)
            gtmProvider.sendScreen(it)
        }
    }

    override fun trackHistoryClick() {
        googleAnalyticsProvider.sendEvent("History", "Click", "History")
    }

    override fun trackHistoryDelete() {
        googleAnalyticsProvider.sendEvent("History", "Delete", "History")
    }

    /**
     * Shares category and action with trackHistoryClick; only the ClearHistory label sets it
     * apart.
     */
    override fun trackClearHistoryClick() {
        googleAnalyticsProvider.sendEvent("History", "Click", "ClearHistory")
    }

}
