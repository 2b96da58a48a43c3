/*
 * Binds the photo list item's image view by id into the view holder's field and clears it on
 * unbind. The lookup throws if the layout lacks that id or the view is not a SimpleDraweeView. A
 * second unbind throws because the target is dropped first.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class ArticleViewPhotoRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleViewPhotoRecyclerViewAdapter.ViewHolder target;

  public ArticleViewPhotoRecyclerViewAdapter$ViewHolder_ViewBinding(
      ArticleViewPhotoRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.photo_item_image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  public final void unbind() {
    ArticleViewPhotoRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
