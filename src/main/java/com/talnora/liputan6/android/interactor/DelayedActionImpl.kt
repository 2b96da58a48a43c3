/*
 * Runs Observable.timer on the UI scheduler, so the single 0L emission arrives there; an omitted
 * delay is 5 units.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable
import rx.Scheduler
import java.util.concurrent.TimeUnit

class DelayedActionImpl(private val uiScheduler: Scheduler) : DelayedAction {

    override fun invoke(unit: TimeUnit, delay: Long): Observable<Long> =
            Observable.timer(delay, unit, uiScheduler)
}
