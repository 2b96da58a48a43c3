/*
 * Binds the related-article cell's thumbnail, title, photo count text and play icon by id into the
 * grid view holder, and clears them on unbind. Each lookup throws if its id is missing from the
 * layout or the view has another type. All four views must therefore exist in the layout this
 * holder is used with.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class ArticleViewRelatedGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleViewRelatedGridViewAdapter.ViewHolder target;

  public ArticleViewRelatedGridViewAdapter$ViewHolder_ViewBinding(
      ArticleViewRelatedGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.articleRelatedImage = Utils.findRequiredViewAsType(source, R.id.article_related_image, "field 'articleRelatedImage'", SimpleDraweeView.class);
    target.articleRelatedTitle = Utils.findRequiredViewAsType(source, R.id.article_related_title, "field 'articleRelatedTitle'", TextView.class);
    target.articleRelatedPhotoCount = Utils.findRequiredViewAsType(source, R.id.article_related_photo_count, "field 'articleRelatedPhotoCount'", TextView.class);
    target.articleRelatedPlayIcon = Utils.findRequiredViewAsType(source, R.id.article_related_play_icon, "field 'articleRelatedPlayIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ArticleViewRelatedGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind fail at the check above
    // rather than run twice.
    this.target = null;

    target.articleRelatedImage = null;
    target.articleRelatedTitle = null;
    target.articleRelatedPhotoCount = null;
    target.articleRelatedPlayIcon = null;
  }
}
