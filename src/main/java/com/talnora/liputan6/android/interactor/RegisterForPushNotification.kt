/*
 * Registers a push token with the server and records the outcome in storage. The stored old token
 * and the app version code are sent with the new token, a retry flag is stored as the negated
 * result, and any error yields false on the UI scheduler.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class RegisterForPushNotification @Inject constructor(
  private val pushNotificationAPI: PushNotificationAPI,
  private val pushNotificationStorage: PushNotificationStorage,
  private val applicationInfo: ApplicationInfo,
  private val uiScheduler: Scheduler) {

  fun registerToken(token: String): Observable<Boolean> {
    return pushNotificationStorage.getOldToken()
        .flatMap { oldToken -> pushNotificationAPI.register(oldToken, token, applicationInfo.versionCode).onErrorReturn { false } }
        .flatMap { success -> pushNotificationStorage.setShouldRetry(!success).map { success } }
        .flatMap { success ->
          when (success) {
            // Only a successful registration replaces the stored old token, so a later attempt
            // resends the same old token.
            true -> pushNotificationStorage.saveOldToken(token).map { success }
            false -> Observable.just(success)
          }
        }
        .onErrorReturn { false }
        .observeOn(uiScheduler)
  }

}
