/*
 * Binds the photo fragment's one extra view on top of the base fragment's bindings, and clears it
 * again on unbind.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleViewPhotoFragment_ViewBinding extends ArticleViewBaseFragment_ViewBinding {
  private ArticleViewPhotoFragment target;

  public ArticleViewPhotoFragment_ViewBinding(ArticleViewPhotoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no such view of that type, naming the field in the message.
    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
  }

  /**
   * A second call throws; its own field is cleared before the base binding clears the inherited
   * ones.
   */
  @Override
  public final void unbind() {
    ArticleViewPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.articleContentLayout = null;

    super.unbind();
  }
}
