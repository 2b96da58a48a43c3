/*
 * Handles dismissal of a push notification: drops its stored entry when an Int push_id is present,
 * then always reports the delete with channel, message and url.
 */
package com.talnora.liputan6.android.broadcastreceiver.action

import android.content.Context
import android.os.Bundle
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.tracker.PushNotificationTracker

class NotificationActionDelete(private val pushNotificationTracker: PushNotificationTracker)
    : NotificationAction {
    override fun execute(context: Context, bundle: Bundle) {
        (bundle.get("push_id") as? Int)?.let {
            PublishingApp.instance().appComponent().pushNotificationStorage().removeNotification(it)
        }

        pushNotificationTracker.trackPushDelete(
                bundle.getString("channel", ""),
                bundle.getString("message", ""),
                bundle.getString("url", ""))
    }
}
