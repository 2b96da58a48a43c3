/*
 * Spreads each article or section action across GA, GTM and Plenty. The companion helpers build
 * screen names from fixed templates such as "[Article] - channel - title", and the section methods
 * use "[Section] - category - section". Reads and page views also send Plenty events keyed by
 * article id.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.typeLabel
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.tracker.provider.PlentyProvider

class ArticleTrackerImpl(
        private val gaProvider: GoogleAnalyticsProvider,
        private val gtmProvider: GTMProvider,
        private val plentyProvider: PlentyProvider) : ArticleTracker {

    companion object {

        /**
         * Returns one entry under key 2, or an empty map when the value is null; trackArticleRead
         * passes sourceLabel here and sends sourceKey separately.
         */
        private fun createSourceMap(sourceKey: String?) =
                if (sourceKey != null)
                    hashMapOf(
                            2 to sourceKey
                    )
                else emptyMap()

        /**
         * Position appears only for multi-page articles. For channel News, title X and position 3,
         * an advertorial multi-page article gives "[Article] - News - X - ADV - MP - 3", and an
         * advertorial-only one gives "[Article] - News - X - ADV".
         */
        private fun buildArticleLabel(article: Article, position: Int): String {
            return when {
                article.advertorial && article.multiPage ->
                    "[Article] - ${article.channelName} - ${article.title} - ADV - MP - $position"
                article.advertorial ->
                    "[Article] - ${article.channelName} - ${article.title} - ADV"
                article.multiPage ->
                    "[Article] - ${article.channelName} - ${article.title} - MP - $position"
                else ->
                    "[Article] - ${article.channelName} - ${article.title}"
            }
        }

    }

    override fun trackSection(category: String, section: String) {
        // Bola drops the category from the name: section Liga gives "[Section] - Liga", while
        // category News gives "[Section] - News - Liga".
        if ("Bola" == category) {
            "[Section] - ${section}".let {
                gtmProvider.sendScreen(it)
                gaProvider.sendScreen(it)
            }
        } else {
            "[Section] - ${category} - ${section}".let {
                gaProvider.sendScreen(it)
                gtmProvider.sendScreen(it)
            }
        }
    }

    override fun trackIndexedSection(category: String, section: String, position: Int) {
        // Same split as trackSection with the position appended, e.g. "[Section] - Liga - 2".
        if ("Bola" == category) {
            "[Section] - ${section} - ${position}".let {
                gtmProvider.sendScreen(it)
                gaProvider.sendScreen(it)
            }
        } else {
            "[Section] - ${category} - ${section} - ${position}".let {
                gaProvider.sendScreen(it)
                gtmProvider.sendScreen(it)
            }
        }
    }

    override fun trackArticleRead(article: Article, channelId: Long, screenUUID: String,
                                  sourceKey: String?, position: Int, sourceLabel: String?,
                                  userId: Long?) {
        buildArticleLabel(article, position).let {
            // GA receives the label with the source map and sourceKey; GTM receives only the
            // label.
            gaProvider.sendScreen(
                    it,
                    createSourceMap(sourceLabel),
                    sourceKey)

            gtmProvider.sendScreen(it)
        }

        // A read therefore sends two Plenty events, PAGEVIEW then ARTICLE::READ, with all ids
        // turned into strings.
        mutableMapOf(
                "page" to article.id.toString()
        ).apply {
            // Include user_id if present
            userId?.let { this.put("user_id", userId.toString()) }
        }.run {
            plentyProvider.sendEvent("PAGEVIEW", this)
        }

        plentyProvider.sendEvent("ARTICLE::READ", hashMapOf(
                "uuid" to screenUUID,
                "source_id" to article.id.toString(),
                "channel_id" to channelId.toString(),
                "category_id" to article.categoryId.toString()))
    }

    override fun trackPageView(article: Article) {
        // Position 0 shows only in multi-page labels, which end in " - MP - 0".
        buildArticleLabel(article, 0).let {
            // createSourceMap(null) yields an empty map, so GA gets no source entry and a null
            // key.
            gaProvider.sendScreen(it, createSourceMap(null), null)
            gtmProvider.sendScreen(it)
        }

        plentyProvider.sendEvent("PAGEVIEW", mapOf(
                "page" to article.id.toString()
        ))
    }

    override fun trackPostComment(article: Article) {
        "[Article] - ${article.channelName} - ${article.title} - Post Comment".let {
            gaProvider.sendScreen(it)
            gtmProvider.sendScreen(it)
        }
    }

    override fun trackRelatedImpression(article: Article) {
        gaProvider.sendNonInteractionEvent("Related", "Impression", article.channelName)
    }

    override fun trackPictureSwipe(article: Article) {
        // Swipe and click share category Picture and this label shape; only the action differs.
        gaProvider.sendEvent("Picture", "Swipe", "${article.typeLabel()}::${article.channelName}::Zoom")
    }

    override fun trackPictureClick(article: Article) {
        gaProvider.sendEvent("Picture", "Click", "${article.typeLabel()}::${article.channelName}::Zoom")
    }

    override fun trackRelatedTagClick(channelName: String) {
        gaProvider.sendEvent("Related Tag", "Click", channelName)
        gtmProvider.sendEvent("Related Tag", "Click", channelName)
    }

    override fun trackRelatedTagImpression(article: Article) {
        gaProvider.sendNonInteractionEvent("Related Tag", "Impression", article.channelName)
        // GA records a non-interaction event, while GTM gets a regular event call with an extra
        // true argument.
        gtmProvider.sendEvent("Related Tag", "Impression", article.channelName, true)
    }

}
