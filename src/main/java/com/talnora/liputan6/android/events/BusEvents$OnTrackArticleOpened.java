package com.talnora.liputan6.android.events;

/**
 * Carries an article id and its index. Both default to 0, so set both before posting.
 */
public class BusEvents$OnTrackArticleOpened {
    private int articleId;

    public final int getArticleId() {
        return this.articleId;
    }

    public final void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    private int index;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }


    public BusEvents$OnTrackArticleOpened() {
    }
}
