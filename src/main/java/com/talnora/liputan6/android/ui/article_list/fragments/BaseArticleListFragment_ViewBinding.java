/*
 * Connects the list and swipe layout of a BaseArticleListFragment to views found in a source view,
 * and clears those fields on unbind.
 */
package com.talnora.liputan6.android.ui.article_list.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class BaseArticleListFragment_ViewBinding implements Unbinder {
    private BaseArticleListFragment target;

    public BaseArticleListFragment_ViewBinding(BaseArticleListFragment target, View source) {
        this.target = target;

        // The lookups throw when an id is missing or has the wrong view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_list_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        BaseArticleListFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
