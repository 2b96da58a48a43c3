/*
 * isInstalled() is evaluated once, when observeInstalled is called rather than on subscribe, and
 * that single value is delivered on the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.platform.InstalledApp
import rx.Observable
import rx.Scheduler

class IsVidioInstalledImpl(private val installedApp: InstalledApp,
                           private val uiScheduler: Scheduler
) : IsVidioInstalled {

    override fun observeInstalled(): Observable<Boolean> =
            Observable.just(installedApp.isInstalled()).observeOn(uiScheduler)

}
