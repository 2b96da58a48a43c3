/*
 * Declares what an explore screen must do: show or hide and report its clear button and search
 * icon, edit search text, hide the keyboard, show suggestions, and open tags or results.
 */
package com.talnora.liputan6.android.view

import com.talnora.liputan6.android.entity.Tag

interface ExploreIView {

  fun showClearButton()

  fun isClearButtonVisible(): Boolean

  fun hideKeyboard()

  fun hideClearButton()

  fun showSuggestions(keywords: List<String>, tags: List<Tag>)

  fun setSearchText(title: String)

  fun showSearchIcon()

  fun clearSearchInput()

  fun openTag(tag: Tag)

  fun isSearchIconVisible(): Boolean

  fun openSearchResult(message: String)

  fun hideSearchIcon()
}
