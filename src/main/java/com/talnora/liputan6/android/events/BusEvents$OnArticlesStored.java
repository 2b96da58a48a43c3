package com.talnora.liputan6.android.events;

import com.talnora.liputan6.android.models.Article;

import java.util.List;

public class BusEvents$OnArticlesStored {
    private int index;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    private boolean hasMore;

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    /**
     * Stays null until setArticles is called.
     */
    private List<Article> articles;

    public final List<Article> getArticles() {
        return this.articles;
    }

    public final void setArticles(List<Article> articles) {
        this.articles = articles;
    }


    /**
     * hasMore starts true, so only an explicit setHasMore(false) reports the end of the list.
     */
    public BusEvents$OnArticlesStored() {
        this.hasMore = true;
    }

}
