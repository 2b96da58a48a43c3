/*
 * Forwards events to the AppsFlyer library only when enabled is true, and swallows any exception
 * from the call so a tracking failure never reaches the caller.
 */
package com.talnora.liputan6.android.tracker.provider

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerProviderImpl(private val context: Context, private val appsFlyer: AppsFlyerLib, private val enabled: Boolean) : AppsFlyerProvider {
  override fun logEvent(eventName: String, eventValue: Map<String, Any>) {
    if (enabled) try {
      appsFlyer.trackEvent(context, eventName, eventValue)
    } catch (ignored: Exception) {
      //tracking failures are ignored
    }
  }
}
