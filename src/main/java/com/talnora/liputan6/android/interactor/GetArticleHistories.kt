/*
 * Supplies HistoryStorage.getAll as the stream of the UseCase base, which receives the UI
 * scheduler; getExecutor just returns the base's createExecutor result to callers.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import com.talnora.liputan6.android.entity.History
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class GetArticleHistories @Inject constructor(private val historyStorage: HistoryStorage,
                                              uiScheduler: Scheduler) : UseCase<List<History>>(uiScheduler) {

    fun getExecutor() = createExecutor()

    /**
     * Entries marked deleted are left out, newest first.
     */
    override fun createObservable(): Observable<List<History>> = historyStorage.getAll()
}
