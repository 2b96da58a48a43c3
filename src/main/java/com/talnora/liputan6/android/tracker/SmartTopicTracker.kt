/*
 * Declares smart topic analytics: two tab screen views, picture zoom gestures, tag and back-button
 * clicks, and article clicks by type.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.ArticleType

interface SmartTopicTracker {
    fun trackTopicAll(topicName: String)
    fun trackTopicProfile(topicName: String)
    fun trackZoomSwipe()
    fun trackZoomClick()
    fun trackProfileTag()
    fun trackBackButton()
    fun trackTopicArticleClick(articleType: ArticleType, topicName: String)
}
