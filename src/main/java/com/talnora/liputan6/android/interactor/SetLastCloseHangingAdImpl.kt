/*
 * Implements SetLastCloseHangingAd, keeping an AdsStorage and a UI scheduler given at
 * construction.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import rx.Scheduler

class SetLastCloseHangingAdImpl(
  private val storage: AdsStorage,
  private val uiScheduler: Scheduler
) : SetLastCloseHangingAd {
}
