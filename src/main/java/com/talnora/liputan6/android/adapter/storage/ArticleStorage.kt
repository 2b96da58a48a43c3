package com.talnora.liputan6.android.adapter.storage

import com.talnora.liputan6.android.entity.Article
import rx.Observable

/**
 * Write methods emit Unit, so callers learn only that a write ended, not what changed.
 */
interface ArticleStorage {

    fun deleteArticles(articles: List<Article>): Observable<Unit>

    fun update(articles: List<Article>): Observable<Unit>

    fun saveHeadlines(articles: List<Article>): Observable<Unit>

    fun getArticlesByIds(articleIds: List<Long>): Observable<List<Article>>

    fun getArticles(categoryId: Long): Observable<List<Article>>

    fun getLastUpdated(categoryId: Long): Observable<Long>

    fun removeAll(): Observable<Unit>

    fun removeArticlesByIds(articleIds: List<Long>): Observable<Unit>

    fun getArticlesExcluding(categoryId: Long, articleIds: List<Long>): Observable<List<Article>>

    fun save(articles: List<Article>): Observable<Unit>

    fun clear(): Observable<Unit>

    /**
     * The caller supplies the current time rather than the storage reading a clock.
     */
    fun removeArticlesBefore(categoryId: Long, articleIds: List<Long>, now: Long): Observable<Unit>

    fun getPopularArticles(categoryId: Long): Observable<List<Article>>

}
