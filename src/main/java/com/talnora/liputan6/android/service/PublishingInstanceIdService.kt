package com.talnora.liputan6.android.service

import com.talnora.liputan6.android.extension.getInteractorComponent

/**
 * Passes each refreshed, non-blank token to registerPushToken; any exception from it is swallowed.
 */
class PublishingInstanceIdService : com.google.firebase.iid.FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()

        try {
            val token = com.google.firebase.iid.FirebaseInstanceId.getInstance().token

            // Null and blank tokens are skipped, which also keeps the !! below from throwing.
            if (token?.isNotBlank() ?: false) {
                getInteractorComponent()
                        .registerPushToken()
                        .execute(token!!)
                        .e()
            }
        } catch (exception: Exception) {
            // Token registration failures are ignored
        }
    }

}

fun subscribeToTopics() {
    try {
        // Both topics share one try, so an exception on the first skips the second.
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .a("app.global")
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .a("app.bola")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
