/*
 * Use case that loads the article-read ad unit for one channel from AdsStorage, with the channel
 * held as mutable state.
 */
package com.talnora.liputan6.android.interactor.ads

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.entity.AdsUnit
import com.talnora.liputan6.android.interactor.UseCase
import javax.inject.Inject
import rx.Scheduler

class GetReadAds @Inject constructor(
    private val adsStorage: AdsStorage,
    uiScheduler: Scheduler
) : UseCase<AdsUnit>(uiScheduler) {

  private var channelName: String = "Bola"

  /**
   * Sets the channel before createExecutor so createObservable reads it; if prepare is never
   * called, "Bola" is used.
   */
  fun prepare(channelName: String) = this.apply {
    this.channelName = channelName
  }.createExecutor()

  override fun createObservable() = adsStorage.getAdsForArticleRead(channelName)
}
