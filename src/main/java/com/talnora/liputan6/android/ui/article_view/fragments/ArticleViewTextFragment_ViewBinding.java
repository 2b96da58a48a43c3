/*
 * Wires the text fragment's six extra views from the inflated layout after the base binding has
 * wired the inherited ones, and clears them again on unbind. The continue-reading container is
 * bound as a plain view with no type check, while the others are cast to their widget types. Any
 * id missing from the layout makes construction throw, with the field name in the message.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.widgets.ExpandableHeightGridView;

public class ArticleViewTextFragment_ViewBinding extends ArticleViewBaseFragment_ViewBinding {
  private ArticleViewTextFragment target;

  public ArticleViewTextFragment_ViewBinding(ArticleViewTextFragment target, View source) {
    super(target, source);

    this.target = target;

    target.articleContentLayout = Utils.findRequiredViewAsType(source, R.id.article_content_layout, "field 'articleContentLayout'", LinearLayout.class);
    target.videoGridView = Utils.findRequiredViewAsType(source, R.id.video_grid_view, "field 'videoGridView'", ExpandableHeightGridView.class);
    target.continueReadingContainer = Utils.findRequiredView(source, R.id.continue_reading_container, "field 'continueReadingContainer'");
    target.continueReadingPreview = Utils.findRequiredViewAsType(source, R.id.continue_reading_preview, "field 'continueReadingPreview'", LinearLayout.class);
    target.nextPage = Utils.findRequiredViewAsType(source, R.id.page_break, "field 'nextPage'", TextView.class);
    target.continueReadingButton = Utils.findRequiredViewAsType(source, R.id.continue_reading_button, "field 'continueReadingButton'", Button.class);
  }

  /**
   * A second call throws because the target reference is cleared on the first; the subclass fields
   * are nulled before the base binding clears its own.
   */
  @Override
  public final void unbind() {
    ArticleViewTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.articleContentLayout = null;
    target.videoGridView = null;
    target.continueReadingContainer = null;
    target.continueReadingPreview = null;
    target.nextPage = null;
    target.continueReadingButton = null;

    super.unbind();
  }
}
