/*
 * Maps an article's type to a display label; gallery types share their base type's label.
 */
@file:JvmName("ArticleKt")

package com.talnora.liputan6.android.entity

fun Article.typeLabel(): String {
    return when {
        isText -> "Text"
        isPhoto -> "Photo"
        isVideo -> "Video"
        else -> "Unknown"
    }
}
