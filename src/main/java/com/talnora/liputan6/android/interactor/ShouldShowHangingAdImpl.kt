/*
 * Implements the memberless hanging-ad interface, keeping ads storage, ad remote config and a UI
 * scheduler as fields that no method here reads.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import rx.Scheduler

class ShouldShowHangingAdImpl(
        private val storage: AdsStorage,
        private val remoteConfig: AdRemoteConfig,
        private val uiScheduler: Scheduler
) : ShouldShowHangingAd {

}
