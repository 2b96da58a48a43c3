/*
 * Saves the site map through storage, replacing any storage error with Unit so it does not reach
 * callers, and delivers the result on the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.SiteMapStorage
import rx.Observable
import rx.Scheduler

class SaveSiteMapImpl(
  private val siteMapStorage: SiteMapStorage,
  private val uiScheduler: Scheduler
) : SaveSiteMap {

  override fun saveSiteMap(siteMap: Map<Int, String>): Observable<Unit> {
    return siteMapStorage.save(siteMap)
        .onErrorReturn {}
        .observeOn(uiScheduler)
  }
}
