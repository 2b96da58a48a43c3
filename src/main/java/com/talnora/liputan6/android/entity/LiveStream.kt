/*
 * Describes a scheduled live stream, its image, and its login and payment flags.
 */
package com.talnora.liputan6.android.entity

import java.util.Date

data class LiveStream(val id: Long, val title: String, val streamUrl: String, val startTime: Long,
                      val endTime: Long, val imageUrl: String, val loggedInRequired: Boolean,
                      val paymentRequired: Boolean) {

  /**
   * Recomputed on each read; both the start and the end instant count as live, and a start after
   * the end is never live.
   */
  val isLive: Boolean
    get() = Date().time in startTime..endTime
}
