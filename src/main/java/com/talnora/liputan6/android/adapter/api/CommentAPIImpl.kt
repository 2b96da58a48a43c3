/*
 * Fetches an article's comments through PublishingService and turns each response item into a
 * Comment entity.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.apis.PublishingService
import com.talnora.liputan6.android.converter.toComment
import com.talnora.liputan6.android.entity.Comment
import com.talnora.liputan6.android.v3.exception.ApiErrorException
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable

class CommentAPIImpl(private val publishingService: PublishingService) : CommentAPI {

    override fun getComments(articleId: Long): Observable<List<Comment>> {
        // The outer map works on the Observable and the inner map on each emitted list, so item
        // order is kept. Failures go through RxUtils.mapErrors, which is given a lambda that
        // builds an ApiErrorException from the failing throwable.
        return publishingService.getArticleComments(articleId)
                .map { it.map { it.toComment() } }
                .compose(RxUtils.mapErrors { ApiErrorException(it) })
    }

}
