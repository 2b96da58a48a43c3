/*
 * Reactive contract for storing ad units under a caller-chosen key or from an AdsSection, and for
 * reading them back by key or channel.
 */
package com.talnora.liputan6.android.adapter.preference

import com.talnora.liputan6.android.entity.AdsSection
import com.talnora.liputan6.android.entity.AdsUnit

import rx.Observable

/**
 * Lookups emit nothing when no stored unit matches. Unit observables signal completion.
 */
interface AdsStorage {

    /**
     * getLastOpenInterstitialAd reads back the Long the caller passes here.
     */
    fun setLastOpenInterstitialAd(unit: Long): Observable<Unit>

    fun getLastOpenInterstitialAd(): Observable<Long>

    fun storeListAds(key: String, adsUnits: List<AdsUnit>): Observable<Unit>

    /**
     * Reads what storeListAds saved under the same key.
     */
    fun getListAds(key: String): Observable<List<AdsUnit>>

    fun storeArticleListAds(adsSection: AdsSection): Observable<Unit>

    fun storeArticleReadAds(adsSection: AdsSection): Observable<Unit>

    fun getAdsForArticleList(channelId: Long): Observable<AdsUnit>

    fun getAdsForArticleRead(channelName: String): Observable<AdsUnit>
}
