/*
 * Opens the link carried by a tapped notification after clearing its stored entry and reporting
 * the open.
 */
package com.talnora.liputan6.android.broadcastreceiver.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.constant.LinkType
import com.talnora.liputan6.android.extension.createLinkIntent
import com.talnora.liputan6.android.extension.resolveLinkType
import com.talnora.liputan6.android.tracker.PushNotificationTracker

/**
 * Removes the stored notification, records the open with the tracker, then opens its url if one
 * is present.
 */
class NotificationActionOpen(private val pushNotificationTracker: PushNotificationTracker)
    : NotificationAction {
    override fun execute(context: Context, bundle: Bundle) {
        (bundle.get("push_id") as? Int)?.let {
            PublishingApp.instance().appComponent().pushNotificationStorage().removeNotification(it)
        }

        pushNotificationTracker.trackPushOpen(bundle.getString("channel", ""))

        // A null or blank url, or a null intent from createLinkIntent, ends here without starting
        // any activity.
        bundle.getString("url").takeUnless { it.isNullOrBlank() }
            ?.let { url -> context.createLinkIntent(url) }?.let {
                // Only article links get the extras and custom action that mark the launch as
                // coming from a notification; other link types launch as created.
                if (bundle.getString("url").resolveLinkType() ==
                        LinkType.ARTICLE) {
                    it.putExtra("bkfp", true)
                    it.putExtra("com.talnora.liputan6.android.bundle_key_source", "push_notification")
                    it.action = "com.talnora.liputan6.android.FROM_NOTIFICATION_ACTION_OPEN"
                }
                // Needed to start an activity from a receiver context; this assignment also
                // replaces any flags createLinkIntent set.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(it)
            }
    }
}
