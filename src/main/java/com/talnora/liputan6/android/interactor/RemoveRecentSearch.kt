/*
 * Deletes one keyword from recent searches: withKeyword stores it in a field and returns an
 * executor, whose observable passes that keyword to storage delete.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class RemoveRecentSearch @Inject constructor(
  private val recentSearchStorage: RecentSearchStorage,
  uiScheduler: Scheduler
) : UseCase<Unit>(uiScheduler) {

  private var keyword = ""

  fun withKeyword(keyword: String): UseCaseExecutor<Unit> {
    this.keyword = keyword
    return createExecutor()
  }

  override fun createObservable(): Observable<Unit> {
    return recentSearchStorage.delete(keyword)
  }
}
