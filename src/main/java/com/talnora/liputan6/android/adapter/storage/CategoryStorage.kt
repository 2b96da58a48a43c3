/*
 * Declares category storage over the entity Category type, not the Realm one, and tracks an oldest
 * article publish date for each category, with each call returning an Observable.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Category
import rx.Observable

interface CategoryStorage {
    fun clear(): Observable<Unit>

    fun getOldestArticlePublishDate(categoryId: Long): Observable<Long>

    fun getCategory(categoryId: Long): Observable<Category?>

    fun getCategoryIds(categoryId: Long): Observable<List<Long>>

    fun setOldestArticlePublishDate(categoryId: Long, oldestDate: Long): Observable<Unit>
}
