package com.talnora.liputan6.android.tracker

import com.talnora.liputan6.android.entity.Article

/**
 * Reports comment activity on an article: opening comments, submitting one, and whether the
 * submission succeeded or failed.
 */
interface CommentTracker {

    fun trackCommentClick(article: Article)

    fun trackCommentSubmit(article: Article)

    fun trackCommentSuccess(article: Article)

    fun trackCommentFailed(article: Article)

}
