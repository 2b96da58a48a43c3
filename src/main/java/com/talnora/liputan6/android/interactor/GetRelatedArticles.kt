/*
 * Contract for loading the related articles of one article by id.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Article
import rx.Observable

interface GetRelatedArticles {
    operator fun invoke(articleId: Long): Observable<List<Article>>
}
