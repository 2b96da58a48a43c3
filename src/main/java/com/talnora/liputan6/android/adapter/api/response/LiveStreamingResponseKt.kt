@file:JvmName("LiveStreamingResponseKt")

package com.talnora.liputan6.android.adapter.api.response

import com.talnora.liputan6.android.entity.ArticleLiveStreaming

import java.text.SimpleDateFormat

/**
 * A new SimpleDateFormat per call avoids sharing a non-thread-safe formatter. Times become epoch
 * milliseconds; an absent time becomes 0.
 */
fun LiveStreamingResponse.toArticleLiveStreaming() = ArticleLiveStreaming(
        id,
        title ?: "",
        streamUrl ?: "",
        startTime?.let { SimpleDateFormat(LiveStreamingDetailResponse.dateFormat).parse(it).time } ?: 0,
        endTime?.let { SimpleDateFormat(LiveStreamingDetailResponse.dateFormat).parse(it).time } ?: 0,
        imageUrl ?: ""
)
