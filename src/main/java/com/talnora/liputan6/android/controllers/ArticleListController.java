/*
 * Abstract base for article list loaders: it keeps the category, section id and a has-more flag
 * that subclasses read and update, and declares loadInitial and loadMore for them to implement.
 * Failures are reported on the default EventBus through postApiFailure.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;

import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ArticleListController extends BaseController {

    /**
     * Starts true so a list is assumed to have more pages until a load says otherwise.
     */
    private boolean hasMore = true;
    private int category;
    /**
     * Stays -1 until setSectionId is called.
     */
    private int sectionId = -1;
    private List<Integer> pendingIds;
    private VideoManager videoManager;


    public final void setCategoryId(int categoryId) {
        category = categoryId;
        // Changing the category drops any pending ids kept for the previous one.
        pendingIds = null;
    }

    public final int getCategoryId() {
        return category;
    }

    public final int getSectionId() {
        return sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final boolean hasMore() {
        return hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    public ArticleListController(Context context, VideoManager videoManager) {
        super(context);
        this.videoManager = videoManager;
    }

    public abstract void loadInitial();

    public abstract void loadMore();


    protected static void postApiFailure() {
        BusEvents.OnApiFailure event = new BusEvents.OnApiFailure();
        // Every failure posted from these loaders carries error code -7.
        event.setErrorCode(-7);
        EventBus.getDefault().post(event);
    }

}
