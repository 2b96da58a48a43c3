/*
 * Injectable holder of site map storage and a UI scheduler, with no members of its own.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.SiteMapStorage
import rx.Scheduler
import javax.inject.Inject

class GetSiteMap @Inject constructor(private val siteMapStorage: SiteMapStorage, private val uiScheduler: Scheduler)
