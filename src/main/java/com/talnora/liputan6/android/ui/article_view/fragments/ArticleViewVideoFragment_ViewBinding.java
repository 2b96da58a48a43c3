/*
 * Binds the video fragment's description text and badge image after the base bindings, and clears
 * them on unbind. A missing or mistyped view makes construction throw, with the field name in the
 * message.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleViewVideoFragment_ViewBinding extends ArticleViewBaseFragment_ViewBinding {
  private ArticleViewVideoFragment target;

  public ArticleViewVideoFragment_ViewBinding(ArticleViewVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.articleShortDescription = Utils.findRequiredViewAsType(source, R.id.article_short_description, "field 'articleShortDescription'", TextView.class);
    target.articleVideoBadge = Utils.findRequiredViewAsType(source, R.id.article_video_badge, "field 'articleVideoBadge'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ArticleViewVideoFragment target = this.target;
    // Unbinding twice throws, since the target reference is nulled on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.articleShortDescription = null;
    target.articleVideoBadge = null;

    super.unbind();
  }
}
