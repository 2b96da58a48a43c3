/*
 * Deletes one history entry through HistoryStorage.delete and moves the result to the injected UI
 * scheduler; observeOn leaves the thread of the storage call itself unchanged.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import com.talnora.liputan6.android.entity.History
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class DeleteHistoryArticle @Inject constructor(private val historyStorage: HistoryStorage,
                                               private val uiScheduler: Scheduler) {

    fun delete(history: History): Observable<Unit> = historyStorage.delete(history).observeOn(uiScheduler)
}
