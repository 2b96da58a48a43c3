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
     * Each step's lambda passes the same sections object on to the next.
     */
    override fun update(): Observable<Unit> = adsAPI.getAds()
            .b { section ->
                adsStorage.saveAdsUnits(ADS_TYPE, section.adsMultiPage)
                        .d { section }
            }
            .b { adsSections ->
                adsStorage.saveSection(adsSections)
                        .d { adsSections }
            }
            .b { adsSections ->
                adsStorage.recycleReadAds(adsSections)
            }
}
