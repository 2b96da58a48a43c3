/*
 * Holds one article's text, people, media and placement, with type checks derived from its type
 * field.
 */
package com.talnora.liputan6.android.entity

/**
 * Defaults: text type, headline positions of 9999, unread, siteId 3 and pageRequestCount of -1.
 */
data class Article (
    val id: Long,
    val title: String,
    val shortDescription: String,
    val content: String,
    val tags: List<Tag>,
    val editors: List<Profile>,
    val reporters: List<Profile>,
    val updatedAt: Long,
    val publishDate: Long,
    val images: List<ArticleImage>,
    val inlineImages: List<ArticleImage>,
    val videos: List<ArticleVideo>,
    val categoryId: Long,
    val pageRequestCount: Int = -1,
    val type: ArticleType = ArticleType.TEXT,
    val canonicalUrl: String,
    val channelName: String,
    val categoryName: String,
    val advertorial: Boolean,
    val multiPage: Boolean,
    val headlinePositionInHome: Int = 9999,
    val headlinePositionInChannel: Int = 9999,
    val isRead: Boolean = false,
    val siteId: Int = 3
) {
    val isText: Boolean
        get() = type == ArticleType.TEXT

    /**
     * Both the single photo type and the photo gallery type count as photo.
     */
    val isPhoto: Boolean
        get() = type == ArticleType.PHOTO || type == ArticleType.PHOTO_GALLERY

    val isVideo: Boolean
        get() = type == ArticleType.VIDEO || type == ArticleType.VIDEO_GALLERY

    /**
     * Given the five ArticleType values, this is true for every type except TEXT.
     */
    val isMedia: Boolean
        get() = isPhoto || isVideo

    /**
     * Null when images is empty; otherwise the first image's URL.
     */
    val thumbnailUrl: String?
        get() = images.firstOrNull()?.url
}
