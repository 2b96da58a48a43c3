/*
 * Starts VideoViewActivity for a live stream, passing its URL, its id and the live-streaming
 * channel slug under the extra keys that VideoViewActivity reads in onCreate.
 */
@file:JvmName("VideoViewActivityKt")

package com.talnora.liputan6.android.ui.videoview.activity

import android.app.Activity
import android.content.Intent
import com.talnora.liputan6.android.constant.TvChannel
import com.talnora.liputan6.android.entity.ArticleLiveStreaming

fun launchVideoViewActivity(activity : Activity, liveStreaming : ArticleLiveStreaming) {
  val intent = Intent(activity, VideoViewActivity::class.java).apply {
    // The player leaves no entry in the back stack once the user navigates away, and does not
    // appear in recents.
    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    putExtra("bkhu",  liveStreaming.streamUrl)
    putExtra("bklsi", liveStreaming.id)
    putExtra("bktc",  TvChannel.LIVE_STREAMING.slug)
  }
  activity.startActivity(intent)
}
