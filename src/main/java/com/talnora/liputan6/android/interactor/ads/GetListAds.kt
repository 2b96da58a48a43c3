/*
 * Delegates straight to AdsStorage for article-list ads, passing the id through and returning its
 * AdsUnit observable unchanged.
 */
package com.talnora.liputan6.android.interactor.ads

import com.talnora.liputan6.android.adapter.preference.AdsStorage
import com.talnora.liputan6.android.entity.AdsUnit
import javax.inject.Inject
import rx.Observable

class GetListAds @Inject constructor(private val adsStorage: AdsStorage) {

  fun getAdsUnit(id: Long): Observable<AdsUnit> = adsStorage.getAdsForArticleList(id)
}
