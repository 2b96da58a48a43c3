/*
 * Each subscription runs the function once, emits its result, then completes.
 */
package com.talnora.liputan6.android.util.rx

import rx.Observable
import rx.lang.kotlin.observable

fun <T> singleObservable(func: () -> T): Observable<T> = observable<T> { subscriber ->
    subscriber.onNext(func())
    subscriber.onCompleted()
}
