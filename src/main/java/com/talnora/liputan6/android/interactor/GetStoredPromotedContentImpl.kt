/*
 * Builds an article's promoted content from storage. It looks up the promoted article ids, loads
 * those articles and sorts them. It then zips the list with the stored content info and copies the
 * articles into that info.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage
import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

class GetStoredPromotedContentImpl(private val articleStorage: ArticleStorage,
                                   private val promotedContentStorage: PromotedContentStorage)
    : GetStoredPromotedContent {

    /**
     * sortedByDescending is stable, so articles sharing a publishDate keep their descending id
     * order. zipWith pairs each list with the info emitted at the same position.
     */
    override fun invoke(articleId: Long): Observable<PromotedContent> =
            promotedContentStorage.getArticleIds(articleId)
                    .flatMap { list -> articleStorage.getArticles(list) }
                    .map { articles ->
                        articles.sortedByDescending { it.id }
                                .sortedByDescending { it.publishDate }
                    }
                    .zipWith(promotedContentStorage.getPromotedContentInfo(articleId),
                            { articles, content ->
                                content.copy(articles = articles)
                            })
}
