/*
 * Contract for loading live streams as an Observable of lists.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.LiveStream
import rx.Observable

interface LiveStreamAPI {

    fun getLiveStreams() : Observable<List<LiveStream>>

}
