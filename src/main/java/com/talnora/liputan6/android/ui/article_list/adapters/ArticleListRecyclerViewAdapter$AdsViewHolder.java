package com.talnora.liputan6.android.ui.article_list.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

public class ArticleListRecyclerViewAdapter$AdsViewHolder extends RecyclerView.ViewHolder {
  final ArticleListRecyclerViewAdapter adapter;

  public ArticleListRecyclerViewAdapter$AdsViewHolder(ArticleListRecyclerViewAdapter paramArticleListRecyclerViewAdapter, Context paramContext) {
    // onBindViewHolder casts itemView to FrameLayout, so the root must stay a FrameLayout.
    super(new FrameLayout(paramContext));
    adapter = paramArticleListRecyclerViewAdapter;
  }
}
