package com.talnora.liputan6.android.ui.article_view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

/**
 * Holds the four row views, bound once when the row is inflated and reused with it afterwards.
 */
class ArticleViewRelatedGridViewAdapter$ViewHolder {
  @BindView(R.id.article_related_image) SimpleDraweeView articleRelatedImage;

  @BindView(R.id.article_related_title) TextView articleRelatedTitle;

  @BindView(R.id.article_related_photo_count) TextView articleRelatedPhotoCount;

  @BindView(R.id.article_related_play_icon) ImageView articleRelatedPlayIcon;

  final ArticleViewRelatedGridViewAdapter adapter;

  public ArticleViewRelatedGridViewAdapter$ViewHolder(ArticleViewRelatedGridViewAdapter adapter,
      View convertView) {
    this.adapter = adapter;
    ButterKnife.bind(this, convertView);
  }
}
