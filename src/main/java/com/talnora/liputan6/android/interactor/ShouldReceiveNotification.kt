/*
 * Reports whether notifications are enabled by reading the flag from settings storage and
 * re-emitting it on the UI scheduler for callers.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.SettingsStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class ShouldReceiveNotification @Inject constructor(
        private val settingsStorage: SettingsStorage,
        private val uiScheduler: Scheduler) {

    fun shouldReceive(): Observable<Boolean> {
        return settingsStorage.isNotificationEnabled()
                .observeOn(uiScheduler)
    }

}
