@file:JvmName("LiveStreamingResponseKt")

package com.talnora.liputan6.android.adapter.api.response

import com.talnora.liputan6.android.entity.ArticleLiveStreaming

import java.text.SimpleDateFormat

/**
 * A new SimpleDateFormat per call avoids sharing a non-thread-safe formatter. Times become epoch
 * milliseconds.
 */
fun LiveStreamingResponse.toArticleLiveStreaming() = ArticleLiveStreaming(
        id,
        title ?: "",
        streamUrl ?: "",
        SimpleDateFormat(LiveStreamingDetailResponse.dateFormat).parse(startTime).time,
        SimpleDateFormat(LiveStreamingDetailResponse.dateFormat).parse(endTime).time,
        imageUrl ?: ""
)
