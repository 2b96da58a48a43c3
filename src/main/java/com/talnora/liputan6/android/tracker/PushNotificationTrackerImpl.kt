/*
 * Turns push notification lifecycle callbacks into analytics calls and holds no state besides the
 * three injected providers. Error events come in with only a message and no channel, so they get
 * no GA or GTM event. Each Plenty payload is built fresh from the shared preferences and the
 * device when the event fires. That means PublishingApp.getAppContext() must already return a
 * usable context.
 */
package com.talnora.liputan6.android.tracker

import android.os.Build
import android.preference.PreferenceManager
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider
import com.talnora.liputan6.android.tracker.provider.PlentyProvider

/**
 * Every push event goes to GA as a non-interaction event and to GTM as an event under "Push Notification". Only
 * delete, share and error also reach Plenty.
 */
class PushNotificationTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                                  private val gtmProvider: GTMProvider,
                                  private val plentyProvider: PlentyProvider) : PushNotificationTracker {

    override fun trackPushReceived(channel: String, message: String, url: String) {
        gaProvider.sendNonInteractionEvent("Push Notification", "Received", channel)
        // GA gets a non-interaction event, while GTM gets the same category, action and label plus
        // a true flag; the other GTM calls below all pass the same flag.
        gtmProvider.sendEvent("Push Notification", "Received", channel, true)
    }

    override fun trackPushShown(channel: String, message: String, url: String) {
        gaProvider.sendNonInteractionEvent("Push Notification", "Shown", channel)
        gtmProvider.sendEvent("Push Notification", "Shown", channel, true)
    }

    override fun trackPushOpen(channel: String) {
        gaProvider.sendNonInteractionEvent("Push Notification", "Open", channel)
        gtmProvider.sendEvent("Push Notification", "Open", channel, true)
    }

    override fun trackPushDelete(channel: String, message: String, url: String) {
        gaProvider.sendNonInteractionEvent("Push Notification", "Delete", channel)
        gtmProvider.sendEvent("Push Notification", "Delete", channel, true)
        // The Plenty payload holds the device fields plus the notification's link and message, as
        // built by getPushParams.
        plentyProvider.sendEvent("PUSH::DELETE", getPushParams(message, url))
    }

    override fun trackPushShare(channel: String, message: String, url: String) {
        gaProvider.sendNonInteractionEvent("Push Notification", "Share", channel)
        gtmProvider.sendEvent("Push Notification", "Share", channel, true)
        plentyProvider.sendEvent("PUSH::SHARE", getPushParams(message, url))
    }

    override fun trackPushError(errorMessage: String) {
        // Adding a Pair to a Map with + returns a new map with error_message added, so the payload
        // is the three device fields plus the error text.
        plentyProvider.sendEvent("PUSH::ERROR", getDeviceParams() + ("error_message" to errorMessage))
    }

    /**
     * Reads the stored registration id under gcm_reg_id, falling back to "" when the key is
     * absent, and turns a null IMEI into "". Each Plenty payload therefore always has the keys
     * gcm_id, serial and imei, even when the values are empty.
     */
    private fun getDeviceParams(): Map<String, String> {
        val gcmId: String = PreferenceManager.getDefaultSharedPreferences(PublishingApp.getAppContext()).getString("gcm_reg_id", "")
        val imei = AndroidUtils.getImei(PublishingApp.getAppContext())
        return mapOf(
            "gcm_id" to gcmId,
            "serial" to Build.SERIAL,
            "imei" to if (imei != null) imei else ""
        )
    }

    private fun getPushParams(message: String, url: String): Map<String, String> {
        // With map +, keys on the right win on a clash. No key clashes here, so the result always
        // has exactly five entries.
        return getDeviceParams() + mapOf("link" to url, "message" to message)
    }
}
