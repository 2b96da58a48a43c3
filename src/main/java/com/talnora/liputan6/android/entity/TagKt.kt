/*
 * Builds a database row from a Tag, storing name under the title column and leaving isTopic out.
 */
@file:JvmName("TagKt")

package com.talnora.liputan6.android.entity

import android.content.ContentValues

fun Tag.toContentValues() = ContentValues().apply {
    put("id", id)
    put("title", name)
    put("slug", slug)
}
