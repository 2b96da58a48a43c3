package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage
import rx.Observable
import rx.Scheduler

/**
 * Implements RetryRegisterPushNotification with the same dependencies RegisterForPushNotification
 * takes.
 */
class RetryRegisterPushNotificationImpl(
  private val pushAPI: PushNotificationAPI,
  private val pushStorage: PushNotificationStorage,
  private val appInfo: ApplicationInfo,
  private val uiScheduler: Scheduler
) : RetryRegisterPushNotification {

  /**
   * Emits nothing unless a registration failed and a token exists; otherwise registers the
   * current token as RegisterForPushNotification does and emits its result.
   */
  override fun retry(): Observable<Boolean> = pushStorage.shouldRetry()
      .filter { it }
      .flatMap { pushStorage.getToken() }
      .filter { it.isNotBlank() }
      .flatMap { RegisterForPushNotification(pushAPI, pushStorage, appInfo, uiScheduler).registerToken(it) }
}
