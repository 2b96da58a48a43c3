package com.talnora.liputan6.android.view

import com.talnora.liputan6.android.entity.Tag

interface ExploreIView {

  fun onRefresh()

  fun getAhoyUtil(): Boolean

  fun showEmpty()

  fun showContent()

  fun showSuggestions(keywords: List<String>, tags: List<Tag>)

  fun setTitle(title: String)

  fun hideContent()

  fun hideLoading()

  fun openTag(tag: Tag)

  fun hasMore(): Boolean

  fun showError(message: String)

  fun showOffline()
}
