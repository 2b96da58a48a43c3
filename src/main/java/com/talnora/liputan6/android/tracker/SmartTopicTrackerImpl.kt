/*
 * Reports smart topic activity. Screen views for the All and Profile tabs go to both GA and GTM,
 * and every interaction goes to GA only. Zoom gestures use category Picture, and tag, back and
 * article clicks use category Tag.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.ArticleType
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class SmartTopicTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                            private val gtmProvider: GTMProvider) : SmartTopicTracker {

    override fun trackTopicAll(topicName: String) {
        // For topic Banjir, the screen name is "[Section] - SmartTopic - Banjir - All".
        val screenName = "[Section] - SmartTopic - $topicName - All"
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackTopicProfile(topicName: String) {
        val screenName = "[Section] - SmartTopic - $topicName - Profile"
        gaProvider.sendScreen(screenName)
        gtmProvider.sendScreen(screenName)
    }

    override fun trackZoomSwipe() {
        gaProvider.sendEvent("Picture", "Swipe", "SmartTopic::Zoom")
    }

    override fun trackZoomClick() {
        gaProvider.sendEvent("Picture", "Click", "SmartTopic::Zoom")
    }

    override fun trackProfileTag() {
        gaProvider.sendEvent("Tag", "Click", "SmartTopic::Profile")
    }

    override fun trackBackButton() {
        gaProvider.sendEvent("Tag", "Click", "SmartTopic::BackButton")
    }

    override fun trackTopicArticleClick(articleType: ArticleType, topicName: String) {
        // This when is an expression with no else branch, so each ArticleType value must have a
        // branch. Gallery variants fold into their base label, so five types give three labels.
        val type = when (articleType) {
            ArticleType.TEXT -> "Text"
            ArticleType.PHOTO, ArticleType.PHOTO_GALLERY -> "Photo"
            ArticleType.VIDEO, ArticleType.VIDEO_GALLERY -> "Video"
        }
        // A PHOTO_GALLERY click on topic Banjir gives the label "SmartTopic::Photo::Banjir::All".
        // The suffix is always All, whichever tab was showing.
        gaProvider.sendEvent("Tag", "Click", "SmartTopic::$type::$topicName::All")
    }
}
