package com.talnora.liputan6.android.tracker.provider

/**
 * Google Tag Manager (GTM) provider to assist with tracking screen views or events
 */
interface GTMProvider {
  fun sendScreen(screenName: String)
  fun sendEvent(category: String, action: String, label: String, nonInteraction: Boolean)
  /**
   * Through this overload an event always counts as interactive.
   */
  fun sendEvent(category: String, action: String, label: String) = sendEvent(category, action, label, false)
}
