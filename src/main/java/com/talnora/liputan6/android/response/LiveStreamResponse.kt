package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

/**
 * Without a default, a missing key can leave liveStreams null despite its type.
 */
data class LiveStreamResponse(@SerializedName(value = "livestreamings") val liveStreams: List<LiveStreamResponseItem>)
