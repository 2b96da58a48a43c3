/*
 * Reads and updates rows of the SQLite "categories" table, and returns each operation as an RxJava
 * Observable built with defer, so the query runs only on subscription, on the io scheduler, and
 * passes through RxUtils.wrapDbErrors. The oldestArticlePublishDate column is shared by three
 * methods: setOldestArticlePublishDate writes it, clear resets it, and getOldestArticlePublishDate
 * reads it, with Long.MAX_VALUE standing for "no date".
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talnora.liputan6.android.converter.toCategory
import com.talnora.liputan6.android.entity.Category
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.schedulers.Schedulers

class CategoryStorageImpl(private val database: SQLiteDatabase) : CategoryStorage {

    override fun getCategory(categoryId: Long): Observable<Category?> {
        // Because of defer, each new subscription queries again rather than reusing a result from
        // when the method was called.
        return Observable.defer {
            val cursor = database.query("categories", null, "_id=?", arrayOf(categoryId.toString()), null, null, null)
            // Only the first matching row is read; when no row has this id the stream emits null
            // rather than an error, and use closes the cursor either way.
            val category = cursor?.use { if (it.moveToNext()) it.toCategory() else null}
            Observable.just(category)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Category?>())
    }

    override fun getCategoryIds(parentId: Long): Observable<List<Long>> {
        return Observable.defer {
            val cursor = database.query("categories", arrayOf("_id"), "parentId = ?", arrayOf(parentId.toString()), null, null, null)
            // The parent itself is always part of the result
            val categoryIds = mutableListOf<Long>(parentId)
            val idIndex = cursor.getColumnIndex("_id")
            // Only direct children are added, in cursor order since no ordering is given; for
            // parent 5 with child rows 7 and 9 the result is [5, 7, 9].
            cursor?.use { while (it.moveToNext()) categoryIds.add(it.getLong(idIndex)) }
            Observable.just(categoryIds.toList())
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<List<Long>>())
    }

    override fun setOldestArticlePublishDate(categoryId: Long, oldestDate: Long): Observable<Unit> {
        return Observable.defer {
            val contentValues = ContentValues()
            contentValues.put("oldestArticlePublishDate", oldestDate)
            // An id with no row updates nothing and still emits Unit; no row is created.
            database.update("categories", contentValues, "_id=?", arrayOf(categoryId.toString()))
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Unit>())
    }

    override fun clear(): Observable<Unit> {
        return Observable.defer {
            val contentValues = ContentValues()
            // Long.MAX_VALUE resets every category at once; getOldestArticlePublishDate returns this
            // same value for an id with no row, so cleared and unknown categories look alike.
            contentValues.put("oldestArticlePublishDate", Long.MAX_VALUE)
            // With null selection the update applies to every row of the table.
            database.update("categories", contentValues, null, null)
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors<Unit>())
    }

    override fun getOldestArticlePublishDate(categoryId: Long): Observable<Long> {
        return Observable.defer {
            val cursor = database.query("categories", arrayOf( "oldestArticlePublishDate" ), "_id = ?", arrayOf( categoryId.toString() ), null, null, null)
            var lastUpdated = Long.MAX_VALUE
            val index = cursor.getColumnIndex( "oldestArticlePublishDate" )
            // If a row exists its stored value replaces the Long.MAX_VALUE default.
            cursor?.use { if ( it.moveToNext() ) lastUpdated = it.getLong( index ) }
            Observable.just( lastUpdated )
        }.subscribeOn(Schedulers.io()).compose(RxUtils.wrapDbErrors() )
    }
}
