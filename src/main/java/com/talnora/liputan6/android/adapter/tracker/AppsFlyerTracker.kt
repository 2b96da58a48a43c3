/*
 * Marker type for the AppsFlyer tracker; it declares no members to call.
 */
package com.talnora.liputan6.android.adapter.tracker

interface AppsFlyerTracker
