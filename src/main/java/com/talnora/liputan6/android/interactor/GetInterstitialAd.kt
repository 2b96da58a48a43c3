package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.InterstitialAd
import rx.Observable

interface GetInterstitialAd {
    /**
     * Emits the configured interstitial ad, or null when the configuration can't be read.
     */
    fun getInterstitialAd(): Observable<InterstitialAd?>
}
