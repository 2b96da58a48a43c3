/*
 * Declares the settings events: the section screen view, the push toggle and the two share
 * buttons.
 */
package com.talnora.liputan6.android.tracker

interface SettingsTracker {
    fun trackSection()
    fun trackPushToggle(enabled: Boolean)
    fun trackShareFacebook()
    fun trackShareTwitter()
}
