/*
 * Gson-mapped model of one article's JSON, where each `@SerializedName` key ties a JSON field to a
 * Kotlin property. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, and Gson leaves that default in place for any key missing from the
 * payload. Editors, reporters, images and videos arrive here as raw strings rather than nested
 * lists.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key sometimes differs from the property name: `isAdvertorial` becomes `advertorial`,
 * `isMultipage` becomes `multipage`, and snake-case `site_id` becomes `siteId`.
 */
data class ArticleResponse(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("title") val title: String? = null,
        @SerializedName("shortDescription") val shortDescription: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("tags") val tags: List<TagResponse>? = null,
        @SerializedName("editors") val editors: String? = null,
        @SerializedName("reporters") val reporters: String? = null,
        @SerializedName("updatedAt") val updatedAt: Long = 0,
        @SerializedName("publishDate") val publishDate: Long = 0,
        @SerializedName("images") val images: String? = null,
        @SerializedName("videos") val videos: String? = null,
        @SerializedName("categoryId") val categoryId: Long = 0,
        @SerializedName("pageRequestCount") val pageRequestCount: Int = -1,
        @SerializedName("type") val type: String? = null,
        @SerializedName("canonicalUrl") val canonicalUrl: String? = null,
        @SerializedName("channelName") val channelName: String? = null,
        @SerializedName("categoryName") val categoryName: String? = null,
        @SerializedName("isAdvertorial") val advertorial: Boolean = false,
        @SerializedName("isMultipage") val multipage: Boolean = false,
        @SerializedName("headlinePositionInHome") val headlinePositionInHome: Int = 9999,
        @SerializedName("headlinePositionInChannel") val headlinePositionInChannel: Int = 9999,
        @SerializedName("site_id") val siteId: Int = 3) {

    // This empty companion gives extension functions a place to attach as
    // `ArticleResponse.someFn()` without an instance.
    companion object
}
