/*
 * Handles the explore screen's search box, recent-search list and trending-tag list, passing user
 * actions to the trackers and to the view. Both lists are cached in fields, so whichever load
 * finishes first redraws with the other's last value, or an empty list. setCategoryId must run
 * before loadTrendingTags, or the default id is used. Removing a recent item reloads the recent
 * list once the removal completes.
 */
package com.talnora.liputan6.android.presenter

import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.interactor.GetRecentSearch
import com.talnora.liputan6.android.interactor.GetTrendingTag
import com.talnora.liputan6.android.interactor.RemoveRecentSearch
import com.talnora.liputan6.android.tracker.ExploreTracker
import com.talnora.liputan6.android.tracker.SearchTracker
import com.talnora.liputan6.android.view.ExploreIView

class ExplorePresenterImpl(
        private val exploreView: ExploreIView,
        private val exploreTracker: ExploreTracker,
        private val searchTracker: SearchTracker,
        private val getRecentSearch: GetRecentSearch,
        private val getTrendingTag: GetTrendingTag,
        private val removeRecentSearch: RemoveRecentSearch
) {
    /**
     * Hold the last loaded lists; each load replaces only its own list and always redraws both.
     */
    private var recentKeywords = emptyList<String>()
    private var trendingTags = emptyList<Tag>()
    private var categoryId = 417L

    fun setCategoryId(categoryId: Long) {
        this.categoryId = categoryId
    }

    fun trackExplore() {
        exploreTracker.trackExploreScreen()
    }

    fun clearSearch() {
        exploreView.clearSearchInput()
    }

    /**
     * Opens a recent keyword as it is. It is tracked as a recent-search click and, unlike
     * performSearch, does not hide the keyboard.
     */
    fun openSearch(keyword: String) {
        exploreTracker.trackRecentSearchClick()

        exploreView.clearSearchInput()
        exploreView.openSearchResult(keyword)
    }

    /**
     * Returns true only when a search result was opened. A blank keyword such as "   " returns
     * false and makes no tracker or view calls.
     */
    fun performSearch(keyword: String): Boolean {
        if (keyword.isBlank()) return false

        searchTracker.trackSearchSubmit(keyword)

        exploreView.clearSearchInput()
        exploreView.hideKeyboard()
        exploreView.openSearchResult(keyword)

        return true
    }

    fun openTag(tag: Tag) {
        exploreTracker.trackTrendingTagClick()

        exploreView.openTag(tag)
    }

    fun loadTrendingTags() {
        // The category id is read when this runs, so a later setCategoryId affects only later
        // loads.
        getTrendingTag.setTagId(categoryId).execute(onNext = { tags ->
            trendingTags = tags

            exploreView.showSuggestions(recentKeywords, trendingTags)
        })
    }

    fun loadRecentSearch() {
        getRecentSearch.getExecutor().execute(onNext = { keywords ->
            recentKeywords = keywords

            exploreView.showSuggestions(recentKeywords, trendingTags)
        })
    }

    /**
     * Empty text shows the search icon instead of the clear button. Any other text shows the clear
     * button and hides the icon, checking visibility first so each is toggled only when needed.
     */
    fun onTextChanged(text: String) {
        if (text.isEmpty()) {
            exploreView.hideClearButton()
            exploreView.showSearchIcon()
        } else {
            if (!exploreView.isClearButtonVisible()) exploreView.showClearButton()
            if (exploreView.isSearchIconVisible()) exploreView.hideSearchIcon()
            // Drop leading whitespace from the typed keyword
            if (text.first().isWhitespace()) exploreView.setSearchText(Regex("\\A\\s+").replace(text, ""))
        }
    }

    /**
     * The list is reloaded only on completion, so a failed removal leaves the shown list
     * unchanged.
     */
    fun removeRecentSearchItem(item: String) {
        removeRecentSearch.withKeyword(item).execute(onCompleted = {
            loadRecentSearch()
        })
    }
}
