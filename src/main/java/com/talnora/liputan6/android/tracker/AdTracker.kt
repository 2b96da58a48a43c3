package com.talnora.liputan6.android.tracker

/**
 * Reports whether loading the ad list succeeded or failed.
 */
interface AdTracker {

    fun trackAdListSuccess()

    fun trackAdListFailed()

}
