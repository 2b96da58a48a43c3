package com.talnora.liputan6.android.tracker

/**
 * Reports the history screen view, item clicks, single deletions and clear-all clicks.
 */
interface HistoryTracker {

    fun trackHistoryScreen()

    fun trackHistoryClick()

    fun trackHistoryDelete()

    fun trackClearHistoryClick()

}
