package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage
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
}
