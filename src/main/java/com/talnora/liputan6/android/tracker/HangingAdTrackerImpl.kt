/*
 * Takes GA and GTM providers but defines no methods, since its interface declares none.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class HangingAdTrackerImpl(
        private val gaProvider: GoogleAnalyticsProvider,
        private val gtmProvider: GTMProvider) : HangingAdTracker
