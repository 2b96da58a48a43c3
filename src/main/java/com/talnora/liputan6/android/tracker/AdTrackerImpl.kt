/*
 * Sends each ad-list outcome to Plenty as a fixed event name with an empty attribute map.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.PlentyProvider

class AdTrackerImpl(private val plentyProvider: PlentyProvider) : AdTracker {

    override fun trackAdListSuccess() {
        plentyProvider.sendEvent("AD::LIST::SUCCESS", emptyMap())
    }

    override fun trackAdListFailed() {
        plentyProvider.sendEvent("AD::LIST::FAILED", emptyMap())
    }

}
