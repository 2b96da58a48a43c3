/*
 * Stores videos and their clips in two SQLite tables, "video" and "clip", linked by the clip's
 * video_id column. Each operation is an Observable that runs its database work on the io
 * scheduler, and every result passes through RxUtils.wrapDbErrors. Writes group their deletes and
 * inserts in one transaction, so a failure partway through rolls back to the earlier rows.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.talnora.liputan6.android.converter.toClip
import com.talnora.liputan6.android.converter.toContentValues
import com.talnora.liputan6.android.entity.Clip
import com.talnora.liputan6.android.entity.Video
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.Observable.defer
import rx.Observable.just
import rx.lang.kotlin.filterNotNull
import rx.schedulers.Schedulers

class VideoStorageImpl(private val sqliteDatabase: SQLiteDatabase) : VideoStorage {

    override fun removeAllVideoInfosAndClips(): Observable<Unit> {
        // defer keeps the transaction from starting until subscription. An exception thrown inside
        // reaches the subscriber as an error after endTransaction has rolled back.
        return defer {
            sqliteDatabase.beginTransaction()
            try {
                deleteAllClips()
                deleteAllVideos()
                sqliteDatabase.setTransactionSuccessful()
            } finally {
                sqliteDatabase.endTransaction()
            }
            just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Unit>())
    }

    override fun getVideoHlsUrl(videoId: Long): Observable<String> {
        // Emits the HLS URL of the clip with the lowest position. With no clips, readFirstUrl
        // gives an empty string, the blank filter drops it, and the Observable completes with no
        // item.
        return defer { just(queryClipByVideoId(videoId)) }
                .filterNotNull()
                .map { it.readFirstUrl() }
                .filter(String::isNotBlank)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<String>())
    }

    override fun save(video: Video): Observable<Unit> {
        // Replaces a video wholesale: its old row and old clips are deleted before the new ones
        // are inserted, so a clip missing from video.clips does not survive a re-save.
        return defer {
            sqliteDatabase.beginTransaction()
            try {
                deleteVideoById(video.id)
                deleteClipsByVideoId(video.id)
                insertVideo(video)
                video.clips.forEach { clip ->
                    insertClip(clip = clip, videoId = video.id)
                }
                sqliteDatabase.setTransactionSuccessful()
            } finally {
                sqliteDatabase.endTransaction()
            }
            just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Unit>())
    }

    private fun deleteClipsByVideoId(videoId: Long) { deleteWhereEquals("clip", "video_id", videoId) }

    private fun deleteVideoById(id: Long) { deleteWhereEquals("video", "_id", id) }

    private fun insertClip(clip: Clip, videoId: Long) { insertOrReplace("clip", clip.toContentValues(videoId)) }

    private fun insertVideo(video: Video) { insertOrReplace("video", video.toContentValues()) }

    private fun queryClipByVideoId(videoId: Long): Cursor {
        return sqliteDatabase.query("clip", null, "video_id = ?", arrayOf(videoId.toString()), null, null, "position")
    }

    private fun deleteAllClips() { sqliteDatabase.delete("clip", null, null) }

    private fun deleteAllVideos() { sqliteDatabase.delete("video", null, null) }

    private fun deleteWhereEquals(table: String, column: String, value: Long) {
        sqliteDatabase.delete(table, "$column = ?", arrayOf(value.toString()))
    }

    private fun insertOrReplace(table: String, values: ContentValues) {
        // insertWithOnConflict returns -1 on failure. Throwing here skips
        // setTransactionSuccessful, so the enclosing transaction rolls back.
        if (sqliteDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L)
            throw SQLException()
    }

    /**
     * use closes the cursor even when toClip throws.
     */
    private fun Cursor.readFirstUrl() = use { if (moveToFirst()) toClip().hlsUrl else "" }

}
