/*
 * Holds the `livestreamings` JSON array and converts each item into the `LiveStream` entity.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName
import com.talnora.liputan6.android.entity.LiveStream

data class LiveStreamResponse(@SerializedName(value = "livestreamings") val liveStreams: List<LiveStreamResponseItem>)

/**
 * Null `title`, `streamUrl` and `imageUrl` become empty strings; all other fields pass through
 * unchanged, in constructor order.
 */
fun LiveStreamResponseItem.toLiveStream(): LiveStream {
    return LiveStream(
        id, title ?: "", streamUrl ?: "", publishDate, endDate, imageUrl ?: "", loggedInRequired, paymentRequired
    )
}
