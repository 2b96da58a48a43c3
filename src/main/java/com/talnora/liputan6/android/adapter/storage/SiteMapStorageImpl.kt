/*
 * Persists the site map as one Gson-built JSON string in shared preferences, returning an
 * observable that does the write on the IO scheduler.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.talnora.liputan6.android.util.rx.singleObservable
import com.talnora.liputan6.android.v3.util.RxUtils

import rx.Observable
import rx.schedulers.Schedulers

class SiteMapStorageImpl(private val preferences: SharedPreferences): SiteMapStorage {
    override fun save(siteMap: Map<Int, String>): Observable<Unit> =
        singleObservable {
            // Each save replaces the whole stored site_map value, so entries absent from the new
            // map are gone.
            preferences
                .edit()
                .putString("site_map", Gson().toJson(siteMap)).commit()
            Unit
        }
        .compose(RxUtils.wrapDbErrors<Unit>())
        .subscribeOn(Schedulers.io())
}
