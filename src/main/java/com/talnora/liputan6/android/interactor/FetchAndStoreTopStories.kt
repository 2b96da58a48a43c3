package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.PromotedContent
import rx.Observable

interface FetchAndStoreTopStories {
    /**
     * Fetches the category's top stories and promoted content, stores them, then emits both as
     * read back from storage.
     */
    fun fetchAndStore(categoryId: Long): Observable<Pair<List<Article>, PromotedContent>>
}
