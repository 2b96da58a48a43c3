package com.talnora.liputan6.android.events;

/**
 * Carries one articleId, which defaults to 0 when never set.
 */
public class BusEvents$getRelatedArticles {
    private int articleId;

    public final int getArticleId() {
        return this.articleId;
    }

    public final void setArticleId(int articleId) {
        this.articleId = articleId;
    }


    public BusEvents$getRelatedArticles() {
    }
}
