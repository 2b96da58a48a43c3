/*
 * Blocks on the storage Observable and returns its first emission; a stream that completes without
 * emitting throws rather than yielding null.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.entity.Category

class GetCategoryImpl(private val categoryStorage: CategoryStorage) : GetCategory {

    override fun invoke(categoryId: Long): Category? =
            categoryStorage.getCategory(categoryId).toBlocking().first()
}
