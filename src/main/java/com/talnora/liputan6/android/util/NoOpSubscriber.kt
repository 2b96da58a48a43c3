/*
 * A subscriber that discards every item, completion and error signal.
 */
package com.talnora.liputan6.android.util

import rx.Subscriber

class NoOpSubscriber<T> : Subscriber<T>() {

    override fun onCompleted() {}

    override fun onNext(t: T) {}

    override fun onError(e: Throwable?) {}
}
