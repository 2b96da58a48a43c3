/*
 * Fetches top stories and promoted content for a category from the article API, saves them, and
 * returns the result read back from local storage rather than the network response. One Rx chain
 * runs in this order: an optional wipe of article, video and category storage when the publishing
 * app's reset flag is set, a headline position reset, saving articles and promoted content,
 * updating the category's oldest publish date, and finally zipping stored top stories with stored
 * promoted content. Category 417 sends every step through the home-specific storage calls, while
 * any other id uses channel calls over the ids from getCategoryIds.
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.ArticleAPI
import com.talnora.liputan6.android.adapter.storage.ArticleStorage
import com.talnora.liputan6.android.adapter.storage.CategoryStorage
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage
import com.talnora.liputan6.android.adapter.storage.VideoStorage
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.PromotedContent
import com.talnora.liputan6.android.extension.getPublishingApp
import rx.Observable

class FetchAndStoreTopStoriesImpl(
        private val articleAPI: ArticleAPI,
        private val articleStorage: ArticleStorage,
        private val promotedContentStorage: PromotedContentStorage,
        private val categoryStorage: CategoryStorage,
        private val videoStorage: VideoStorage
) : FetchAndStoreTopStories {

    override fun fetchAndStore(categoryId: Long): Observable<Pair<List<Article>, PromotedContent>> {
        return articleAPI
                .getTopStoriesWithPromotedContent(categoryId)
                .flatMap { pair ->
                    if (getPublishingApp().needsStorageReset()) {
                        // The flag is cleared before the removals start, so the wipe runs at most
                        // once per time the flag is set, even if a later step errors.
                        getPublishingApp().clearStorageResetFlag()
                        // The removals run one after another through flatMap, and the original
                        // pair is emitted again at the end so the rest of the chain still gets the
                        // API data.
                        articleStorage.removeAll()
                                .flatMap { videoStorage.removeAllVideoInfosAndClips() }
                                .flatMap { categoryStorage.clear() }
                                .map { pair }
                    } else {
                        Observable.just(pair)
                    }
                }
                .map { it.copy(second = it.second.copy(channelId = categoryId)) }
                .flatMap { (first, second) -> resetHeadlinePosition(categoryId).map { Pair(first, second) } }
                .flatMap { (first, second) ->
                    articleStorage
                            .saveNonHeadlineArticles(second.articles)
                            .flatMap { if (categoryId == 417L) articleStorage.saveHomeArticles(first) else articleStorage.saveChannelArticles(first) }
                            .flatMap { promotedContentStorage.savePromotedContentInfo(second) }
                            .flatMap { promotedContentStorage.savePromotedContentArticleIds(categoryId, second.articles.map { it.id }) }
                            .map { first }
                }
                .flatMap {
                    // Only articles whose headline position for this context equals 9999 count,
                    // and their publish dates are sorted so the first is the earliest; dates 5, 2,
                    // 8 give 2.
                    val ids = it.filter {
                        if (categoryId == 417L) it.headlinePositionInHome == 9999 else it.headlinePositionInChannel == 9999
                    }.map { it.publishDate }.sorted()
                    val oldest = ids.firstOrNull()
                    // The stored date only ever moves earlier: a stored 4 with a new oldest of 2
                    // stores 2, while a stored 1 stays 1. When no article matches, nothing is
                    // written.
                    if (oldest != null) categoryStorage.getOldestArticlePublishDate(categoryId).map { minOf(it, oldest) }.flatMap { categoryStorage.setOldestArticlePublishDate(categoryId, it) } else Observable.just(Unit)
                }
                .flatMap {
                    // Both halves are read from storage, so the result holds what was just saved
                    // plus anything already stored, limited by the oldest publish date.
                    Observable.zip(getTopStoriesArticles(categoryId), getPromotedContent(categoryId)) { a, b -> Pair(a, b) }
                }
    }

    /**
     * Runs before any articles are saved in fetchAndStore, so positions from earlier fetches are
     * cleared first. For channels, it covers every id returned by getCategoryIds.
     */
    private fun resetHeadlinePosition(categoryId: Long) = if (categoryId == 417L) {
        articleStorage.resetHomeHeadlinePosition()
    } else {
        categoryStorage.getCategoryIds(categoryId)
                .flatMap { articleStorage.resetChannelHeadlinePosition(it) }
    }

    /**
     * The bound is the oldest publish date that fetchAndStore updated just before this read.
     */
    private fun getTopStoriesArticles(categoryId: Long) =
            categoryStorage
                    .getOldestArticlePublishDate(categoryId)
                    .flatMap { oldestDate ->
                        if (categoryId == 417L) {
                            articleStorage.getHomeTopStories(oldestDate)
                        } else {
                            categoryStorage
                                    .getCategoryIds(categoryId)
                                    .flatMap { categoryIds ->
                                        articleStorage.getChannelTopStories(oldestDate, categoryIds)
                                    }
                        }
                    }

    private fun getPromotedContent(categoryId: Long): Observable<PromotedContent> {
        return promotedContentStorage.getPromotedContentInfo(categoryId)
                .flatMap {
                    // channelId was set to categoryId before saving, so it matches the key used by
                    // savePromotedContentArticleIds.
                    promotedContentStorage.getArticleIds(it.channelId)
                            .flatMap {
                                articleStorage.getArticles(it)
                            }
                            .map {
                                // The sort is stable, so the second sort orders by publish date
                                // and ties keep descending id order; ids 3 and 7 with the same
                                // date list 7 first.
                                it.sortedByDescending(Article::id)
                                        .sortedByDescending(Article::publishDate)
                            }
                            .map { promotedArticle ->
                                it.copy(articles = promotedArticle)
                            }
                }
    }
}
