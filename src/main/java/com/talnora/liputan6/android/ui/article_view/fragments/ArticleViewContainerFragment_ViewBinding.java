/*
 * Fills the fragment's view fields from an inflated view and clears them again. The constructor
 * looks up each required view by id, casting it where the field has a specific type, and connects
 * the retry button and comment box to retryLoadArticle and openComment through debouncing click
 * listeners. It keeps those two views so unbind can remove their listeners. unbind nulls the
 * stored target first, so a second call throws.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleViewContainerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ArticleViewContainerFragment target;

    private View retryButtonView;
    private View boxCommentView;

    public ArticleViewContainerFragment_ViewBinding(ArticleViewContainerFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is missing.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.articleViewViewPager = Utils.findRequiredViewAsType(source, R.id.article_view_view_pager, "field 'articleViewViewPager'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredView(source, R.id.article_loading_layout, "field 'loadingLayout'");
        target.retryLayout = Utils.findRequiredView(source, R.id.articleFailedToLoadLayout, "field 'retryLayout'");
        target.loadingProgressBar = Utils.findRequiredView(source, R.id.article_loading_progress_bar, "field 'loadingProgressBar'");
        view = Utils.findRequiredView(source, R.id.retryButton, "field 'retryButton' and method 'retryLoadArticle'");
        target.retryButton = Utils.castView(view, R.id.retryButton, "field 'retryButton'", Button.class);
        retryButtonView = view;
        // The debouncing listener drops repeated clicks that arrive before its posted reset has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryLoadArticle();
            }
        });
        target.articleStatusTextView = Utils.findRequiredViewAsType(source, R.id.article_status_text_view, "field 'articleStatusTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.boxComment, "field 'boxComment' and method 'openComment'");
        target.boxComment = view;
        boxCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openComment();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleViewContainerFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.articleViewViewPager = null;
        target.loadingLayout = null;
        target.retryLayout = null;
        target.loadingProgressBar = null;
        target.retryButton = null;
        target.articleStatusTextView = null;
        target.boxComment = null;

        // Removing the listeners drops their reference to the fragment.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        boxCommentView.setOnClickListener(null);
        boxCommentView = null;
    }
}
