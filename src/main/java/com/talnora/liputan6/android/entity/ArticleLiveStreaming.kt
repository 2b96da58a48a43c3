/*
 * Holds a live stream's id, title, stream URL, start and end times, and image URL.
 */
package com.talnora.liputan6.android.entity

data class ArticleLiveStreaming (
    val id: Long,
    val title: String,
    val streamUrl: String,
    val startTime: Long,
    val endTime: Long,
    val imageUrl: String
)
