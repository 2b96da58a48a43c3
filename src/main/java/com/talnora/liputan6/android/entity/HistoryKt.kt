/*
 * Converts History to and from database rows, using the same three column names in both
 * directions.
 */
package com.talnora.liputan6.android.entity

import android.content.ContentValues
import android.database.Cursor

fun History.toContentValues() = ContentValues().apply {
  put("article_id", articleId)
  put("article_title", articleTitle)
  put("last_opened", lastOpened)
}

/**
 * Reads only the cursor's current row, so the cursor must already be positioned on a row and
 * include all three columns.
 */
fun Cursor.fromCursor() = History(getLong(getColumnIndex("article_id")), getString(getColumnIndex("article_title")),
    getLong(getColumnIndex("last_opened")))
