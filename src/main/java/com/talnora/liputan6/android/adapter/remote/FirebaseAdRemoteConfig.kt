/*
 * Implements AdRemoteConfig over Firebase Remote Config, where each getter reads one key and emits
 * its value once.
 */
package com.talnora.liputan6.android.adapter.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.talnora.liputan6.android.entity.InterstitialAd
import rx.Observable

class FirebaseAdRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) : AdRemoteConfig {

    /**
     * The key is read when this method is called, not on subscription, and a Gson parse failure
     * becomes a null emission instead of an error.
     */
    override fun getInterstitialAd(): Observable<InterstitialAd?> =
            Observable.just(remoteConfig.getString(INTERSTITIAL_AD))
                .map<InterstitialAd?> { interstitialAd -> Gson().fromJson(interstitialAd, InterstitialAd::class.java) }
                .onErrorReturn { null }

    override fun getInterstitialAdEnabled(): Observable<Boolean> =
            Observable.just(remoteConfig.getBoolean(ENABLE_INTERSTITIAL_AD))

    companion object {
        private const val INTERSTITIAL_AD = "interstitial_ad"
        private const val ENABLE_INTERSTITIAL_AD = "enable_interstitial_ad"
    }

}
