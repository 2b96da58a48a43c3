package com.talnora.liputan6.android.tracker

/**
 * Declares no members, so implementations expose nothing to call through it.
 */
interface HangingAdTracker
