/*
 * Runs a keyword search for one page through the API, saves non-empty article results, cleans the
 * suggestion list, and falls back to an empty Search when the API emits nothing. search sets the
 * keyword and page fields before returning an executor, so those fields decide what
 * createObservable requests.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.SearchAPI
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.entity.Search
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class SearchArticles @Inject constructor(
  private val searchAPI: SearchAPI,
  private val articleStorage: ArticleStorage,
  uiScheduler: Scheduler
) : UseCase<Search>(uiScheduler) {

  companion object;

  private var keyword = ""
  private var page = 1

  fun search(keyword: String, page: Int): UseCaseExecutor<Search> {
    this.keyword = keyword
    this.page = page
    return createExecutor()
  }

  /**
   * Suggestions lose blank entries and repeats while keeping first-seen order; for example, ["a",
   * " ", "a", "b"] becomes ["a", "b"].
   */
  override fun createObservable(): Observable<Search> {
    return searchAPI.search(keyword, page)
        .flatMap {
          // Only non-empty article lists are saved, keeping the stored read state and headline
          // positions; the original Search is passed on afterwards.
          if (it.articles.isNotEmpty()) {
            articleStorage.saveNonHeadlineArticles(it.articles).map { _ -> it }
          } else Observable.just(it)
        }
        .map { it.copy(suggestions = it.suggestions.filterNot { it.isBlank() }.distinct()) }
        .defaultIfEmpty(Search(emptyList(), emptyList(), "", emptyMap()))
  }

}
