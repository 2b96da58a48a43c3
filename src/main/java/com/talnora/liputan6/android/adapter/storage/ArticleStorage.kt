/*
 * Declares the contract for storing and querying articles. Every operation returns an rx
 * Observable, and the Observable<Unit> calls signal only completion. Related articles, top stories
 * and headline positions each have their own readers and writers.
 */
package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Article
import rx.Observable

interface ArticleStorage {

    fun getRelatedArticles(articleId: Long): Observable<List<Article>>

    /**
     * Pairs with getRelatedUpdatedDate below, which takes the same articleId and returns a Long of
     * the same kind as the relatedUpdatedDate passed here.
     */
    fun updateRelatedArticleIds(articleId: Long, articleIds: List<Long>, relatedUpdatedDate: Long): Observable<Unit>

    fun getRelatedUpdatedDate(articleId: Long): Observable<Long>

    /**
     * Both top-story queries take a minPublishDate Long, and the channel variant also takes the
     * category ids it is limited to.
     */
    fun getHomeTopStories(minPublishDate: Long): Observable<List<Article>>

    fun getChannelTopStories(minPublishDate: Long, categoryIds: List<Long>): Observable<List<Article>>

    fun getArticles(articleIds: List<Long>): Observable<List<Article>>

    fun resetHomeHeadlinePosition(): Observable<Unit>

    fun resetChannelHeadlinePosition(categoryIds: List<Long>): Observable<Unit>

    fun saveArticles(articles: List<Article>): Observable<Unit>

    fun saveNonHeadlineArticles(articles: List<Article>): Observable<Unit>

    fun saveHomeArticles(articles: List<Article>): Observable<Unit>

    fun saveChannelArticles(articles: List<Article>): Observable<Unit>

    fun removeAll(): Observable<Unit>

}
