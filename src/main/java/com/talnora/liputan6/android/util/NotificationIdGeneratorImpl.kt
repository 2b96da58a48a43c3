/*
 * Notification IDs are milliseconds since boot, truncated to an Int.
 */
package com.talnora.liputan6.android.util

import android.os.SystemClock

class NotificationIdGeneratorImpl : NotificationIdGenerator {

    override fun nextId() = SystemClock.elapsedRealtime().toInt()
}
