/*
 * Adapts PublishingService article calls to the ArticleAPI types. Each call converts the response
 * entities with toArticle or toPromotedContent. Each one then sends failures through
 * RxUtils.mapErrors, with a lambda that builds an ApiErrorException from the error.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toArticle
import com.talnora.liputan6.android.converter.toPromotedContent
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.PromotedContent
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.lang.kotlin.filterNotNull

class ArticleAPIImpl(private val publishingService: PublishingService) : ArticleAPI {

    override fun getRelatedArticles(articleId: Long): Observable<List<Article>> {
        // articleId is narrowed with toInt(). Values above Int.MAX_VALUE wrap, so 2147483648L
        // becomes -2147483648.
        return publishingService.getRelatedArticles(articleId.toInt())
            .map { it.map { it.toArticle() } }
            .filterNotNull()
            .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }

    override fun getTopStoriesWithPromotedContent(categoryId: Long): Observable<Pair<List<Article>, PromotedContent>> {
        return publishingService.getHeadlineAndPromotedContent(categoryId)
            .map {
                val articles = it.articles.orEmpty().map { it.toArticle() }
                // A response without articles yields an empty list, and missing promoted content
                // becomes a PromotedContent with id 0, empty strings and an empty list, so the
                // pair always holds both parts.
                val promotedContent = it.promotedContent?.toPromotedContent() ?: PromotedContent(0L, "", "", "", emptyList())
                articles to promotedContent
            }
            .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }

    /**
     * Flattens each response list into single items, drops null entries, converts them and gathers
     * them back with toList. toList emits one list only when the source completes, so an empty
     * response gives an empty list. Several emissions would merge into one list.
     */
    override fun getMoreArticles(categoryId: Long, lastItemId: Long): Observable<List<Article>> {
        return publishingService.getMoreArticles(categoryId, lastItemId)
            .flatMapIterable { it }
            .filterNotNull()
            .map { it.toArticle() }
            .toList()
            .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }
}
