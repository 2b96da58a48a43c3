/*
 * Declares article-related analytics: screen views, reads, section screens, comments, picture
 * interactions and related-tag activity.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article

interface ArticleTracker {

    fun trackPageView(article: Article)

    /**
     * When sourceLabel or userId is null, the implementation leaves the matching entry out of what
     * it sends.
     */
    fun trackArticleRead(article: Article, channelId: Long, screenUUID: String, sourceKey: String?,
                         position: Int, sourceLabel: String?, userId: Long?)

    fun trackRelatedTagClick(channelName: String)

    fun trackSection(category: String, section: String)

    fun trackIndexedSection(category: String, section: String, position: Int)

    fun trackRelatedImpression(article: Article)

    fun trackPostComment(article: Article)

    fun trackPictureClick(article: Article)

    fun trackPictureSwipe(article: Article)

    fun trackRelatedTagImpression(article: Article)

}
