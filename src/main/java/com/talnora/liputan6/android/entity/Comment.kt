/*
 * Ties comment text and creation time to an article id and the author's Profile.
 */
package com.talnora.liputan6.android.entity

data class Comment(val articleId: Long, val content: String, val createdAt: Long, val user: Profile)
