/*
 * Reports trending tag browsing. Section and page views build a screen name from the slug and send
 * it to both GA and GTM. Load-more is a GA-only event.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class TrendingTagTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                             private val gtmProvider: GTMProvider) : TrendingTagTracker {

    override fun trackTagSection(tagSlug: String) {
        val screenName = "[Section] - Tag - $tagSlug"
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackTagSectionPage(tagSlug: String, page: Int) {
        // For slug banjir on page 3, the screen name is "[Section] - Tag - banjir - 3".
        val screenName = "[Section] - Tag - $tagSlug - $page"
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackLoadMore(page: Int) {
        // The label is just the page number as text, so load-more events from different tags
        // cannot be told apart.
        gaProvider.sendEvent("Tag Result", "Load More", page.toString())
    }
}
