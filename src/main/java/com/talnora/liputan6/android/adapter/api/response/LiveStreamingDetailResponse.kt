/*
 * Gson wrapper for the "livestreamings" array, which is null when absent, plus the shared time
 * pattern.
 */
package com.talnora.liputan6.android.adapter.api.response

import com.google.gson.annotations.SerializedName

data class LiveStreamingDetailResponse(
        @SerializedName("livestreamings")
        val liveStreamings: List<LiveStreamingResponse>?
) {

    companion object {
        /**
         * Literal T between date and time, with milliseconds and a numeric zone offset.
         */
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    }
}
