/*
 * Declares Google Analytics play events for article videos and TV channels, each returned as an
 * Observable.
 */
package com.talnora.liputan6.android.adapter.tracker

import com.talnora.liputan6.android.constant.TvChannel
import rx.Observable

interface GoogleAnalyticsTracker {

    fun sendArticleVideoPlay(): Observable<Unit>

    fun sendTvChannelPlay(tvChannel: TvChannel): Observable<Unit>

}
