package com.talnora.liputan6.android.interactor

import rx.Observable

/**
 * Registers the current push token again when the last registration failed.
 */
interface RetryRegisterPushNotification {
    fun retry(): Observable<Boolean>
}
