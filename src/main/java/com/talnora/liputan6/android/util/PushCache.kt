package com.talnora.liputan6.android.util

/**
 * Used to storing pushed [Notification] objects.
 */
interface PushCache {

    /**
     * Removes a cached Notification. If no Notification can be found, then nothing is done.
     */
    fun removeNotification(id: Int)

    /**
     * Empty, so extension members can be declared on PushCache.Companion.
     */
    companion object
}
