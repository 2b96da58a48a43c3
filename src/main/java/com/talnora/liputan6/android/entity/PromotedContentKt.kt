/*
 * Converts promoted content to and from database rows. Only the four scalar columns are stored, so
 * articles never round-trip.
 */
@file:JvmName("PromotedContentKt")

package com.talnora.liputan6.android.entity

import android.content.ContentValues
import android.database.Cursor

fun PromotedContent.toContentValues() = ContentValues().apply {
    put("channel_id", channelId)
    put("title", title)
    put("link", link)
    put("slug", slug)
}

/**
 * Articles are not read back from the row, so they always come out as an empty list.
 */
fun Cursor.toPromotedContent() = PromotedContent(
        getLong(getColumnIndex("channel_id")),
        getString(getColumnIndex("title")),
        getString(getColumnIndex("link")),
        getString(getColumnIndex("slug")),
        emptyList()
)
