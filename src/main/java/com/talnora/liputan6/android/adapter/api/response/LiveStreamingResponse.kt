/*
 * Gson model of one live stream, where every field but id may be null and toArticleLiveStreaming
 * fills the gaps.
 */
package com.talnora.liputan6.android.adapter.api.response

import com.google.gson.annotations.SerializedName

data class LiveStreamingResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String?,
        @SerializedName("stream_url")
        val streamUrl: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("app_image_url")
        val imageUrl: String?
)
