/*
 * Turns login, registration and logout steps into analytics events. Screen views go to
 * GoogleAnalyticsProvider and GTMProvider, other steps go to GoogleAnalyticsProvider alone, and
 * login success and both registration results also log an AppsFlyerProvider event. Labels join the
 * text from authSourceName, authTypeName and errorSourceName with "::"; submits, clicks and logout
 * are normal events, while results are non-interaction events.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider
import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class LoginTrackerImpl constructor(
    private val gaProvider: GoogleAnalyticsProvider,
    private val gtmProvider: GTMProvider,
    afProvider: AppsFlyerProvider
) : LoginTracker {

    companion object {
        /**
         * Used as the registration method in trackRegisterSubmit and trackRegisterComplete; it
         * equals authTypeName(AuthType.Email), so those labels read the same as email labels built
         * from AuthType.
         */
        const val EMAIL = "Email"
    }

    private val appsFlyerProvider = afProvider

    override fun trackLogin() {
        gaProvider.sendScreen("Login")
        gtmProvider.sendScreen("Login")
    }

    override fun trackRegister() {
        gaProvider.sendScreen("Register")
        gtmProvider.sendScreen("Register")
    }

    /**
     * The type part is always AuthType.Email, so a submit from the menu is labelled "Menu::Email".
     */
    override fun trackLoginSubmit(source: AuthSource) {
        gaProvider.sendEvent("Login", "Submit", "${authSourceName(
            source
        )}::${authTypeName(AuthType.Email)}")
    }

    override fun trackLoginClick(source: AuthSource, type: AuthType) {
        gaProvider.sendEvent("Login", "Click", "${authSourceName(
            source
        )}::${authTypeName(type)}")
    }

    /**
     * Example: source Live, type Google and registerFrom "x" give "Success::Live
     * Stream::Google::x"; registerFrom is inserted as given, even if it is empty.
     */
    override fun trackLoginSuccess(source: AuthSource, type: AuthType, registerFrom: String) {
        gaProvider.sendNonInteractionEvent("Login", "Result", "Success::${authSourceName(
            source
        )}::${authTypeName(type)}::$registerFrom")
        appsFlyerProvider.logEvent(eventName = "af_login")
    }

    override fun trackLoginFailure(source: AuthSource, type: AuthType, errorSource: ErrorSource) {
        gaProvider.sendNonInteractionEvent("Login", "Result", "Failed::${authSourceName(
            source
        )}::${authTypeName(type)}::${errorSourceName(errorSource)}")
    }

    override fun trackLoginValidationError(source: AuthSource) {
        gaProvider.sendNonInteractionEvent("Login", "Result", "Validation Error::${authSourceName(source)}")
    }

    override fun trackRegisterSubmit(source: AuthSource) {
        gaProvider.sendEvent("Register", "Submit", "${authSourceName(source)}::$EMAIL")
    }

    override fun trackRegisterClick(source: AuthSource, type: AuthType) {
        gaProvider.sendEvent("Register", "Click", "${authSourceName(
            source
        )}::${authTypeName(type)}")
    }

    override fun trackRegisterComplete(source: AuthSource) {
        gaProvider.sendNonInteractionEvent("Register", "Result", "Success::${authSourceName(source)}::$EMAIL")
        // Unlike trackRegisterSuccess, the registration method here is always "Email", and the
        // label has no AuthType or registerFrom part.
        appsFlyerProvider.logEvent(
            eventName = "af_complete_registration",
            eventValue = mapOf("af_registration_method" to EMAIL)
        )
    }

    override fun trackRegisterSuccess(source: AuthSource, type: AuthType, registerFrom: String) {
        gaProvider.sendNonInteractionEvent("Register", "Result", "Success::${authSourceName(
            source
        )}::${authTypeName(type)}::$registerFrom")
        // Both registration results log af_complete_registration; here af_registration_method
        // carries the AuthType name, for example "Facebook".
        appsFlyerProvider.logEvent(
            eventName = "af_complete_registration",
            eventValue = mapOf("af_registration_method" to authTypeName(type))
        )
    }

    override fun trackRegisterFailure(source: AuthSource, type: AuthType, errorSource: ErrorSource) {
        gaProvider.sendNonInteractionEvent("Register", "Result", "Failed::${authSourceName(
            source
        )}::${authTypeName(type)}::${errorSourceName(errorSource)}")
    }

    override fun trackRegisterValidationError(source: AuthSource) {
        gaProvider.sendNonInteractionEvent("Register", "Result", "Validation Error::${authSourceName(source)}")
    }

    override fun trackLogout() {
        gaProvider.sendEvent("Logout", "Click", "Success")
    }
}
