/*
 * Holds a Context and an AppsFlyerLib instance but implements no tracking methods.
 */
package com.talnora.liputan6.android.adapter.tracker

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTrackerImpl(private val context: Context, private val appsFlyerLib: AppsFlyerLib) : AppsFlyerTracker
