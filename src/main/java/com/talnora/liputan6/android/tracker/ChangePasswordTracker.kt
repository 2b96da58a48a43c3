package com.talnora.liputan6.android.tracker

/**
 * Reports the change-password screen and its three outcomes: validation error, success or failure.
 */
interface ChangePasswordTracker {

    fun trackChangePasswordScreen()

    fun trackChangePasswordValidationError()

    fun trackChangePasswordSuccess()

    fun trackChangePasswordFailed()

}
