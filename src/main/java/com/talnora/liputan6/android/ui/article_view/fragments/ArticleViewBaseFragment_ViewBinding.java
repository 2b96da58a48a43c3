/*
 * Wires the views of the base article fragment's layout into its fields and routes clicks on the
 * comment-failure label to the fragment's onFailMessageClicked. The constructor looks up every
 * view once from the source root and must run before the fragment reads those fields. Unbind
 * reverses it by nulling each field and removing the click listener, after which this binding
 * can't be used again. Every lookup is required, so a layout missing any listed id fails while
 * binding rather than leaving a null field.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.widget.ShareView;
import com.talnora.liputan6.android.ui.widgets.ExpandableHeightGridView;

public class ArticleViewBaseFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    private ArticleViewBaseFragment target;
    /**
     * Kept so unbind can detach the click listener, because the fragment's own label field is
     * nulled before the listener is removed.
     */
    private View commentFailLabelView;

    public ArticleViewBaseFragment_ViewBinding(final ArticleViewBaseFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // message names the field.
        target.articleContentContainer = Utils.findRequiredViewAsType(source, R.id.article_content_container, "field 'articleContentContainer'", LinearLayout.class);
        target.articleImageView = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'articleImageView'", SimpleDraweeView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'titleTextView'", TextView.class);
        target.previousArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_view_previous_title, "field 'previousArticleTitle'", TextView.class);
        target.nextArticleIndicator = Utils.findRequiredViewAsType(source, R.id.article_view_next_indicator, "field 'nextArticleIndicator'", LinearLayout.class);
        target.nextArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_view_next_title, "field 'nextArticleTitle'", TextView.class);
        target.previousArticleLayout = Utils.findRequiredView(source, R.id.article_view_previous, "field 'previousArticleLayout'");
        target.nextArticleLayout = Utils.findRequiredView(source, R.id.article_view_next, "field 'nextArticleLayout'");
        target.prevAndNextArticleContainer = Utils.findRequiredView(source, R.id.article_view_previous_and_next_container, "field 'prevAndNextArticleContainer'");
        target.prevAndNextArticleSeparator = Utils.findRequiredView(source, R.id.article_view_previous_and_next_separator, "field 'prevAndNextArticleSeparator'");
        target.editorTextView = Utils.findRequiredViewAsType(source, R.id.article_reporter, "field 'editorTextView'", TextView.class);
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.article_category, "field 'categoryTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'dateTextView'", TextView.class);
        target.articleViewRelatedContainer = Utils.findRequiredViewAsType(source, R.id.article_view_related_container, "field 'articleViewRelatedContainer'", LinearLayout.class);
        target.articleViewRelatedGridView = Utils.findRequiredViewAsType(source, R.id.article_view_related_grid_view, "field 'articleViewRelatedGridView'", ExpandableHeightGridView.class);
        target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'observableScrollView'", ObservableScrollView.class);
        target.articleViewCommentContainer = Utils.findRequiredViewAsType(source, R.id.article_view_comment_container, "field 'articleViewCommentContainer'", LinearLayout.class);
        // The label is found once as a plain view and then cast, so the same instance both fills
        // the field and receives the listener. The description names both the field and the method
        // for the failure message.
        View view = Utils.findRequiredView(source, R.id.article_comment_fail_label, "field 'articleCommentFailLabel' and method 'onFailMessageClicked'");
        target.articleCommentFailLabel = Utils.castView(view, R.id.article_comment_fail_label,
            "field 'articleCommentFailLabel'", TextView.class);
        commentFailLabelView = view;
        // The debouncing listener drops clicks that arrive before it has re-enabled itself after
        // the previous one, so a quick double tap normally calls onFailMessageClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // Uses the constructor's final target rather than the field, so it still reaches
                // the fragment until unbind removes the listener.
                target.onFailMessageClicked();
            }
        });
        target.commentProgressIndicator = Utils.findRequiredViewAsType(source, R.id.article_comment_progress_indicator,
            "field 'commentProgressIndicator'", ProgressBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'container'", LinearLayout.class);
        target.shareViewTop = Utils.findRequiredViewAsType(source, R.id.share_top, "field 'shareViewTop'", ShareView.class);
        target.tagList = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'tagList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is nulled before the views are cleared.
        ArticleViewBaseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.articleContentContainer = null;
        target.articleImageView = null;
        target.titleTextView = null;
        target.previousArticleTitle = null;
        target.nextArticleIndicator = null;
        target.nextArticleTitle = null;
        target.previousArticleLayout = null;
        target.nextArticleLayout = null;
        target.prevAndNextArticleContainer = null;
        target.prevAndNextArticleSeparator = null;
        target.editorTextView = null;
        target.categoryTextView = null;
        target.dateTextView = null;
        target.articleViewRelatedContainer = null;
        target.articleViewRelatedGridView = null;
        target.observableScrollView = null;
        target.articleViewCommentContainer = null;
        target.articleCommentFailLabel = null;
        target.commentProgressIndicator = null;
        target.container = null;
        target.shareViewTop = null;
        target.tagList = null;

        // Removing the listener drops its hold on the fragment, so a click after unbind can't call
        // into a fragment whose view fields are now null.
        commentFailLabelView.setOnClickListener(null);
        commentFailLabelView = null;
    }
}
