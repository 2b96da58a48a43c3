/*
 * Sends Google Analytics play events on the io scheduler, putting the whole event name into the
 * hit's category field.
 */
package com.talnora.liputan6.android.adapter.tracker

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.talnora.liputan6.android.constant.TvChannel
import com.talnora.liputan6.android.util.rx.singleObservable
import rx.Observable
import rx.schedulers.Schedulers

class GoogleAnalyticsTrackerImpl(private val tracker: Tracker) : GoogleAnalyticsTracker {

    override fun sendArticleVideoPlay(): Observable<Unit> = sendEvent(eventName = "Video Play - Article")

    override fun sendTvChannelPlay(tvChannel: TvChannel): Observable<Unit> {
        // Upper-cases the channel slug, so a slug "abc" yields the category "Video Play - ABC".
        return sendEvent(eventName = "Video Play - ${tvChannel.slug.toUpperCase()}")
    }

    private fun sendEvent(eventName: String): Observable<Unit> {
        // No action, label or value is set, so each hit carries only the category.
        return singleObservable { tracker.send(HitBuilders.EventBuilder().setCategory(eventName).build()) }.subscribeOn(Schedulers.io())
    }
}
