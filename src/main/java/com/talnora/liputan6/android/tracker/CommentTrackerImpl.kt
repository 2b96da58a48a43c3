/*
 * Records comment activity as GA events whose labels join the article's type label and channel
 * name with ::.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.typeLabel
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class CommentTrackerImpl(private val gaProvider: GoogleAnalyticsProvider) : CommentTracker {

    override fun trackCommentClick(article: Article) {
        // Click uses category Article::Comment while submit uses Comment, both with the same label
        // shape and as interactive events.
        gaProvider.sendEvent("Article::Comment", "Click", "${article.typeLabel()}::${article.channelName}")
    }

    override fun trackCommentSubmit(article: Article) {
        gaProvider.sendEvent("Comment", "Submit", "${article.typeLabel()}::${article.channelName}")
    }

    override fun trackCommentSuccess(article: Article) {
        // Results are non-interaction events with the outcome word leading the label, as success
        // and failure share category and action.
        gaProvider.sendNonInteractionEvent("Comment", "Result", "Success::${article.typeLabel()}::${article.channelName}")
    }

    override fun trackCommentFailed(article: Article) {
        gaProvider.sendNonInteractionEvent("Comment", "Result", "Failed::${article.typeLabel()}::${article.channelName}")
    }

}
