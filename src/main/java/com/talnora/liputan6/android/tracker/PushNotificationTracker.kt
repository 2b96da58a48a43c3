package com.talnora.liputan6.android.tracker

/**
 * Each push event names the notification's channel, message and url; trackPushView reports an
 * error message.
 */
interface PushNotificationTracker {
    fun trackPushOpen(channel: String)
    fun trackPushOpenWithSource(channel: String, message: String, url: String)
    fun trackPushView(errorMessage: String)
    fun trackPushViewWithSource(channel: String, message: String, url: String)
    fun trackPushClick(channel: String, message: String, url: String)
    fun trackPushAction(channel: String, message: String, url: String)
}
