package com.talnora.liputan6.android.tracker

/**
 * Each push event comes plain or with the extra source and medium.
 */
interface PushNotificationTracker {
    fun trackPushOpen(link: String)
    fun trackPushOpenWithSource(link: String, source: String, medium: String)
    fun trackPushView(link: String)
    fun trackPushViewWithSource(link: String, source: String, medium: String)
    fun trackPushClick(link: String, source: String, medium: String)
    fun trackPushAction(link: String, source: String, medium: String)
}
