/*
 * Sends breaking news events to Google Analytics with the label topic::linkType.label; impressions
 * go as non-interaction events and clicks as normal events.
 */
package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.constant.LinkType
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider

class BreakingNewsTrackingImpl(private val gaProvider: GoogleAnalyticsProvider) : BreakingNewsTracking {

  override fun trackImpression(topic: String, linkType: LinkType) {
    gaProvider.sendNonInteractionEvent("Breaking News", "Impression", "$topic::${linkType.label}")
  }

  override fun trackClick(topic: String, linkType: LinkType) {
    gaProvider.sendEvent("Breaking News", "Click", "$topic::${linkType.label}")
  }
}
