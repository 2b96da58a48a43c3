/*
 * Passes HistoryStorage.deleteAll through observeOn, so its emission and completion reach
 * subscribers on the injected UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class ClearAllArticleHistory @Inject constructor(private val historyStorage: HistoryStorage,
                                                 private val uiScheduler: Scheduler) {

    fun clearAll(): Observable<Unit> = historyStorage.deleteAll().observeOn(uiScheduler)
}
