package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.entity.Article
import rx.Observable

class GetStoredTopStoriesImpl(private val articleStorage: ArticleStorage,
                              private val categoryStorage: CategoryStorage) : GetStoredTopStories {

    override fun invoke(categoryId: Long): Observable<List<Article>> {
        // The home category has its own top stories query
        return if (categoryId == 417L) {
            // Home needs only the last-updated date, not the category ids.
            categoryStorage.getOldestArticlePublishDate(categoryId)
                    .flatMap { date ->
                        articleStorage.getHomeTopStories(date)
                    }
        } else {
            // zip waits for both the date and the category ids, then queries once per pair through
            // getChannelTopStories.
            Observable.zip(
                    categoryStorage.getOldestArticlePublishDate(categoryId),
                    categoryStorage.getCategoryIds(categoryId),
                    { date, categoryIds ->
                        Pair(date, categoryIds)
                    })
                    .flatMap { pair -> articleStorage.getChannelTopStories(pair.first, pair.second) }
        }
    }
}
