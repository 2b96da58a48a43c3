/*
 * Routes notification button broadcasts to an action object: onReceive maps the intent action
 * string to an open, share or delete NotificationAction, each given the push tracker, and runs it
 * with the intent extras.
 */
package com.talnora.liputan6.android.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talnora.liputan6.android.broadcastreceiver.action.NotificationAction
import com.talnora.liputan6.android.broadcastreceiver.action.NotificationActionDelete
import com.talnora.liputan6.android.broadcastreceiver.action.NotificationActionOpen
import com.talnora.liputan6.android.broadcastreceiver.action.NotificationActionShare
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.tracker.PushNotificationTracker

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A fresh action object is built per broadcast; any other action string yields null and
        // nothing runs.
        val action: NotificationAction? = when (intent.action) {
            "com.talnora.liputan6.android.action.NOTIFICATION_OPEN" -> NotificationActionOpen(pushNotificationTracker)
            "com.talnora.liputan6.android.action.NOTIFICATION_SHARE" -> NotificationActionShare(pushNotificationTracker)
            "com.talnora.liputan6.android.action.NOTIFICATION_DELETE" -> NotificationActionDelete(pushNotificationTracker)
            else -> null
        }
        // Missing extras become an empty Bundle, so every action can still read its keys with
        // defaults.
        action?.execute(context, intent.extras ?: Bundle())
    }

    companion object {
        /**
         * Looked up from the interactor component on each access rather than cached.
         */
        private val pushNotificationTracker: PushNotificationTracker
            get() = getInteractorComponent().pushNotificationTracker()
    }
}
