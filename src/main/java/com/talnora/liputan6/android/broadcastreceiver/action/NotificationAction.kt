/*
 * Common contract for notification actions, run with the broadcast context and extras.
 */
package com.talnora.liputan6.android.broadcastreceiver.action

import android.content.Context
import android.os.Bundle

interface NotificationAction {
    fun execute(context: Context, bundle: Bundle)
}
