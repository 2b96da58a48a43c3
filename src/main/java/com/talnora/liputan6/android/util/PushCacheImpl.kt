package com.talnora.liputan6.android.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.entity.Notification

class PushCacheImpl(private val storage: SharedPreferences) : PushCache {

    companion object {
        /**
         * At most 3 notifications are kept; the oldest is dropped first.
         */
        private val MAX_NOTIFICATIONS = 3
    }

    private val key = "push_notification"

    /**
     * Returns true if a notification with the same url already exists in the cache.
     */
    fun hasUrl(url: String): Boolean {
        val list = loadNotifications()
        return listContainsUrl(list, url)
    }

    /**
     * Adds the notification to the local cache. If it has already been added, nothing is done.
     *
     * @return The pushId of the notification that has been removed because the cache is full.
     */
    fun addNotification(notification: Notification): Int {
        // -1 means nothing was evicted, including when the url was already cached.
        var removeNotificationId = -1
        val list = loadNotifications()
        // Duplicates are decided by url alone, not by pushId.
        val exists = listContainsUrl(list, notification.url)
        if (!exists) {
            list.add(notification)
            // Example: with 3 cached, adding a 4th makes size 4, removes index 0 and returns that
            // notification's pushId.
            if (list.size > MAX_NOTIFICATIONS) {
                val removedNotification = list.removeAt(0)
                removeNotificationId = removedNotification.pushId
            }
            // Storage is written only when the list changed.
            saveNotifications(list)
        }
        return removeNotificationId
    }

    override fun removeNotification(id: Int) {
        val notifications = loadNotifications()
        // Only the first notification with this pushId is removed; with no match the list is
        // unchanged but still saved.
        val cachedNotification = notifications.filter { it.pushId == id }.firstOrNull()
        notifications.remove(cachedNotification)
        saveNotifications(notifications)
    }

    private fun listContainsUrl(notifications: List<Notification>, url: String) =
            notifications.filter { url == it.url }.isNotEmpty()

    private fun loadNotifications(): MutableList<Notification> {
        // A missing key reads as an empty JSON array.
        val json = storage.getString(key, "[]")
        val type = object : TypeToken<List<Notification>>() {}.type
        // Gson returns null for empty or "null" JSON, so fall back to an empty list.
        val list: MutableList<Notification> = Gson().fromJson(json, type) ?: ArrayList()
        return list
    }

    private fun saveNotifications(notifications: List<Notification>): Boolean {
        val json = Gson().toJson(notifications)
        // commit() writes synchronously and returns whether the write succeeded.
        return storage.edit().putString(key, json).commit()
    }
}
