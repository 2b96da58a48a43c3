/*
 * Reports breaking news impressions and clicks per topic and link type.
 */
package com.talnora.liputan6.android.interactor.tracking

import com.talnora.liputan6.android.constant.LinkType

interface BreakingNewsTracking {

  fun trackImpression(topic: String, linkType: LinkType)
  fun trackClick(topic: String, linkType: LinkType)
}
