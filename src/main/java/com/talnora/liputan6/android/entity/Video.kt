/*
 * Holds a video's id, image URL, duration and its list of clips.
 */
package com.talnora.liputan6.android.entity

data class Video(
        val id: Long,
        val imageUrl: String,
        val duration: Long,
        val clips: List<Clip>
)
