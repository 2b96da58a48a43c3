/*
 * Reads the stored recent searches and emits them in reverse of their stored order; getExecutor
 * exposes the base class's executor, which is built around this observable and the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage
import rx.Observable
import rx.Scheduler
import javax.inject.Inject

class GetRecentSearch @Inject constructor(
        private val recentSearchStorage: RecentSearchStorage,
        private val uiScheduler: Scheduler
) : UseCase<List<String>>(uiScheduler) {

    override fun createObservable(): Observable<List<String>> =
            recentSearchStorage.get().map { list ->
                list.toList().reversed()
            }

    fun getExecutor() = super.createExecutor()
}
