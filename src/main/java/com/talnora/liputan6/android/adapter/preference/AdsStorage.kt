package com.talnora.liputan6.android.adapter.preference

import com.talnora.liputan6.android.entity.AdsSection
import com.talnora.liputan6.android.entity.AdsUnit

import rx.Observable

/**
 * Nullable results mean nothing is stored for that id or key. Unit observables signal completion.
 */
interface AdsStorage {

    fun getLastSyncTime(): Observable<Long>

    fun getAdsUnit(id: Long): Observable<AdsUnit?>

    fun saveSection(section: AdsSection): Observable<Unit>

    fun getAdsUnits(key: String): Observable<List<AdsUnit>?>

    fun saveAdsUnits(key: String, units: List<AdsUnit>): Observable<Unit>

    fun deleteAdsUnit(id: Long): Observable<Unit>

    fun deleteSection(section: AdsSection): Observable<Unit>

    fun getAdsUnitByKey(key: String): Observable<AdsUnit?>
}
