/*
 * Flattens entity objects into ContentValues rows keyed by column name, with one builder per
 * entity. Scalar fields go in directly. An article's editor, reporter, image and video lists are
 * first mapped into API-response or model objects, then each list is stored as a Gson JSON string
 * in a single column. Profile.toApiResponse does the editor and reporter conversion, rebuilding
 * the nested avatar and cover objects from the profile's flat fields.
 */
package com.talnora.liputan6.android.converter

import android.content.ContentValues
import com.google.gson.Gson
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.Clip
import com.talnora.liputan6.android.entity.Profile
import com.talnora.liputan6.android.entity.Video
import com.talnora.liputan6.android.models.Image
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AvatarApiResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CoverApiResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse

fun Video.toContentValues(): ContentValues {
    val values = ContentValues()
    values.put("_id", id)
    values.put("duration", duration)
    values.put("image_url", imageUrl)
    return values
}


/**
 * The parent video's id is not read from the clip; the caller passes it in, and it is stored as
 * video_id so each clip row points at its video.
 */
fun Clip.toContentValues(videoId: Long): ContentValues {
    val values = ContentValues()
    values.put("_id", id)
    values.put("position", position)
    values.put("hls_url", hlsUrl)
    values.put("video_id", videoId)
    return values
}

fun Article.toContentValues(): ContentValues {
    val values = ContentValues()
    values.put("_id", id)
    values.put("title", title)
    values.put("shortDescription", shortDescription)
    values.put("content", content)
    // Each call creates a new Gson instance, and each list becomes a JSON array string; for
    // example, two editors give a two-element array of ProfileApiResponse objects.
    values.put("editors", Gson().toJson(editors.map { it.toApiResponse() }))
    values.put("reporters", Gson().toJson(reporters.map { it.toApiResponse() }))
    values.put("updatedAt", updatedAt)
    values.put("publishDate", publishDate)
    // Images are copied into models.Image so the stored JSON takes that class's shape rather than
    // the entity's.
    values.put("images", Gson().toJson(images.map {
        Image().also { image ->
            image.title = it.title
            image.description = it.description
            image.url = it.url
        }
    }))
    values.put("videos", Gson().toJson(videos.map { video ->
        com.talnora.liputan6.android.models.Video().also {
            it.isEmbedded = video.embedded
            it.description = video.description
            it.url = video.url
            it.thumbnail = video.thumbnail
        }
    }))
    values.put("categoryId", categoryId)
    values.put("pageRequestCount", pageRequestCount)
    // The enum's value is stored here, not its name.
    values.put("type", type.value)
    values.put("headlinePositionInChannel", headlinePositionInChannel)
    values.put("headlinePositionInhome", headlinePositionInHome)
    values.put("canonicalUrl", canonicalUrl)
    values.put("readState", isRead)
    values.put("channelName", channelName)
    values.put("categoryName", categoryName)
    values.put("advertorial", advertorial)
    values.put("multipage", multiPage)
    return values
}

fun Profile.toApiResponse(): ProfileApiResponse = ProfileApiResponse().apply {
    id = this@toApiResponse.id.toInt()
    this.name = this@toApiResponse.name
    username = this@toApiResponse.username
    email = this@toApiResponse.email
    fullName = this@toApiResponse.fullName
    shortBio = this@toApiResponse.shortBio
    phone = this@toApiResponse.phone
    // The profile's flat avatar and cover fields are regrouped into nested objects, and coverSmall
    // fills the cover's thumbnail.
    avatar = AvatarApiResponse().apply {
        original = this@toApiResponse.avatarOriginal
        this.thumbnail = this@toApiResponse.thumbnail
    }
    cover = CoverApiResponse().apply {
        big = this@toApiResponse.coverBig
        this.medium = this@toApiResponse.coverMedium
        this.thumbnail = this@toApiResponse.coverSmall
    }
}
