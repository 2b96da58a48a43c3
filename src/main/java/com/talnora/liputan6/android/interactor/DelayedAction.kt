package com.talnora.liputan6.android.interactor

import rx.Observable
import java.util.concurrent.TimeUnit

interface DelayedAction {
    /**
     * Emits once after the delay, counted in unit, has passed.
     */
    operator fun invoke(unit: TimeUnit, delay: Long = 5): Observable<Long>
}
