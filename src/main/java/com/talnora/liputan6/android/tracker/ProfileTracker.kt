/*
 * Declares the edit-profile screen and its submit and result events.
 */
package com.talnora.liputan6.android.tracker

interface ProfileTracker {
    fun trackEditProfile()
    fun trackProfileSubmit()
    fun trackProfileSuccess()
    fun trackProfileValidationError()
    fun trackProfileFailure()
}
