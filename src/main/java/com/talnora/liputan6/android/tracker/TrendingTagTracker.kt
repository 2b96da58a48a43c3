/*
 * Declares the trending tag events: the tag section screen, its paged screens and load-more.
 */
package com.talnora.liputan6.android.tracker

interface TrendingTagTracker {
    fun trackTagSection(tagSlug: String)
    fun trackTagSectionPage(tagSlug: String, page: Int)
    fun trackLoadMore(page: Int)
}
