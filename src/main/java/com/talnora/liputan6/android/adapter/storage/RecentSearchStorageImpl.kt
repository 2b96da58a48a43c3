/*
 * Stores recent search keywords as one Gson JSON array under a single SharedPreferences key;
 * delete reads that list, filters it and saves it back.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.util.rx.singleObservable

import rx.Observable
import rx.schedulers.Schedulers

class RecentSearchStorageImpl(private val preferences: SharedPreferences) : RecentSearchStorage {

    companion object {
        val KEY_SEARCH = "recent_search"
    }

    override fun save(keywords: List<String>): Observable<Unit> {
        return singleObservable {
            preferences.edit().putString(KEY_SEARCH, Gson().toJson(keywords)).commit()
            Unit
        }
                .subscribeOn(Schedulers.io())
    }

    override fun get(): Observable<List<String>> {
        return singleObservable {
            val result = preferences.getString(KEY_SEARCH, "")
            // Gson returns null for the empty default string, which the next line replaces with an
            // empty list.
            val recentSearch = Gson().fromJson<List<String>>(result, object : TypeToken<List<String>>() {

            }.type)
            recentSearch ?: emptyList<String>()
        }
                .subscribeOn(Schedulers.io())
    }

    override fun delete(keyword: String): Observable<Unit> {
        // Removes every matching entry, e.g. ["a","b","a"] after deleting "a" is saved as ["b"].
        return get()
                .map { it.filter { it != keyword } }
                .flatMap { save(it) }
    }
}
