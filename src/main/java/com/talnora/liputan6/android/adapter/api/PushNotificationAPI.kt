package com.talnora.liputan6.android.adapter.api

import rx.Observable

/**
 * Registers a device for push notifications under the app's version code; registrationId may be
 * null, token may not.
 */
interface PushNotificationAPI {
    fun register(registrationId: String?, token: String, versionCode: Int): Observable<Boolean>
}
