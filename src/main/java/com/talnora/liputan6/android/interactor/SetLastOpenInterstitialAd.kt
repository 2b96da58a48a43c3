/*
 * Contract whose setLastOpenTime takes a Long time and emits Unit.
 */
package com.talnora.liputan6.android.interactor

import rx.Observable

interface SetLastOpenInterstitialAd {
  fun setLastOpenTime(time: Long): Observable<Unit>
}
