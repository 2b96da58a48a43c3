package com.talnora.liputan6.android.extension

import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Sends Unit as a bare signal with no payload.
 */
fun PublishSubject<Unit>.emit() {
    this.onNext(Unit)
}

fun <T> PublishSubject<T>.emit(item: T) {
    this.onNext(item)
}

fun <T> BehaviorSubject<T>.emit(item: T) {
    this.onNext(item)
}

/**
 * Wraps errors through RxUtils.mapErrors, with ApiErrorException for those it does not map itself.
 */
fun <T> Observable<T>.composeApiError(): Observable<T> {
    return this.compose<T>(RxUtils.mapErrors<T, ApiErrorException> { ApiErrorException(it) })
}
