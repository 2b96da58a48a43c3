package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.LiveStream
import rx.Observable

interface GetLiveStreams {
    /**
     * Emits the live streams that can be watched without payment.
     */
    operator fun invoke(): Observable<List<LiveStream>>
}
