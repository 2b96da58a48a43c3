/*
 * Lists five article types, each carrying its own string value.
 */
package com.talnora.liputan6.android.entity

enum class ArticleType(val value: String) {
    TEXT("TextTypeArticle"),
    PHOTO("PhotoTypeArticle"),
    PHOTO_GALLERY("PhotoGallery"),
    VIDEO("VideoTypeArticle"),
    VIDEO_GALLERY("VideoGallery")
}
