/*
 * Serves an article's related articles from storage while the stored set is fresh, and otherwise
 * fetches them from the API. The stored update time decides freshness. A stale time, or an empty
 * stored list, leaves the chain with no items, so switchIfEmpty runs the deferred network path.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.ArticleAPI
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.entity.Article
import rx.Observable
import java.util.Date

class GetRelatedArticlesImpl(private val articleStorage: ArticleStorage,
                             private val articleApi: ArticleAPI) : GetRelatedArticles {

    override fun invoke(articleId: Long): Observable<List<Article>> =
            articleStorage.getRelatedUpdatedDate(articleId)
                    .map { lastUpdated ->
                        val currentTime = Date().time
                        // The comparison is strictly greater, so a set updated exactly 30 minutes
                        // ago is still fresh. At 31 minutes the gap of 1,860,000 ms exceeds the
                        // limit.
                        val needRefresh = currentTime - lastUpdated > THIRTY_MINUTES
                        needRefresh
                    }
                    .flatMap { needRefresh ->
                        if (needRefresh) {
                            // The filter below drops this empty list, so nothing is emitted and
                            // the API path runs.
                            Observable.just(emptyList<Article>())
                        } else {
                            articleStorage.getRelatedArticles(articleId)
                        }
                    }
                    .filter { !it.isEmpty() }
                    .switchIfEmpty(Observable.defer {
                        // Runs when the cache was stale or empty: stores the fetched list, records
                        // its ids and the refresh time as this article's related set, then emits it.
                        articleApi.getRelatedArticles(articleId).flatMap { relatedArticles ->
                            articleStorage.saveNonHeadlineArticles(relatedArticles).map { relatedArticles }
                        }.flatMap { relatedArticles ->
                            val ids = ArrayList<Long>(relatedArticles.size)
                            for (article in relatedArticles) {
                                ids.add(article.id)
                            }
                            articleStorage.updateRelatedArticleIds(articleId, ids,
                                    Date().time).map { relatedArticles }
                        }
                    })

    companion object {
        // 30 × 60 × 1000 = 1,800,000 ms, matching the millisecond differences from Date().time.
        val THIRTY_MINUTES: Long = (30 * 60 * 1000).toLong()
    }
}
