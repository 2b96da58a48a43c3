/*
 * Stores a GoogleAnalyticsProvider and a GTMProvider but declares no methods, since
 * PromotedContentTracker requires none.
 */
package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.tracker.provider.GTMProvider
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class PromotedContentTrackerImpl constructor(
    private val gaProvider: GoogleAnalyticsProvider,
    private val gtmProvider: GTMProvider
) : PromotedContentTracker
