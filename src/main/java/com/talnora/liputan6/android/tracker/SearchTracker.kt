/*
 * Declares the search analytics events: screen views per keyword, result count or empty result,
 * plus submits, clicks and impressions.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article

interface SearchTracker {
    fun trackSearch(keyword: String)
    fun trackSearchWithCount(keyword: String, resultCount: Int)
    fun trackSearchNotFound(keyword: String)
    fun trackSearchSubmit(keyword: String)
    fun trackSuggestionClick(keyword: String)
    fun trackArticleClick(article: Article)
    fun trackSuggestionImpression()
    fun trackAutoCorrectImpression()
}
