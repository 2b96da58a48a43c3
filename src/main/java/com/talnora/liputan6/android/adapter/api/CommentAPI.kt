/*
 * Declares one call that streams the comments for an id as a list.
 */
package com.talnora.liputan6.android.adapter.api

import com.talnora.liputan6.android.entity.Comment
import rx.Observable

interface CommentAPI {
    fun getComments(id: Long): Observable<List<Comment>>
}
