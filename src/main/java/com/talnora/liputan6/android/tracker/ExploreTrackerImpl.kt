/*
 * Sends the explore screen name to GA and GTM; the two click events go to GA only.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class ExploreTrackerImpl(
        private val gaProvider: GoogleAnalyticsProvider,
        private val gtmProvider: GTMProvider) : ExploreTracker {

    override fun trackExploreScreen() {
        "[Section] - Explore".let {
            gaProvider.sendScreen(it)
            gtmProvider.sendScreen(it)
        }
    }

    override fun trackRecentSearchClick() {
        // Recent searches use category Search and trending tags use Tag, both with action Click.
        gaProvider.sendEvent("Search", "Click", "RecentSearch")
    }

    override fun trackTrendingTagClick() {
        gaProvider.sendEvent("Tag", "Click", "TrendingTag")
    }

}
