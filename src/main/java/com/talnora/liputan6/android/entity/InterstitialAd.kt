/*
 * Holds interstitial ad settings mapped by Gson from JSON: an interval in minutes, plus source and
 * destination, either of which may be null.
 */
package com.talnora.liputan6.android.entity

import com.google.gson.annotations.SerializedName

data class InterstitialAd(@SerializedName("interval") val interval: Long,
                          @SerializedName("source") val source: String?,
                          @SerializedName("destination") val destination: String?)
