/*
 * Turns a smart topic into a list of article elements for display and forwards view and back
 * events to the topic tracker. loadTopic must run before trackTopicView, because slug is lateinit
 * and reading it earlier throws.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.entity.SmartTopic
import com.talnora.liputan6.android.tracker.SmartTopicTracker
import com.talnora.liputan6.android.util.parser.TopicElementParser
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import rx.subjects.BehaviorSubject

class SmartTopicDetailViewModel(
    private val smartTopicTracking: SmartTopicTracker,
    private val parser: TopicElementParser
) {

    /**
     * Starts empty and keeps the latest parsed elements, so a late subscriber receives them at
     * once.
     */
    val elements: BehaviorSubject<List<ArticleElement>> = BehaviorSubject.create(emptyList())

    private lateinit var slug: String
    private var smartTopic: SmartTopic? = null

    fun loadTopic(tagSlug: String, smartTopic: SmartTopic) {
        this.slug = tagSlug
        this.smartTopic = smartTopic
        val parsed = TopicElementParser.parse(smartTopic)
        elements.onNext(parsed)
    }

    fun trackTopicView() {
        smartTopicTracking.trackTopicProfile(slug)
    }

    fun trackBackPress() {
        smartTopicTracking.trackBackButton()
    }

    /**
     * Reports the same back-button event as trackBackPress.
     */
    fun trackScreenExit() {
        smartTopicTracking.trackBackButton()
    }
}
