package com.talnora.liputan6.android.ui.article_list.adapters;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Article;

/**
 * The adapter null-checks channel, time, overlay, photoCount and playIcon, but uses title and
 * image without a check.
 */
public class ArticleListRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  @BindView(R.id.article_channel)
  AppCompatTextView channel;

  @BindView(R.id.article_title)
  AppCompatTextView title;

  @BindView(R.id.article_time)
  AppCompatTextView time;

  @BindView(R.id.article_image)
  ImageView image;

  @BindView(R.id.article_photo_count)
  AppCompatTextView photoCount;

  @BindView(R.id.article_play_icon)
  ImageView playIcon;

  @BindView(R.id.overlay)
  View overlay;

  @BindView(R.id.separator)
  View separator;

  Article article;

  final ArticleListRecyclerViewAdapter adapter;

  public ArticleListRecyclerViewAdapter$ViewHolder(ArticleListRecyclerViewAdapter paramArticleListRecyclerViewAdapter, View paramView) {
    super(paramView);
    adapter = paramArticleListRecyclerViewAdapter;
    ButterKnife.bind(this, paramView);
    paramView.setOnClickListener(this);
  }

  @Override
  public void onClick(View paramView)
  {
    // Emits the article set by the last bind, so a tap before any bind emits null.
    adapter.itemClicks.onNext(article);
  }
}
