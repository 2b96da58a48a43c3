package com.talnora.liputan6.android.util

/**
 * Source of ids for posted notifications.
 */
interface NotificationIdGenerator {

    /**
     * Generates a notification ID.
     */
    fun nextId(): Int
}
