/*
 * Pages older articles of a category. The stored oldest publish date is sent to the API, the
 * returned articles are saved, and the boundary is moved back. The caller then gets the category's
 * stored top stories rather than the raw API list. Boundary updates and reads share
 * categoryStorage, so the order of these steps matters.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.ArticleAPI
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.entity.Article
import rx.Observable

class LoadMoreArticlesImpl(private val articleAPI: ArticleAPI,
                           private val articleStorage: ArticleStorage,
                           private val categoryStorage: CategoryStorage
) : LoadMoreArticles {

    /**
     * Each flatMap waits on the previous step: the boundary date feeds the API call, and the
     * articles are saved before the boundary is moved.
     */
    override fun loadArticles(categoryId: Long): Observable<List<Article>>
            =
            categoryStorage.getOldestArticlePublishDate(categoryId)
            .flatMap { articleAPI.getMoreArticles(categoryId, it) }
            .flatMap { articles ->
                articleStorage
                        .saveNonHeadlineArticles(articles)
                        .map { articles }
            }
            .flatMap { articles ->
                val publishDate = articles.map(Article::publishDate)
                        .sorted()
                        .firstOrNull()
                // The earliest date becomes the new boundary; for example, articles dated 5, 2 and
                // 9 set it to 2. An empty page leaves the boundary unchanged and just emits Unit.
                val saveOrder = if (publishDate != null)
                                    categoryStorage.setOldestArticlePublishDate(categoryId, publishDate)
                                else
                                    Observable.just(Unit)
                // Reading runs after the update, so getOldestArticlePublishDate sees the new boundary.
                saveOrder.flatMap { getTopStoriesArticles(categoryId) }
            }


    /**
     * Re-reads the boundary so the query uses the date just stored.
     */
    private fun getTopStoriesArticles(categoryId: Long): Observable<List<Article>>
            =
            categoryStorage.getOldestArticlePublishDate(categoryId)
                    .flatMap { oldestDate ->
                        // Category 417 reads stored articles without a category filter
                        if (categoryId == 417L) {
                            articleStorage.getHomeTopStories(oldestDate)
                        } else {
                            // Other categories first resolve their list of category ids, then
                            // query channel top stories across those ids.
                            categoryStorage
                                    .getCategoryIds(categoryId)
                                    .flatMap { categoryIds ->
                                        articleStorage.getChannelTopStories(oldestDate, categoryIds)
                                    }
                        }
                    }
}
