package com.talnora.liputan6.android.util.timer

import android.os.SystemClock
import rx.Observable
import rx.Scheduler
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * Represents a timer that has multiple ticks at a given interval. This class is similar to [CountDownTimer],
 * except that the number of ticks are not limited. Additionally, it can be paused and resumed, which
 * means the timer can resume in the same state (time left, time ticked) that it was paused at.
 *
 * This class uses an RxJava [Observable] to generate the ticks, and the Observable is
 * scheduled with the given [Scheduler].
 */
class IntervalTimer(private val intervalMillis: Long, private val timerScheduler: Scheduler) {

    /**
     * All optional; onTick receives a 1-based count of ticks since start().
     */
    var onStart: (() -> Unit)? = null
    var onResume: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onTick: ((tick: Int) -> Unit)? = null

    private var subscription: Subscription? = null
        set(s: Subscription?) {
            /*
             * Automatically unsubscribe from the previous subscription, if it exists. If the new
             * subscription is null, then the timer is supposed to be stopped.
             */
            if (s != field) field?.unsubscribe()
            field = s
        }

    private var running = false
    /**
     * Kept across pause and resume; reset only by start().
     */
    private var tickCount = 0

    /* In milliseconds */
    private var startTime: Long = 0
    private var lastTickTime: Long = 0
    private var remainingMillis: Long = 0

    /**
     * Starts the timer.
     */
    fun start() {
        // Ignored while ticks are scheduled; after pause() it restarts from tick zero.
        if (subscription == null) {
            running = true
            tickCount = 0
            startTime = elapsedRealtime()
            lastTickTime = startTime
            remainingMillis = intervalMillis
            scheduleTicks(remainingMillis)
            onStart?.invoke()
        }
    }

    /**
     * Resumes the timer if it was paused before. If not, then the timer starts from the beginning.
     */
    fun resume() = if (running) {
        // The first tick waits only the time left at pause, later ticks the full interval.
        if (subscription == null) lastTickTime = elapsedRealtime() - (intervalMillis - remainingMillis)
        scheduleTicks(remainingMillis)
        onResume?.invoke()
    } else {
        start()
    }

    /**
     * Pauses the timer if it is running.
     */
    fun pause() {
        if (subscription != null) {
            subscription?.unsubscribe()
            subscription = null
            // Example: interval 1000 ms, paused 300 ms after the last tick gives 700 ms remaining.
            remainingMillis = intervalMillis - (elapsedRealtime() - lastTickTime)
            onPause?.invoke()
        }
    }

    private fun scheduleTicks(delayMillis: Long) {
        // Skips when already scheduled, so repeated resume() calls never stack intervals.
        if (running && subscription == null) {
            subscription = Observable
                    .interval(delayMillis, intervalMillis, TimeUnit.MILLISECONDS, timerScheduler)
                    .subscribe {
                        tickCount++
                        onTick?.invoke(tickCount)
                        // Taken after onTick returns, so time spent in onTick counts toward the
                        // remaining time computed at pause.
                        lastTickTime = elapsedRealtime()
                    }
        }
    }

    private fun elapsedRealtime() = SystemClock.elapsedRealtime()
}
