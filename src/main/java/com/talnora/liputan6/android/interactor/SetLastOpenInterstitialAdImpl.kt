/*
 * Records when an interstitial ad was last opened by passing the time to ads storage and
 * delivering the storage's result on the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import rx.Observable
import rx.Scheduler

class SetLastOpenInterstitialAdImpl(
        private val storage: AdsStorage,
        private val uiScheduler: Scheduler): SetLastOpenInterstitialAd {

    override fun setLastOpenTime(time: Long): Observable<Unit> {
        return storage.setLastOpenInterstitialAd(time).observeOn(uiScheduler)
    }

}
