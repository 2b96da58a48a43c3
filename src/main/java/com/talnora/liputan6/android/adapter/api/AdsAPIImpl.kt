/*
 * Implements AdsAPI by fetching the ads mapping from PublishingService and converting each
 * response with toAdsSection. Unlike ArticleAPIImpl and CategoryAPIImpl, it does not pass errors
 * through RxUtils.mapErrors.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toAdsSection
import com.talnora.liputan6.android.entity.AdsSection
import rx.Observable

class AdsAPIImpl(private val publishingService: PublishingService) : AdsAPI {

    override fun getAds(): Observable<AdsSection> {
        return publishingService.getAdsMapping()
            .map { it.toAdsSection() }
    }
}
