/*
 * Describes one ad unit for a channel; unitId simply returns adsUnitId.
 */
package com.talnora.liputan6.android.entity

data class AdsUnit(val channelId: Long, val channelName: String, val adsUnitId: String) {
    val unitId: String
        get() = adsUnitId
}
