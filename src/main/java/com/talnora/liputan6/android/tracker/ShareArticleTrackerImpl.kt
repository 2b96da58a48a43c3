/*
 * Sends one article share to three backends, each shaped differently. GA gets a compact label,
 * AppsFlyer a readable description that includes the title, and Plenty the article id and
 * platform.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.tracker.provider.PlentyProvider

class ShareArticleTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                              private val afProvider: AppsFlyerProvider,
                              private val plentyProvider: PlentyProvider) : ShareArticleTracker {

    override fun trackArticleShare(article: Article, platform: String, isMore: Boolean) {
        val more = if (isMore) "::More" else ""
        // For platform WhatsApp, channel News and isMore true, the label is
        // "WhatsApp::News::More". When isMore is false, the ::More suffix is left off.
        val label = "$platform::${article.channelName}$more"
        gaProvider.sendEvent("Share", "Click", label)

        afProvider.logEvent("af_share",
            mapOf("af_description" to "$platform - ${article.channelName} - ${article.title}"))

        // Plenty gets no channel or title, only the article id converted to a string and the raw
        // platform text.
        plentyProvider.sendEvent("SHARE", mapOf(
            "article_id" to article.id.toString(),
            "share_platform" to platform
        ))
    }
}
