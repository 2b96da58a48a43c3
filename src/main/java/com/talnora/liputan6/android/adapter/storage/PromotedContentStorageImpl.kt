/*
 * Stores per-channel promoted content and the channel's promoted article ids in two SQLite tables.
 * Each read and write is wrapped in a deferred Observable, so no database work happens until
 * subscription. That work then runs on the IO scheduler, and errors pass through
 * RxUtils.wrapDbErrors. Reads query by channel_id and turn each cursor row into a value through
 * toObservable. Saving content first checks whether the channel already has a row and updates or
 * inserts accordingly, while saving article ids replaces the channel's whole set.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.talnora.liputan6.android.converter.toObservable
import com.talnora.liputan6.android.entity.PromotedContent
import com.talnora.liputan6.android.entity.toContentValues
import com.talnora.liputan6.android.entity.toPromotedContent
import com.talnora.liputan6.android.v3.util.RxUtils

import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.schedulers.Schedulers

class PromotedContentStorageImpl(private val sqLiteDatabase: SQLiteDatabase): PromotedContentStorage {

    override fun getPromotedContentInfo(channelId: Long): Observable<PromotedContent> {
        // Deferring moves the query into subscription time on the IO thread; if query returns a
        // null cursor, filterNotNull drops it and nothing is emitted.
        return Observable.defer {
            Observable.just(sqLiteDatabase.query("promoted_content_table", null,
                    "channel_id = ?",
                    arrayOf(channelId.toString()),
                    null, null, null))
        }.filterNotNull()
        .flatMap { cursor ->
            toObservable(cursor, Cursor::toPromotedContent)
        }.subscribeOn(Schedulers.io())
        .compose(RxUtils.wrapDbErrors<PromotedContent>())
    }

    override fun savePromotedContentInfo(promotedContent: PromotedContent): Observable<Unit> {
        return Observable.defer {
            // Existence is checked with a separate query through hasPromotedContent, and an
            // existing row is overwritten by an update on channel_id rather than inserted again.
            if (hasPromotedContent(promotedContent.channelId)) {
                sqLiteDatabase.update("promoted_content_table", promotedContent.toContentValues(),
                        "channel_id = ?", arrayOf(promotedContent.channelId.toString()))
            } else {
                sqLiteDatabase.insert("promoted_content_table", null, promotedContent.toContentValues())
            }

            // Emits Unit whatever the update row count or the insert result was, so only a thrown
            // exception signals failure.
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Unit>())
    }

    override fun getArticleIds(channelId: Long): Observable<List<Long>> {
        return Observable.defer {
            Observable.just(sqLiteDatabase.query("promoted_content_article", null,
                    "channel_id = ?",
                    arrayOf(channelId.toString()),
                    null, null, null))
        }.filterNotNull()
        .flatMap { cursor ->
            val columnIndex = cursor.getColumnIndex("article_id")
            // The column index is looked up once per cursor, outside the per-row lambda; toList
            // then gathers all rows into one list, e.g. an empty list when the channel has no
            // stored ids or the cursor is null.
            toObservable(cursor) { it.getLong(columnIndex) }
        }.toList()
        .subscribeOn(Schedulers.io())
        .compose(RxUtils.wrapDbErrors<List<Long>>())
    }

    override fun savePromotedContentArticleIds(channelId: Long, articleIds: List<Long>): Observable<Unit> {
        return Observable.defer {
            // Delete and inserts share one transaction: if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back,
            // leaving the old ids; an empty articleIds just clears the channel.
            sqLiteDatabase.beginTransaction()

            try {
                sqLiteDatabase.delete("promoted_content_article", "channel_id=?", arrayOf(channelId.toString()))

                articleIds.forEach { articleId ->
                    val values = ContentValues().apply {
                        put("channel_id", channelId)
                        put("article_id", articleId)
                    }
                    sqLiteDatabase.insert("promoted_content_article", null, values)
                }
                sqLiteDatabase.setTransactionSuccessful()
            } finally {
                sqLiteDatabase.endTransaction()
            }

            Observable.just(Unit)
        }.subscribeOn(Schedulers.io())
        .compose(RxUtils.wrapDbErrors<Unit>())
    }

    /**
     * use closes the cursor after counting; a null cursor counts as no content.
     */
    private fun hasPromotedContent(channelId: Long): Boolean {
        return sqLiteDatabase.query("promoted_content_table", arrayOf("channel_id"),
                "channel_id=?", arrayOf(channelId.toString()), null, null, null)?.use { cursor ->
            cursor.count > 0
        } ?: false
    }
}
