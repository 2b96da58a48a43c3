/*
 * Declares the login, registration and logout events the app reports. Every method except
 * trackLogin, trackRegister and trackLogout takes an AuthSource; click, success and failure
 * methods add an AuthType, and failure methods also take an ErrorSource.
 */
package com.talnora.liputan6.android.tracker

interface LoginTracker {
    fun trackLogin()
    fun trackRegister()
    fun trackLoginSubmit(source: AuthSource)
    fun trackLoginClick(source: AuthSource, type: AuthType)
    fun trackLoginSuccess(source: AuthSource, type: AuthType, registerFrom: String)
    fun trackLoginFailure(source: AuthSource, type: AuthType, errorSource: ErrorSource)
    fun trackLoginValidationError(source: AuthSource)
    fun trackRegisterSubmit(source: AuthSource)
    fun trackRegisterClick(source: AuthSource, type: AuthType)
    fun trackRegisterComplete(source: AuthSource)
    fun trackRegisterSuccess(source: AuthSource, type: AuthType, registerFrom: String)
    fun trackRegisterFailure(source: AuthSource, type: AuthType, errorSource: ErrorSource)
    fun trackRegisterValidationError(source: AuthSource)
    fun trackLogout()
}
