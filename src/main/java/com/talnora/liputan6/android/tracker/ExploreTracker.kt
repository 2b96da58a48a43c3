package com.talnora.liputan6.android.tracker

/**
 * Reports the explore screen view and clicks on recent searches or trending tags.
 */
interface ExploreTracker {

    fun trackExploreScreen()

    fun trackRecentSearchClick()

    fun trackTrendingTagClick()

}
