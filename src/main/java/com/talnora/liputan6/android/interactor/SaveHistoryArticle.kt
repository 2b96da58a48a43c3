/*
 * Saves a history entry: withHistory stores it and returns an executor, whose observable saves it
 * to storage and turns any error into a Unit value.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import com.talnora.liputan6.android.entity.History
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class SaveHistoryArticle @Inject constructor(private val historyStorage: HistoryStorage,
                                             uiScheduler: Scheduler) : UseCase<Unit>(uiScheduler) {

  /**
   * Must be set by withHistory before createObservable reads it, or Kotlin throws on access.
   */
  private lateinit var history: History

  fun withHistory(history: History): UseCaseExecutor<Unit> {
    this.history = history
    return createExecutor()
  }

  override fun createObservable(): Observable<Unit> {
    return historyStorage.save(history).onErrorReturn { }
  }

}
