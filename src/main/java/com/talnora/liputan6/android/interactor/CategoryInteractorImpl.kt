package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.PublishingConfig
import com.talnora.liputan6.android.adapter.api.CategoryAPI
import com.talnora.liputan6.android.adapter.storage.RealmCategoryStorage
import com.talnora.liputan6.android.entity.realm.Category
import rx.Observable

/**
 * The storage keeps only the channels under the config's root category, minus its excluded ids.
 */
class CategoryInteractorImpl(
        private val publishingConfig: PublishingConfig,
        private val categoryStorage: RealmCategoryStorage,
        private val categoryAPI: CategoryAPI
) : CategoryInteractor {

    /**
     * A failed refresh leaves the stored list as the only emission.
     */
    override fun getCategories(): Observable<List<Category>> =
            categoryStorage.getChannels()
                    .concatWith(categoryAPI.getCategories()
                            .flatMap { categories ->
                                categoryStorage.removeAll().flatMap { categoryStorage.save(categories) }
                            }
                            .flatMap { categoryStorage.getChannels() }
                            .onErrorResumeNext(Observable.empty()))
}
