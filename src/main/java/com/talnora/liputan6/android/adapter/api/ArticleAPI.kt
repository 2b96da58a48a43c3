/*
 * Declares article queries: the related articles for one article, the next page of a category
 * after a given item id, and a category's top stories paired with its promoted content.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

interface ArticleAPI {
    fun getRelatedArticles(articleId: Long): Observable<List<Article>>
    fun getMoreArticles(categoryId: Long, lastItemId: Long): Observable<List<Article>>
    fun getTopStoriesWithPromotedContent(categoryId: Long): Observable<Pair<List<Article>, PromotedContent>>
}
