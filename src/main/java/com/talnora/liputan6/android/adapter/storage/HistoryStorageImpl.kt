/*
 * Keeps History entries in the SQLite history_table and returns each operation as a deferred
 * Observable run on the io scheduler and passed through RxUtils.wrapDbErrors. Saving replaces any
 * existing row for the same article id inside a transaction. Deleting only sets the is_deleted
 * flag. getAll hides flagged rows while getHistory still finds them; both read through
 * queryHistories, which sorts by last_opened, newest first.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talnora.liputan6.android.entity.History
import com.talnora.liputan6.android.entity.fromCursor
import com.talnora.liputan6.android.entity.toContentValues
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.schedulers.Schedulers

private const val TABLE_NAME = "history_table"

class HistoryStorageImpl(val database: SQLiteDatabase) : HistoryStorage {

    override fun getAll(): Observable<List<History>> {
        return Observable.defer{ Observable.just(queryHistories(null, false)) }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors())
    }

    override fun getHistory(articleId: Long): Observable<History> {
        // includeDeleted is true, so a flagged entry is still returned; when no row matches,
        // first() throws inside defer and the stream ends with that error.
        return Observable.defer{ Observable.just(queryHistories(articleId, true).first()) }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors())
    }

    override fun save(history: History): Observable<Unit> {
        return Observable.defer{
            // Delete and insert share one transaction, so a failed insert rolls back the delete
            // and the earlier entry survives.
            database.beginTransaction()
            try {
                deleteByArticleId(history.articleId)
                insertHistory(history)
                database.setTransactionSuccessful()
            } finally {
                // If an exception skipped setTransactionSuccessful, ending the transaction here
                // discards both the delete and the insert.
                database.endTransaction()
            }
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors())
    }

    override fun delete(history: History): Observable<Unit> {
        return Observable.defer {
            markDeleted(history.articleId)
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors())
    }

    override fun deleteAll(): Observable<Unit> {
        return Observable.defer {
            markDeleted()
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors())

    }

    // Entries are hidden by a flag rather than removed; without an article id all entries are hidden
    private fun markDeleted(articleId: Long? = null) {
        val (whereClause, whereArgs) = when (articleId) {
            null -> null to null
            else -> "article_id = ?" to arrayOf(articleId.toString())
        }
        val contentValues = ContentValues()
        // SQLite stores the boolean true as 1, which the is_deleted=0 filter in queryHistories
        // then excludes.
        contentValues.put("is_deleted", true)
        database.update(TABLE_NAME, contentValues, whereClause, whereArgs)
    }

    private fun deleteByArticleId(articleId: Long) {
        database.delete(TABLE_NAME, "article_id=?", arrayOf(articleId.toString()))
    }

    private fun insertHistory(history: History) {
        val contentValues = history.toContentValues()
        // insert reports failure as -1; throwing here makes save skip setTransactionSuccessful and
        // roll back.
        if (database.insert(TABLE_NAME, null, contentValues) == -1L) {
            throw RuntimeException("Failed To Save")
        }
    }

    private fun queryHistories(articleId: Long? = null, includeDeleted: Boolean): List<History> {
        // For articleId 42 with includeDeleted false the pairs give "article_id=? AND
        // is_deleted=?" with args ["42", "0"]; with no id and includeDeleted true the list is
        // empty and every row is read.
        val whereClauses = listOf<Pair<String, String>>() +
                        listOfNotNull(articleId?.let { Pair("article_id", articleId.toString()) }) +
                        listOfNotNull(if (!includeDeleted) Pair("is_deleted", "0") else null)

        val whereClause = if (whereClauses.isEmpty()) {
            null to null
        } else {
            whereClauses.joinToString(" AND ") { "${it.first}=?" } to whereClauses.map { it.second }.toTypedArray()
        }

        val cursor = database.query(TABLE_NAME, null,
                whereClause.first,
                whereClause.second,
                null, null, "last_opened DESC")

        try {
            // The list is sized from the cursor's row count so it does not grow while filling.
            val objects = ArrayList<History>(cursor.count)
            while (cursor.moveToNext()) {
                objects.add(cursor.fromCursor())
            }
            return objects
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close()
        }
    }
}
