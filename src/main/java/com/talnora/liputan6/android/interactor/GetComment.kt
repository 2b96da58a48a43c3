/*
 * Fetches comments from CommentAPI through the UseCase base; withArticleId writes the id into a
 * field that createObservable reads, so a shared instance uses whichever id was set last
 * (initially 0).
 */
package com.talnora.liputan6.android.interactor

import com.talnora.liputan6.android.adapter.api.CommentAPI
import com.talnora.liputan6.android.entity.Comment
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class GetComment @Inject constructor(private val commentAPI: CommentAPI,
                                     uiScheduler: Scheduler) : UseCase<List<Comment>>(uiScheduler) {

    private var articleId = 0L

    fun withArticleId(articleId: Long): UseCaseExecutor<List<Comment>> {
        this.articleId = articleId
        return createExecutor()
    }

    override fun createObservable(): Observable<List<Comment>> = commentAPI.getComments(articleId)
}
