/*
 * Decides whether to show an interstitial ad by chaining the remote enabled flag, the stored
 * last-open time and the remote ad's due check, then emitting the answer on the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import com.talnora.liputan6.android.entity.isDue
import rx.Observable
import rx.Scheduler

class ShouldShowInterstitialAdImpl(
        private val storage: AdsStorage,
        private val remoteConfig: AdRemoteConfig,
        private val uiScheduler: Scheduler
) : ShouldShowInterstitialAd {

    override fun shouldShow(): Observable<Boolean> {

        // A false flag is filtered out, so the chain ends empty and defaultIfEmpty emits a single
        // false; a null ad or null source also yields false.
        return remoteConfig.getInterstitialAdEnabled()
                .filter { it }
                .flatMap { storage.getLastOpenInterstitialAd() }
                .flatMap { lastOpened -> remoteConfig.getInterstitialAd().map { it != null && it.source != null && it.isDue(lastOpened) } }
                .defaultIfEmpty(false)
                .observeOn(uiScheduler)
    }

}
