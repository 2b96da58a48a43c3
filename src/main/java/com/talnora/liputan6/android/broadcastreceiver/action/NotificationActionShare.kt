/*
 * Shares a notification's message and url as plain text via ACTION_SEND, closing system dialogs
 * such as the notification shade first, then reports the share.
 */
package com.talnora.liputan6.android.broadcastreceiver.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talnora.liputan6.android.tracker.PushNotificationTracker

class NotificationActionShare(private val pushNotificationTracker: PushNotificationTracker)
    : NotificationAction {
    override fun execute(context: Context, bundle: Bundle) {
        val message = bundle.getString("message", "")
        val url = bundle.getString("url", "")

        context.sendBroadcast(
                Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        val intent = Intent(Intent.ACTION_SEND).apply {
            // For message "Banjir" and url "u" the text is "Banjir - u"; with both missing it is "
            // - ".
            putExtra(Intent.EXTRA_TEXT, "$message - $url")
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)

        // Runs after startActivity, so a launch that throws skips tracking.
        pushNotificationTracker.trackPushShare(
                bundle.getString("channel", ""),
                message, url)
    }
}
