/*
 * Contract for loading further articles of one category as an observable list.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Article
import rx.Observable

interface LoadMoreArticles {
    fun loadArticles(categoryId: Long): Observable<List<Article>>
}
