package com.talnora.liputan6.android.interactor

/**
 * Declares no members; RetryRegisterPushNotificationImpl implements it.
 */
interface RetryRegisterPushNotification
