/*
 * Declares the contract for reading interstitial ad settings as rx Observables.
 */
package com.talnora.liputan6.android.adapter.remote

import com.talnora.liputan6.android.entity.InterstitialAd
import rx.Observable

interface AdRemoteConfig {
    fun getInterstitialAdEnabled(): Observable<Boolean>

    fun getInterstitialAd(): Observable<InterstitialAd?>
}
