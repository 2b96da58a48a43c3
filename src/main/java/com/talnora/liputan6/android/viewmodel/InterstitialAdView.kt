/*
 * Contract for a screen that shows an interstitial ad by its id and dismisses it.
 */
package com.talnora.liputan6.android.viewmodel

interface InterstitialAdView {
    fun showAd(dfpAdId: String)
    fun dismissAd()
}
