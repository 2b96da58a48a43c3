package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.HistoryStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class HasArticleBeenRead @Inject constructor(private val historyStorage: HistoryStorage,
                                             private val uiScheduler: Scheduler
) {
    /**
     * An article counts as read when any history entry exists for its id; the storage errors when
     * there is none, which reads as unread. Results arrive on the UI scheduler.
     */
    fun isArticleRead(articleId: Long): Observable<Boolean>
            = historyStorage.getHistory(articleId)
                .map { true }
                .onErrorReturn { false }
                .observeOn(uiScheduler)
}
