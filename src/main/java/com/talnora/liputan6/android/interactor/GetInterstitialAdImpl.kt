/*
 * Reads the interstitial ad from AdRemoteConfig and delivers it on the UI scheduler; the map only
 * widens the element type to nullable so the stream matches the interface.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import com.talnora.liputan6.android.entity.InterstitialAd
import rx.Observable
import rx.Scheduler

class GetInterstitialAdImpl(
        private val adRemoteConfig: AdRemoteConfig,
        private val uiScheduler: Scheduler
) : GetInterstitialAd {

    override fun getInterstitialAd(): Observable<InterstitialAd?> =
            adRemoteConfig.getInterstitialAd()
                    .map<InterstitialAd?> { it }
                    .observeOn(uiScheduler)
}
