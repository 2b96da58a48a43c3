/*
 * Runs a search screen. A submitted or refreshed keyword resets paging, saves the keyword as a
 * recent search and requests page 1. The result is pushed to the BehaviorSubjects for articles,
 * suggestions, site map, title and content visibility. PublishSubjects carry one-shot reset,
 * no-results, failure and click signals. Load-more reuses the stored keyword and page counter and
 * appends new articles without duplicates. The loading flag acts as a guard: refresh, load-more
 * and suggestion clicks do nothing while it is true, and both the success and error paths clear
 * it.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.interactor.SaveRecentSearch
import com.talnora.liputan6.android.interactor.SaveSiteMap
import com.talnora.liputan6.android.interactor.SearchArticles
import com.talnora.liputan6.android.tracker.SearchTracker
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class SearchViewModel(
    private val saveRecentSearch: SaveRecentSearch,
    private val searchArticles: SearchArticles,
    private val searchTracker: SearchTracker,
    private val saveSiteMap: SaveSiteMap
) {

    // Paging state of the current keyword; a full page means more results may follow
    private var hasMore = true
    /**
     * Keyword of the last started search. Load-more pages through this value rather than the live
     * query text, so editing the box does not change what is paged.
     */
    private var currentKeyword = ""
    /**
     * Next page to request. It starts at 1 and only advances when a full page of 15 or more
     * articles arrives, so a full page 1 makes it 2.
     */
    private var page = 1
    private fun isFullPage(articles: List<Article>) = articles.size >= 15
    private fun updateHasMore(value: Boolean) {
        hasMore = value
        if (value) page++
    }

    /**
     * Holds the text in the query field and is exposed as searchKeyword so the view can push edits
     * into it.
     */
    private val querySubject = BehaviorSubject.create("")
    private val loadingIndicatorVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    private val articlesSubject = BehaviorSubject.create<List<Article>>(emptyList())
    private val suggestionsSubject = BehaviorSubject.create<List<String>>(emptyList())
    private val siteMapSubject = BehaviorSubject.create<Map<Int, String>>(emptyMap())
    private val searchTitleSubject = BehaviorSubject.create("")
    private val contentVisibleSubject = BehaviorSubject.create(false)
    private val resetSubject = PublishSubject.create<Unit>()
    private val noResultsSubject = PublishSubject.create<Unit>()
    private val searchFailedSubject = PublishSubject.create<Unit>()
    private val articleClickSubject = PublishSubject.create<Article>()

    val searchKeyword: BehaviorSubject<String>
        get() = querySubject

    val loadingIndicatorVisible: BehaviorSubject<Boolean>
        get() = loadingIndicatorVisibleSubject

    val articles: BehaviorSubject<List<Article>>
        get() = articlesSubject

    val suggestions: BehaviorSubject<List<String>>
        get() = suggestionsSubject

    val siteMap: BehaviorSubject<Map<Int, String>>
        get() = siteMapSubject

    val searchTitle: BehaviorSubject<String>
        get() = searchTitleSubject

    val contentVisible: BehaviorSubject<Boolean>
        get() = contentVisibleSubject

    fun onSearchSubmit() {
        val keyword = querySubject.value.orEmpty()
        if (keyword.isNotEmpty()) {
            searchTracker.trackSearch(keyword)
            doSearch(keyword)
        }
    }

    fun trackSearchPage() {
        // After a full page, page has already moved one past the last page loaded. For example, a
        // full page 1 gives page 2 with hasMore true, so the count is 0 and it is tracked as a
        // plain search. A short page 2 then leaves page at 2 with hasMore false, so the count is
        // 1.
        val pageCount = if (hasMore) page - 1 - 1 else page - 1
        if (pageCount <= 0) {
            searchTracker.trackSearch(querySubject.value.orEmpty())
        } else {
            searchTracker.trackSearchWithCount(querySubject.value.orEmpty(), pageCount)
        }
    }

    fun refreshSearch() {
        val keyword = querySubject.value.orEmpty()
        // Skipped while a request is loading, unlike onSearchSubmit, which starts a new search
        // regardless.
        if (!loadingIndicatorVisibleSubject.value && keyword.isNotEmpty()) {
            searchTracker.trackSearchSubmit(keyword)
            doSearch(keyword)
        }
    }

    fun onLoadMore() {
        // Needs an idle loader, a full previous page and a keyword set by an earlier doSearch;
        // otherwise the call is ignored.
        if (!loadingIndicatorVisibleSubject.value && hasMore && currentKeyword.isNotEmpty()) {
            loadingIndicatorVisibleSubject.onNext(true)
            // Reports the number of pages loaded so far before requesting the next one.
            searchTracker.trackSearchWithCount(currentKeyword, page - 1)
            searchArticles.search(currentKeyword, page).execute({ search ->
                val moreList = search.articles
                val moreSiteMap = search.siteMap
                updateHasMore(isFullPage(moreList))
                saveSiteMap.saveSiteMap(moreSiteMap).subscribe()
                siteMapSubject.onNext(moreSiteMap)
                if (moreList.isNotEmpty()) {
                    val currentList = articlesSubject.value
                    // distinctBy keeps the first article with each id, so an item repeated across
                    // pages stays at its earlier position.
                    articlesSubject.onNext((currentList + moreList).distinctBy { it.id })
                }
                loadingIndicatorVisibleSubject.onNext(false)
            }, {
                loadingIndicatorVisibleSubject.onNext(false)
                searchFailedSubject.onNext(Unit)
            })
        }
    }

    fun onArticleClick(article: Article) {
        searchTracker.trackArticleClick(article)
        articleClickSubject.onNext(article)
    }

    fun onSuggestionClick(suggestion: String) {
        // Ignored during a load, so the query text is not replaced under a running request.
        if (!loadingIndicatorVisibleSubject.value) {
            querySubject.onNext(suggestion)
            searchTracker.trackSuggestionClick(suggestion)
            refreshSearch()
        }
    }

    private fun doSearch(keyword: String) {
        // A load-more still running for the previous keyword is cancelled.
        searchArticles.unsubscribe()
        currentKeyword = keyword
        // Paging restarts at page 1. resetSignal fires before the request so observers can clear
        // the old list.
        page = 1
        resetSubject.onNext(Unit)

        saveRecentSearch.withKeyword(keyword).execute()
        loadingIndicatorVisibleSubject.onNext(true)

        searchArticles.search(keyword, page).execute({ search ->
            val articles = search.articles
            val suggestions = search.suggestions
            val correctedKeyword = search.correctedKeyword
            val siteMap = search.siteMap
            updateHasMore(isFullPage(articles))
            saveSiteMap.saveSiteMap(siteMap).subscribe()
            contentVisibleSubject.onNext(true)
            articlesSubject.onNext(articles)
            suggestionsSubject.onNext(suggestions)
            siteMapSubject.onNext(siteMap)
            // The corrected keyword becomes the title. The auto-correct impression below is only
            // tracked when it is not null or blank.
            searchTitleSubject.onNext(correctedKeyword)
            if (suggestions.isNotEmpty()) searchTracker.trackSuggestionImpression()
            if (!correctedKeyword.isNullOrBlank()) searchTracker.trackAutoCorrectImpression()
            // An empty result still publishes the empty list and suggestions, then tracks
            // not-found and emits noResultsSignal.
            if (articles.isEmpty()) {
                searchTracker.trackSearchNotFound(keyword)
                noResultsSubject.onNext(Unit)
            }
            loadingIndicatorVisibleSubject.onNext(false)
        }, {
            loadingIndicatorVisibleSubject.onNext(false)
            searchFailedSubject.onNext(Unit)
        })
    }

    val resetSignal: PublishSubject<Unit>
        get() = resetSubject

    val noResultsSignal: PublishSubject<Unit>
        get() = noResultsSubject

    val searchFailedSignal: PublishSubject<Unit>
        get() = searchFailedSubject

    val articleClicks: PublishSubject<Article>
        get() = articleClickSubject
}
