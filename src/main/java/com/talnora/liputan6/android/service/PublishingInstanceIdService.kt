/*
 * Handles Firebase token refreshes inside the class, storing and registering the token before
 * joining topics. subscribeToTopics is a top-level function, so code outside the service can join
 * the same two topics.
 */
package com.talnora.liputan6.android.service

import android.preference.PreferenceManager
import com.talnora.liputan6.android.extension.getInteractorComponent

/**
 * Keeps each refreshed, non-blank token under "gcm_reg_id", registers it and subscribes to the
 * topics; any exception from it is swallowed.
 */
class PublishingInstanceIdService : com.google.firebase.iid.FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()

        try {
            val token = com.google.firebase.iid.FirebaseInstanceId.getInstance().token

            // A null token turns the elvis into false, so nothing is stored, registered or
            // subscribed.
            if (token?.isNotBlank() ?: false) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("gcm_reg_id", token).apply()
                getInteractorComponent()
                        .registerForPushNotification()
                        .registerToken(token!!)
                        .subscribe()
                subscribeToTopics()
            }
        } catch (exception: Exception) {
            // Token registration failures are ignored
        }
    }

}

/**
 * Both subscriptions share one try block, so an exception on app.global skips app.bola; errors are
 * printed, not rethrown.
 */
fun subscribeToTopics() {
    try {
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .subscribeToTopic("app.global")
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .subscribeToTopic("app.bola")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
