/*
 * Contract for loading the top stories of a category id.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Article
import rx.Observable

interface GetStoredTopStories {
    operator fun invoke(categoryId: Long): Observable<List<Article>>
}
