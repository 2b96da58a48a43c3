/*
 * Feeds a history screen through Rx subjects: refresh, clearAllHistory and deleteHistory each end
 * by reloading the list, which pushes it to histories and its emptiness to emptyState. A failed
 * clear or delete emits errorSignal and skips the reload, while a failed load is shown as an empty
 * list. refresh and clearAllHistory also report to historyTracker.
 */
package com.talnora.liputan6.android.viewmodel

import com.talnora.liputan6.android.entity.History
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.interactor.ClearAllArticleHistory
import com.talnora.liputan6.android.interactor.DeleteHistoryArticle
import com.talnora.liputan6.android.interactor.GetArticleHistories
import com.talnora.liputan6.android.tracker.HistoryTracker

import rx.lang.kotlin.PublishSubject

class HistoryViewModel(private val getArticleHistories: GetArticleHistories,
                       private val deleteHistoryArticle: DeleteHistoryArticle,
                       private val clearAllArticleHistory: ClearAllArticleHistory,
                       private val historyTracker: HistoryTracker) {

    /**
     * PublishSubjects keep no last value, so a view must subscribe before refresh or it misses
     * that result.
     */
    val histories = PublishSubject<List<History>>()
    val historyRemoved = PublishSubject<History>()
    val historyClicks = PublishSubject<History>()
    val errorSignal = PublishSubject<Unit>()
    val emptyState = PublishSubject<Boolean>()

    fun refresh() {
        reloadHistoryList()
        historyTracker.trackHistoryScreen()
    }

    fun clearAllHistory() {
        historyTracker.trackClearHistoryClick()
        clearAllArticleHistory.clearAll().subscribe({ reloadHistoryList() },
                { errorSignal.emit() })
    }

    fun deleteHistory(history: History) {
        deleteHistoryArticle.delete(history)
                .subscribe({ reloadHistoryList() },
                        { errorSignal.emit() })
    }

    private fun reloadHistoryList() {
        getArticleHistories.getExecutor()
                .execute({
                    histories.emit(it)
                    emptyState.emit(it.isEmpty())
                }, {
                    // A load error is not signalled as an error; the view just sees an empty
                    // history.
                    histories.emit(emptyList())
                    emptyState.emit(true)
                })
    }
}
