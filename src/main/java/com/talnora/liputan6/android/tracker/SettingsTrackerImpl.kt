/*
 * Records settings screen activity. The screen view goes to GA and GTM, while button clicks go to
 * GA under the Settings category. The share buttons also log an AppsFlyer invite.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class SettingsTrackerImpl(private val gaProvider: GoogleAnalyticsProvider,
                          private val gtmProvider: GTMProvider,
                          private val afProvider: AppsFlyerProvider) : SettingsTracker {

    companion object {
        /**
         * Used only by the click events; trackSection writes its screen name as a literal.
         */
        private val CATEGORY = "Settings"
    }

    override fun trackSection() {
        gaProvider.sendScreen("[Section] - Settings")
        gtmProvider.sendScreen("[Section] - Settings")
    }

    override fun trackShareFacebook() {
        gaProvider.sendEvent(CATEGORY, "Click", "Share::Facebook")
        // Both share methods log af_invite with no parameters, so only the GA label tells Facebook
        // and Twitter apart.
        afProvider.logEvent("af_invite")
    }

    override fun trackShareTwitter() {
        gaProvider.sendEvent(CATEGORY, "Click", "Share::Twitter")
        afProvider.logEvent("af_invite")
    }

    override fun trackPushToggle(enabled: Boolean) {
        // Enabling push sends the label "Push Notification::On", and disabling sends "Push
        // Notification::Off".
        val toggle = if (enabled) "On" else "Off"
        gaProvider.sendEvent(CATEGORY, "Click", "Push Notification::" + toggle)
    }
}
