/*
 * Declares the one article share event, given the platform name and whether the share came from
 * the "more" option.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article

interface ShareArticleTracker {
    fun trackArticleShare(article: Article, platform: String, isMore: Boolean)
}
