package com.talnora.liputan6.android.tracker

interface InterstitialAdTracker {

    fun trackInterstitialAd()

    /**
     * Records where an interstitial ad came from, as a free-form string; null or blank counts as none.
     */
    fun trackInterstitialAdSource(source: String?)

}
