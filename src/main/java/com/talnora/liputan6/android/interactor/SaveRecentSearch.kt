package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class SaveRecentSearch @Inject constructor(
  private val recentSearchStorage: RecentSearchStorage,
  uiScheduler: Scheduler
) : UseCase<Unit>(uiScheduler) {

  private var keyword = ""

  fun withKeyword(keyword: String): UseCaseExecutor<Unit> {
    this.keyword = keyword
    return createExecutor()
  }

  /**
   * Moves the keyword to the end without duplicates, then saves the last (newest)
   * RECENT_SEARCH_LIMIT entries. For example, [a, b, c] with keyword b saves [a, c, b].
   */
  override fun createObservable(): Observable<Unit> {
    return recentSearchStorage.get()
        .map { it.filter { item -> item != keyword } + keyword }
        .flatMap { recentSearchStorage.save(it.takeLast(RECENT_SEARCH_LIMIT)) }
  }

  companion object {
    const val RECENT_SEARCH_LIMIT = 5
  }
}
