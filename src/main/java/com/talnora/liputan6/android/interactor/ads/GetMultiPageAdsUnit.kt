/*
 * Finds the multipage ad unit id for a channel in the list AdsStorage holds under ADS_TYPE, the
 * key UpdateAdsImpl stores it with.
 */
package com.talnora.liputan6.android.interactor.ads

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import rx.Observable
import rx.Scheduler

class GetMultiPageAdsUnit(
    private val adsStorage: AdsStorage,
    private val uiScheduler: Scheduler
) {

  /**
   * The first matching entry wins; no match or a null id yields an empty string, and the result is
   * delivered on uiScheduler.
   */
  fun getAdsUnitId(channelName: String): Observable<String> = adsStorage.getListAds(ADS_TYPE)
      .flatMapIterable { it }
      .filter { channelName == it.channelName }
      .map { it.adsUnitId ?: "" }
      .take(1)
      .defaultIfEmpty("")
      .observeOn(uiScheduler)

  companion object {
    const val ADS_TYPE = "multipage"
  }
}
