/*
 * Stores ad settings and the last interstitial time in one SharedPreferences, saving ad unit lists
 * as Gson JSON strings and returning each read or write as an RxJava 1 Observable. Each writer has
 * a matching reader on the same key: storeListAds and getListAds share "ads.<key>", and the
 * article list and article read ads each use one fixed key that the readers search by channel. The
 * list operations run on the io scheduler, but the interstitial time is read or written as soon as
 * its method is called.
 */
package com.talnora.liputan6.android.adapter.preference

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.entity.AdsSection
import com.talnora.liputan6.android.entity.AdsUnit
import com.talnora.liputan6.android.extension.putString
import com.talnora.liputan6.android.util.rx.singleObservable
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.toSingletonObservable
import rx.schedulers.Schedulers

class AdsStorageImpl(
    val preference: SharedPreferences
) : AdsStorage {
    override fun setLastOpenInterstitialAd(unit: Long): Observable<Unit> {
        // Observable.just evaluates its argument at once, so the commit runs on the calling thread
        // during this call, not on subscription; the map drops the Boolean that commit returns.
        return Observable.just(
            preference.edit()
                .putLong("last_open_interstitial_ad", unit)
                .let(SharedPreferences.Editor::commit)
        )
            .map { }
    }

    override fun getLastOpenInterstitialAd(): Observable<Long> {
        // Also read eagerly, giving 0 when no time was ever stored.
        return Observable.just(preference.getLong("last_open_interstitial_ad", 0L))
    }

    override fun storeListAds(key: String, adsUnits: List<AdsUnit>): Observable<Unit> {
        return adsUnits.toSingletonObservable()
            .map {
                // Keys are namespaced, so key "home" is stored under "ads.home", the same key
                // getListAds reads.
                val prefKey = "ads.$key"
                val value = Gson().toJson(it)
                preference.putString(prefKey, value)
            }.subscribeOn(Schedulers.io())
    }

    override fun getListAds(key: String): Observable<List<AdsUnit>> {
        return singleObservable { preference.getString("ads.$key", "[]") }
            .map {
                // The "[]" default gives an empty list when nothing is stored, and the elvis
                // operator covers Gson returning null, as it does for an empty string.
                Gson().fromJson<List<AdsUnit>>(it, object : TypeToken<List<AdsUnit>>() {}.type)
                    ?: emptyList()
            }
            .subscribeOn(Schedulers.io())
    }

    override fun storeArticleListAds(adsSection: AdsSection): Observable<Unit> {
        return adsSection.toSingletonObservable()
            .map {
                // Only the section's adsList is serialized, and commit writes synchronously on the
                // io thread.
                preference.edit().putString("article_list_ads", Gson().toJson(it.adsList)).commit()
            }
            .map { }
            .subscribeOn(Schedulers.io())
    }

    override fun storeArticleReadAds(adsSection: AdsSection): Observable<Unit> {
        return adsSection.toSingletonObservable()
            .map {
                preference.edit().putString("article_read_ads", Gson().toJson(it.adsRead)).commit()
            }
            .map { }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits nothing when no stored unit has this channelId.
     */
    override fun getAdsForArticleList(channelId: Long): Observable<AdsUnit> {
        return singleObservable { preference.getString("article_list_ads", "[]") }
            .subscribeOn(Schedulers.io())
            .map {
                Gson().fromJson<List<AdsUnit>>(it, object : TypeToken<List<AdsUnit>>() {}.type)
                    ?: emptyList()
            }
            .map { it.find { it.channelId == channelId } }
            .filterNotNull()
    }

    override fun getAdsForArticleRead(channelName: String): Observable<AdsUnit> {
        return singleObservable { preference.getString("article_read_ads", "[]") }
            .subscribeOn(Schedulers.io())
            .map {
                Gson().fromJson<List<AdsUnit>>(it, object : TypeToken<List<AdsUnit>>() {}.type)
                    ?: emptyList()
            }
            .map { it.find { it.channelName == channelName } }
            .filterNotNull()
    }
}
