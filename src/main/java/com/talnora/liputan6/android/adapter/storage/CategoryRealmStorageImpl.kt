/*
 * Reads and writes Realm Category rows. Channels are the visible children of the configured root
 * category, sorted by position, with the configured excluded ids removed. Every method is
 * deferred, so Realm is opened only on subscription and closed by use before the emission is
 * handed back.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.PublishingConfig
import com.talnora.liputan6.android.entity.realm.Category
import com.talnora.liputan6.android.entity.realm.DatabaseProvider
import io.realm.Sort
import rx.Observable

class CategoryRealmStorageImpl(
        val config: PublishingConfig,
        private val databaseProvider: DatabaseProvider
): RealmCategoryStorage{

    override fun getChannels(): Observable<List<Category>> = Observable.defer {
            DatabaseProvider.defaultInstance().use {
                // copyFromRealm detaches the results, so they stay usable after use closes Realm.
                // For example, visible children at positions 3, 1 and 2 come out in the order 1,
                // 2, 3.
                val categories = it.copyFromRealm(
                        it.where(Category::class.java)
                                .equalTo(PARENT_ID, config.rootCategoryId)
                                .equalTo(VISIBLE, true)
                                .findAllSorted(POSITION, Sort.ASCENDING)
                ).toList()
                // Drop the categories the config excludes
                Observable.just(categories.filter { config.excludedIds.contains(it.id).not() })
            }
        }

    override fun save(categories: List<Category>): Observable<Unit> = Observable.defer {
        DatabaseProvider.defaultInstance().use {
            // A single transaction writes the whole list, and insertOrUpdate overwrites rows that
            // already exist with the same primary key.
            it.executeTransaction { it.insertOrUpdate(categories) }
            Observable.just(Unit)
        }
    }

    override fun removeAll(): Observable<Unit> = Observable.defer {
        DatabaseProvider.defaultInstance().use { realm ->
            realm.executeTransaction {
                // Deletes every Category row, not only the root's children.
                realm.where(Category::class.java)
                        .findAll().deleteAllFromRealm() }
            Observable.just(Unit)
        }
    }

    companion object {
        private const val PARENT_ID = "parentId"
        private const val VISIBLE = "isVisible"
        private const val POSITION = "position"
    }
}
