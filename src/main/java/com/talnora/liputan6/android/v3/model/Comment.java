/*
 * Holds one comment: its index, the author's Profile, the text and a creation time stored as a
 * long. setAuthor keeps the Profile reference it is given, so later changes to that Profile show
 * through getAuthor.
 */
package com.talnora.liputan6.android.v3.model;

public class Comment {

    private int index;

    private Profile author;

    private String text;

    /**
     * No unit or epoch is fixed here; the long is stored as passed and defaults to 0.
     */
    private long createdAt;

    public final int getIndex() {
        return index;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    public final Profile getAuthor() {
        return author;
    }

    public final void setAuthor(final Profile author) {
        this.author = author;
    }

    public final String getText() {
        return text;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(final long createdAt) {
        this.createdAt = createdAt;
    }
}
