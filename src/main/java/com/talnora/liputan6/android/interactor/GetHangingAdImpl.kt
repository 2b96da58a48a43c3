package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig
import rx.Scheduler

/**
 * Implements GetHangingAd, backed by AdRemoteConfig and uiScheduler.
 */
class GetHangingAdImpl(
        private val remoteConfig: AdRemoteConfig,
        private val uiScheduler: Scheduler
) : GetHangingAd {
}
