/*
 * Gson fills the three annotated fields from oEmbed JSON, while postUrl has no serialized name and
 * stays null until assigned.
 */
package com.jalsafen.social.embed

import com.google.gson.annotations.SerializedName

data class InstagramEmbeddedPost(
        @SerializedName("author_name") val authorName: String?,
        @SerializedName("thumbnail_url") val imageUrl: String?,
        @SerializedName("title") val title: String?,
        var postUrl: String? = null
)
