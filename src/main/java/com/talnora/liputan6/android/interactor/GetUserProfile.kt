/*
 * Passes the stored user profile through as an observable, moving its emissions onto the injected
 * UI scheduler so subscribers receive them there.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.UserStorage
import com.talnora.liputan6.android.entity.Profile
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

open class GetUserProfile @Inject constructor(private val userStorage: UserStorage,
                                              private val uiScheduler: Scheduler
) {
    fun observeProfile(): Observable<Profile> {
        return userStorage.getUserProfile().observeOn(uiScheduler)
    }
}
