/*
 * Sends the change-password screen to both GA and GTM; the three outcomes go to GA only, as
 * non-interaction events.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class ChangePasswordTrackerImpl(
        private val gaProvider: GoogleAnalyticsProvider,
        private val gtmProvider: GTMProvider) : ChangePasswordTracker {

    override fun trackChangePasswordScreen() {
        "[Section] - Change Password".let {
            gaProvider.sendScreen(it)
            gtmProvider.sendScreen(it)
        }
    }

    override fun trackChangePasswordValidationError() {
        // All three outcomes share category Password and action Result, so only the Change
        // Password:: label tells them apart.
        gaProvider.sendNonInteractionEvent("Password", "Result", "Change Password::Validation Error")
    }

    override fun trackChangePasswordSuccess() {
        gaProvider.sendNonInteractionEvent("Password", "Result", "Change Password::Success")
    }

    override fun trackChangePasswordFailed() {
        gaProvider.sendNonInteractionEvent("Password", "Result", "Change Password::Failed")
    }

}
