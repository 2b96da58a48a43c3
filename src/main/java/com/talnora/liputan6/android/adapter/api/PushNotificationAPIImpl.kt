/*
 * Sends a device's registration id, token and version code through PublishingService and reduces
 * the reply to its success flag; errors are mapped by RxUtils.mapErrors using ApiErrorException's
 * constructor.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

class PushNotificationAPIImpl(private val service: PublishingService) : PushNotificationAPI {
    override fun register(registrationId: String?, token: String, versionCode: Int): Observable<Boolean> = service
            .addRegistrationIdToWoi(registrationId, token, versionCode)
            .map {
                it.isSuccess()
            }
            .compose(RxUtils.mapErrors(::ApiErrorException))
}
