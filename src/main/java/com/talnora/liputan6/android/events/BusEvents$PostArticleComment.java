package com.talnora.liputan6.android.events;

import com.talnora.liputan6.android.v3.model.Comment;

/**
 * Carries one comment, which stays null until setComment is called.
 */
public class BusEvents$PostArticleComment {
    private Comment comment;

    public final void setComment(Comment comment) {
        this.comment = comment;
    }

    public final Comment getComment() {
        return this.comment;
    }


    public BusEvents$PostArticleComment() {
    }
}
