/*
 * Wraps another PlentyProvider and hands each event to it only after a random delay, so sendEvent
 * returns at once and the real send happens later on a scheduler thread.
 */
package com.talnora.liputan6.android.tracker.provider

import com.talnora.liputan6.android.util.rx.singleObservable
import java.util.Random
import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.schedulers.Schedulers

class DelayedPlentyProvider private constructor(val decorated: PlentyProvider, private val scheduler: Scheduler) : PlentyProvider {
  constructor(provider: PlentyProvider) : this(provider, Schedulers.computation())

  override fun sendEvent(name: String, values: Map<String, String>) {
    // The delay is picked fresh per call: nextInt(30) gives 0 to 29, plus 1, so each event waits 1
    // to 30 seconds on the computation scheduler.
    singleObservable {  }
        .delay(Random().nextInt(30) + 1L, TimeUnit.SECONDS, scheduler)
        .subscribe {  decorated.sendEvent(name, values) }
  }
}
