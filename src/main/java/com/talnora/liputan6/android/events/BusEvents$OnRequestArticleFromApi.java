package com.talnora.liputan6.android.events;

public class BusEvents$OnRequestArticleFromApi {
    /**
     * Defaults to 0, which cannot be told apart from an unset id.
     */
    private int articleId;

    public final int getArticleId() {
        return this.articleId;
    }

    public final void setArticleId(int articleId) {
        this.articleId = articleId;
    }


    public BusEvents$OnRequestArticleFromApi() {
    }
}
