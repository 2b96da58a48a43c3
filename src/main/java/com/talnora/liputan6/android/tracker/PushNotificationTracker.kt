package com.talnora.liputan6.android.tracker

/**
 * Each push event names the notification's channel, message and url; trackPushError reports an
 * error message.
 */
interface PushNotificationTracker {
    fun trackPushOpen(channel: String)
    fun trackPushReceived(channel: String, message: String, url: String)
    fun trackPushError(errorMessage: String)
    fun trackPushShown(channel: String, message: String, url: String)
    fun trackPushDelete(channel: String, message: String, url: String)
    fun trackPushShare(channel: String, message: String, url: String)
}
