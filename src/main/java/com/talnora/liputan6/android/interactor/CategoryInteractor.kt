package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.realm.Category
import rx.Observable

interface CategoryInteractor {
    /**
     * Emits the stored drawer channels, then the channels again once refreshed from the API.
     */
    fun getCategories(): Observable<List<Category>>
}
