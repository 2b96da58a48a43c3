/*
 * Contract for posting comment text on an article, emitting the created Comment.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

import com.talnora.liputan6.android.v3.model.Comment;

import rx.Observable;

public interface CommentApiAdapter {

    Observable<Comment> postComment(int articleIndex, String commentText);
}
