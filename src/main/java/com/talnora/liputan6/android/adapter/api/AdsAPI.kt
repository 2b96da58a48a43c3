/*
 * Declares one call that streams the ads section as an Observable.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.AdsSection
import rx.Observable

interface AdsAPI {
    fun getAds(): Observable<AdsSection>
}
