/*
 * Connects the toolbar, swipe layout and list of an ArticleListRawFragment to views found in a
 * source view, and clears those fields again on unbind.
 */
package com.talnora.liputan6.android.ui.article_list.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleListRawFragment_ViewBinding implements Unbinder {
    private ArticleListRawFragment target;

    public ArticleListRawFragment_ViewBinding(ArticleListRawFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all three views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_list_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleListRawFragment target = this.target;
        // Unbinding is one-shot: the target is nulled first, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
