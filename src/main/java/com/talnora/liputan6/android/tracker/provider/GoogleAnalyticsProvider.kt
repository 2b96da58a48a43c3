/*
 * Declares Google Analytics screen and event tracking. Each short overload forwards to its full
 * form with an empty map of custom values, so an implementer only writes the three full methods,
 * which take values keyed by Int.
 */
package com.talnora.liputan6.android.tracker.provider

interface GoogleAnalyticsProvider {

  fun sendScreen(
      screenName: String
  ) = sendScreen(screenName, emptyMap())

  /**
   * When no campaign URL is given, campaignUrl is null.
   */
  fun sendScreen(
      screenName: String,
      values: Map<Int, String>,
      campaignUrl: String? = null
  )

  fun sendEvent(
      category: String,
      action: String,
      label: String
  ) = sendEvent(category, action, label, emptyMap())

  fun sendEvent(
      category: String,
      action: String,
      label: String,
      values: Map<Int, String>
  )

  fun sendNonInteractionEvent(
      category: String,
      action: String,
      label: String
  ) = sendNonInteractionEvent(category, action, label, emptyMap())

  fun sendNonInteractionEvent(
      category: String,
      action: String,
      label: String,
      values: Map<Int, String>
  )
}
