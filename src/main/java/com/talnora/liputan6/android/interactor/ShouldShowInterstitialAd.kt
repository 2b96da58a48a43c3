/*
 * Declares one query: a stream answering whether an interstitial ad should show.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface ShouldShowInterstitialAd {
    fun shouldShow(): Observable<Boolean>
}
