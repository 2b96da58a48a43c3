/*
 * Reads an article's tags from the local SQLite database as a sorted list, blocking the calling
 * thread until it finishes. The query joins article_tag to tag and drops duplicate rows.
 * toTagResponse converts each row, and the results are sorted by name, then slug. If no rows
 * match, the result is an empty list.
 */
package com.talnora.liputan6.android.extension

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talnora.liputan6.android.converter.toObservable
import com.talnora.liputan6.android.converter.toTagResponse
import com.talnora.liputan6.android.response.TagResponse
import rx.Observable
import rx.lang.kotlin.filterNotNull

fun SQLiteDatabase.getArticleTag(articleId: Long): List<TagResponse> = Observable.just(rawQuery(
        """
                    SELECT DISTINCT tag.id
                        , tag.title
                        , tag.slug
                        FROM article_tag JOIN tag
                        ON article_tag.tag_id = tag.id
                        WHERE article_id = $articleId
                    """,
        null
))
        .filterNotNull()
        .flatMap { cursor -> cursor.toObservable(Cursor::toTagResponse) }
        .toList()
        .map { list ->
            list.sortWith(compareBy<TagResponse>({ it.name }, { it.slug }))
            list
        }
        .toBlocking()
        .single()
