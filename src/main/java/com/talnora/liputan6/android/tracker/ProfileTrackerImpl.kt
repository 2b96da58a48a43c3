/*
 * Reports the edit-profile flow: the screen view goes to both GoogleAnalyticsProvider and
 * GTMProvider, while submit and the three results go to GoogleAnalyticsProvider only. Results are
 * non-interaction events whose label is "Edit Profile::" followed by Success, Failed or Validation
 * Error.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class ProfileTrackerImpl constructor(
    private val gaProvider: GoogleAnalyticsProvider,
    private val gtmProvider: GTMProvider
) : ProfileTracker {

    override fun trackEditProfile() {
        gaProvider.sendScreen("Edit Profile")
        gtmProvider.sendScreen("Edit Profile")
    }

    override fun trackProfileSubmit() {
        gaProvider.sendEvent("Profile", "Submit", "Edit Profile")
    }

    override fun trackProfileSuccess() {
        gaProvider.sendNonInteractionEvent("Profile", "Result", "Edit Profile::Success")
    }

    override fun trackProfileFailure() {
        gaProvider.sendNonInteractionEvent("Profile", "Result", "Edit Profile::Failed")
    }

    override fun trackProfileValidationError() {
        gaProvider.sendNonInteractionEvent("Profile", "Result", "Edit Profile::Validation Error")
    }
}
