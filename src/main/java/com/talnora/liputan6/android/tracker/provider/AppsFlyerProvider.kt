/*
 * Declares the single event-logging call, with an empty map as the default values.
 */
package com.talnora.liputan6.android.tracker.provider

interface AppsFlyerProvider {
  fun logEvent(eventName: String, eventValue: Map<String, Any> = emptyMap())
}
