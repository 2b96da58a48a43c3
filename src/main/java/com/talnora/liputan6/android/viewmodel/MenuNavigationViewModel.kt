/*
 * On each load call, fetches categories, switches to the UI scheduler, stores them in categories
 * and pushes them to categoriesSubject.
 */
package com.talnora.liputan6.android.viewmodel

import android.databinding.BaseObservable
import com.talnora.liputan6.android.entity.realm.Category
import com.talnora.liputan6.android.interactor.CategoryInteractor
import rx.Scheduler
import rx.subjects.PublishSubject

class MenuNavigationViewModel(
    private val categoryInteractor: CategoryInteractor,
    private val uiScheduler: Scheduler
) : BaseObservable() {
    var categories: List<Category> = emptyList()
    /**
     * A PublishSubject does not replay, so subscribers who attach after a load miss that list and
     * can read categories instead.
     */
    var categoriesSubject: PublishSubject<List<Category>> = PublishSubject.create()
        private set

    fun load() {
        categoryInteractor.getCategories()
            .observeOn(uiScheduler)
            .subscribe({
                categories = it
                categoriesSubject.onNext(it)
            }, { it.printStackTrace() })
    }
}
