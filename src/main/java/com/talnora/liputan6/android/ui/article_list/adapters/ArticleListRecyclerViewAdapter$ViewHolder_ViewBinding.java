/*
 * ButterKnife binding for the article row holder: the constructor assigns eight views from the row
 * layout, with only title and image required, and unbind sets them all back to null.
 */
package com.talnora.liputan6.android.ui.article_list.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleListRecyclerViewAdapter.ViewHolder target;

  /**
   * Optional lookups leave a field null when the inflated layout lacks that id, which is why the
   * adapter null-checks time, channel, photoCount, playIcon and overlay before using them.
   */
  public ArticleListRecyclerViewAdapter$ViewHolder_ViewBinding(ArticleListRecyclerViewAdapter.ViewHolder arraylistrecyclerviewadapter_viewholder, View paramView) {
    target = arraylistrecyclerviewadapter_viewholder;
    // Plain findViewById, so separator is null when absent and its type is not checked.
    arraylistrecyclerviewadapter_viewholder.separator = paramView
        .findViewById(R.id.separator);
    arraylistrecyclerviewadapter_viewholder.channel = Utils.findOptionalViewAsType(paramView,
        R.id.article_channel, "field 'channel'", AppCompatTextView.class);
    // title and image are required, so a row layout without them throws while binding.
    arraylistrecyclerviewadapter_viewholder.title = Utils.findRequiredViewAsType(paramView,
        R.id.article_title, "field 'title'", AppCompatTextView.class);
    arraylistrecyclerviewadapter_viewholder.time = Utils.findOptionalViewAsType(paramView,
        R.id.article_time, "field 'time'", AppCompatTextView.class);
    arraylistrecyclerviewadapter_viewholder.image = Utils.findRequiredViewAsType(paramView,
        R.id.article_image, "field 'image'", ImageView.class);
    arraylistrecyclerviewadapter_viewholder.photoCount = Utils.findOptionalViewAsType(paramView,
        R.id.article_photo_count, "field 'photoCount'", AppCompatTextView.class);
    arraylistrecyclerviewadapter_viewholder.playIcon = Utils.findOptionalViewAsType(paramView,
        R.id.article_play_icon, "field 'playIcon'", ImageView.class);
    // overlay is looked up the same way as separator and may be null.
    arraylistrecyclerviewadapter_viewholder.overlay = paramView.findViewById(R.id.overlay);
  }

  /**
   * Throws on a second call because target is cleared on the first.
   */
  @Override
  public final void unbind() {
    ArticleListRecyclerViewAdapter.ViewHolder arraylistrecyclerviewadapter_viewholder = target;
    if (arraylistrecyclerviewadapter_viewholder == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    arraylistrecyclerviewadapter_viewholder.separator = null;
    arraylistrecyclerviewadapter_viewholder.channel = null;
    arraylistrecyclerviewadapter_viewholder.title = null;
    arraylistrecyclerviewadapter_viewholder.time = null;
    arraylistrecyclerviewadapter_viewholder.image = null;
    arraylistrecyclerviewadapter_viewholder.photoCount = null;
    arraylistrecyclerviewadapter_viewholder.playIcon = null;
    arraylistrecyclerviewadapter_viewholder.overlay = null;
  }
}
