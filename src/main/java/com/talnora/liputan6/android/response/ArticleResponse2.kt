/*
 * Same article schema as `ArticleResponse`, but editors, reporters, images and videos are parsed
 * as typed lists instead of strings. Editors and reporters become `ProfileApiResponse` lists,
 * images become `ArticleImageResponse` lists and videos become `ArticleVideoResponse` lists. All
 * defaults match the string-based model, so a missing key gives the same value in either class.
 */
package com.talnora.liputan6.android.response

import com.google.gson.annotations.SerializedName
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse

/**
 * Because every parameter has a default, Gson can build an instance even when the payload lacks
 * any of these keys.
 */
data class ArticleResponse2(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("title") val title: String? = null,
        @SerializedName("shortDescription") val shortDescription: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("tags") val tags: List<TagResponse>? = null,
        @SerializedName("editors") val editors: List<ProfileApiResponse>? = null,
        @SerializedName("reporters") val reporters: List<ProfileApiResponse>? = null,
        @SerializedName("updatedAt") val updatedAt: Long = 0,
        @SerializedName("publishDate") val publishDate: Long = 0,
        @SerializedName("images") val images: List<ArticleImageResponse>? = null,
        @SerializedName("videos") val videos: List<ArticleVideoResponse>? = null,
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

    // An empty companion that lets extension functions be attached to the class itself.
    companion object
}
