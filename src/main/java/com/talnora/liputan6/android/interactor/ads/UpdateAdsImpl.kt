/*
 * Fetches ad sections from AdsAPI and writes them to AdsStorage in three steps: the multipage
 * list, then article-list ads, then article-read ads.
 */
package com.talnora.liputan6.android.interactor.ads

import com.talnora.liputan6.android.adapter.api.AdsAPI
import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.interactor.ads.GetMultiPageAdsUnit.Companion.ADS_TYPE
import rx.Observable

class UpdateAdsImpl(
        private val adsAPI: AdsAPI,
        private val adsStorage: AdsStorage
): UpdateAds {

    /**
     * Each store maps back to the fetched sections so the next step receives them; an error in any
     * step stops the later stores.
     */
    override fun update(): Observable<Unit> = adsAPI.getAds()
            .flatMap { section ->
                adsStorage.storeListAds(ADS_TYPE, section.adsMultiPage)
                        .map { section }
            }
            .flatMap { adsSections ->
                adsStorage.storeArticleListAds(adsSections)
                        .map { adsSections }
            }
            .flatMap { adsSections ->
                adsStorage.storeArticleReadAds(adsSections)
            }
}
