package com.talnora.liputan6.android.adapter.api

import rx.Observable

/**
 * Registers a device for push notifications; registrationId may be null, token may not.
 */
interface PushNotificationAPI {
    fun register(registrationId: String?, token: String): Observable<Boolean>
}
