/*
 * Reports search activity. The three screen-view methods build one name and send it to both GA and
 * GTM. Submit pairs a GA event with an AppsFlyer search event. Clicks and impressions go to GA
 * only, under category Search.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.typeLabel
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class SearchTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                        private val gtmProvider: GTMProvider,
                        private val afProvider: AppsFlyerProvider) : SearchTracker {

    override fun trackSearch(keyword: String) {
        val screenName = "Search - " + keyword
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackSearchWithCount(keyword: String, resultCount: Int) {
        // For keyword banjir with 12 results, the screen name is "Search - banjir - 12".
        val screenName = "Search - $keyword - $resultCount"
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackSearchNotFound(keyword: String) {
        // The Not Found marker comes before the keyword, so "banjir" gives "Search - Not Found -
        // banjir".
        val screenName = "Search - Not Found - " + keyword
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackSearchSubmit(keyword: String) {
        // The GA label is the fixed text Search, so the typed keyword reaches only AppsFlyer,
        // under af_search_string.
        gaProvider.sendEvent("Search", "Submit", "Search")
        afProvider.logEvent("af_search",
            mapOf("af_search_string" to keyword))
    }

    override fun trackSuggestionClick(keyword: String) {
        // The suggestion text is put into the label, so "banjir" gives "Suggestion::banjir".
        gaProvider.sendEvent("Search", "Click", "Suggestion::" + keyword)
    }

    override fun trackArticleClick(article: Article) {
        // The label comes from the Article.typeLabel extension, so GA sees the article's type and
        // not its title or id.
        gaProvider.sendEvent("Search", "Click", article.typeLabel())
    }

    override fun trackSuggestionImpression() {
        // Sent as non-interaction events; suggestion and auto-correct impressions differ only in
        // their label.
        gaProvider.sendNonInteractionEvent("Search", "Impression", "Suggestion")
    }

    override fun trackAutoCorrectImpression() {
        gaProvider.sendNonInteractionEvent("Search", "Impression", "Auto Correct")
    }
}
