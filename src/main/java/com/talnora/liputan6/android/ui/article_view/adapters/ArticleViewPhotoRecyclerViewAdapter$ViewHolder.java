package com.talnora.liputan6.android.ui.article_view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.events.BusEvents$OnPhotoItemClicked;

import org.greenrobot.eventbus.EventBus;

/**
 * A click posts a photo-click event carrying the adapter's section id as position, plus the bound
 * photo index and image URL.
 */
public class ArticleViewPhotoRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {
  @BindView(R.id.photo_item_image) SimpleDraweeView image;

  int position;

  String imageUrl;

  final ArticleViewPhotoRecyclerViewAdapter adapter;

  public ArticleViewPhotoRecyclerViewAdapter$ViewHolder(ArticleViewPhotoRecyclerViewAdapter adapter,
      View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
    // The whole row is clickable, not only the image.
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    BusEvents$OnPhotoItemClicked event = new BusEvents$OnPhotoItemClicked();
    event.setPosition(this.adapter.getSectionId());
    event.setPhotoIndex(this.position);
    event.setImageUrl(this.imageUrl);
    EventBus.getDefault().d(event);
  }
}
