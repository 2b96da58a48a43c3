/*
 * Turns database cursor rows into entities and responses, and a whole cursor into an Rx
 * Observable. Each row mapper reads only the current row by column name, while toObservable steps
 * the cursor forward, applies a mapper to each row, then closes it. Article rows hold JSON columns
 * decoded with Gson and HTML content scanned for inline images, and integer flag columns become
 * true only when equal to 1.
 */
package com.talnora.liputan6.android.converter

import android.database.Cursor
import android.text.Html
import android.text.style.ImageSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.ArticleImage
import com.talnora.liputan6.android.entity.ArticleType
import com.talnora.liputan6.android.entity.Category
import com.talnora.liputan6.android.entity.Clip
import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.response.ArticleImageResponse
import com.talnora.liputan6.android.response.ArticleVideoResponse
import com.talnora.liputan6.android.response.TagResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse
import rx.Observable

/**
 * Reads the current row only; a null hls_url becomes an empty string.
 */
fun android.database.Cursor.toClip(): Clip {
    val cursor = this
    return Clip(cursor.getLong(cursor.getColumnIndex("_id")),
            cursor.getString(cursor.getColumnIndex("hls_url")).orEmpty(),
            cursor.getInt(cursor.getColumnIndex("position")))
}

/**
 * Null text columns become empty strings and null JSON columns empty lists; tags are always empty
 * and inlineImages come from the content HTML, not a column. Booleans hold only for a stored 1, so
 * readState 2 gives isRead false. A type that is missing or matches no ArticleType falls back to
 * TEXT.
 */
fun android.database.Cursor.toArticleEntity(): Article {
    val cursor = this
    val content = cursor.getString(cursor.getColumnIndex("content")).orEmpty()
    return Article(
            content = content,
            id = cursor.getLong(cursor.getColumnIndex("_id")),
            title = cursor.getString(cursor.getColumnIndex("title")).orEmpty(),
            shortDescription = cursor.getString(cursor.getColumnIndex("shortDescription")).orEmpty(),
            tags = emptyList(),
            editors = cursor.getString(cursor.getColumnIndex("editors"))
                    ?.let { Gson().fromJson<List<ProfileApiResponse>>(it, object : TypeToken<List<ProfileApiResponse>>() {}.type) }
                    .orEmpty()
                    .map { it.toProfile() },
            reporters = cursor.getString(cursor.getColumnIndex("reporters"))
                    ?.let { Gson().fromJson<List<ProfileApiResponse>>(it, object : TypeToken<List<ProfileApiResponse>>() {}.type) }
                    .orEmpty()
                    .map { it.toProfile() },
            updatedAt = cursor.getLong(cursor.getColumnIndex("updatedAt")),
            publishDate = cursor.getLong(cursor.getColumnIndex("publishDate")),
            images = cursor.getString(cursor.getColumnIndex("images"))
                    ?.let { Gson().fromJson<List<ArticleImageResponse>>(it, object : TypeToken<List<ArticleImageResponse>>() {}.type) }
                    .orEmpty()
                    .map { it.toArticleImage() },
            inlineImages = content.parseArticleImages(),
            videos = cursor.getString(cursor.getColumnIndex("videos"))
                    ?.let { Gson().fromJson<List<ArticleVideoResponse>>(it, object : TypeToken<List<ArticleVideoResponse>>() {}.type) }
                    .orEmpty()
                    .map { it.toArticleVideo() },
            categoryId = cursor.getLong(cursor.getColumnIndex("categoryId")),
            pageRequestCount = cursor.getInt(cursor.getColumnIndex("pageRequestCount")),
            type = cursor.getString(cursor.getColumnIndex("type"))?.let { parseArticleType(it) }
                    ?: ArticleType.TEXT,
            canonicalUrl = cursor.getString(cursor.getColumnIndex("canonicalUrl")).orEmpty(),
            channelName =cursor.getString(cursor.getColumnIndex("channelName")).orEmpty(),
            categoryName =cursor.getString(cursor.getColumnIndex("categoryName")).orEmpty(),
            advertorial = cursor.getInt(cursor.getColumnIndex("advertorial")) == 1,
            multiPage =cursor.getInt(cursor.getColumnIndex("multipage")) == 1,
            headlinePositionInHome = cursor.getInt(cursor.getColumnIndex("headlinePositionInhome")),
            headlinePositionInChannel = cursor.getInt(cursor.getColumnIndex("headlinePositionInChannel")),
            isRead = cursor.getInt(cursor.getColumnIndex("readState")) == 1
    )
}

/**
 * Unlike the article mapper, name and icon pass through as read, nulls included; hidden is true
 * only for 1.
 */
fun android.database.Cursor.toCategory(): Category {
    val cursor = this
    return Category(cursor.getLong(cursor.getColumnIndex("_id")),
            cursor.getString(cursor.getColumnIndex("name")),
            cursor.getLong(cursor.getColumnIndex("parentId")),
            cursor.getLong(cursor.getColumnIndex("oldestArticlePublishDate")),
            cursor.getInt(cursor.getColumnIndex("order")),
            cursor.getInt(cursor.getColumnIndex("hidden")) == 1,
            cursor.getString(cursor.getColumnIndex("icon")),
            cursor.getLong(cursor.getColumnIndex("updatedAt")))
}

/**
 * Reads id, title and slug; the fourth argument is fixed to false.
 */
fun android.database.Cursor.toTag(): Tag {
    val cursor = this
    return Tag(cursor.getLong(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("title")),
            cursor.getString(cursor.getColumnIndex("slug")),
            false)
}

/**
 * Same columns and fixed false as toTag, building a TagResponse instead.
 */
fun android.database.Cursor.toTagResponse(): TagResponse {
    val cursor = this
    return TagResponse(cursor.getLong(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("title")),
            cursor.getString(cursor.getColumnIndex("slug")),
            false)
}

/**
 * Reads every remaining row eagerly into a list, so the returned Observable emits already mapped
 * values and never touches the cursor. Reading starts with moveToNext, so only rows after the
 * current position are mapped; a fresh cursor yields all rows and an empty one an empty
 * Observable.
 */
inline fun <T> toObservable(cursor: android.database.Cursor, transform:
                                                   (android.database.Cursor) -> T): Observable<T> {
    // use closes the cursor after the loop, even when transform throws.
    return cursor.use {
        val list = ArrayList<T>()
        while (it.moveToNext()) {
            list.add(transform(it))
        }
        Observable.from(list)
    }
}

/**
 * Extension form of toObservable(cursor, transform).
 */
@JvmName("cursorToObservable")
inline fun <T> android.database.Cursor.toObservable(transform: (android.database.Cursor) -> T): Observable<T> =
        toObservable(this, transform)

/**
 * Returns null when no ArticleType value matches, and also when more than one does, since
 * singleOrNull needs exactly one.
 */
private fun parseArticleType(value: String): ArticleType? =
        ArticleType.values().singleOrNull { it.value == value }

/**
 * Parses the HTML and keeps one ArticleImage per image span, using its source or an empty string
 * when it has none; blank text skips parsing and gives an empty list.
 */
private fun String.parseArticleImages() : List<ArticleImage> {
    if (isBlank()) {
        return emptyList()
    }

    val spanned = Html.fromHtml(this)
    return spanned.getSpans(0, spanned.length, ImageSpan::class.java).orEmpty()
            .map { ArticleImage("", "", (it.source ?: "")) }
}
