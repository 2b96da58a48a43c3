/*
 * Fills a grid of related articles, one cell per article, with a title, a thumbnail, and markers
 * for photo or video articles. Cells are recycled with the view-holder pattern. A holder is
 * created once per inflated cell, stored as that view's tag, and reused on later calls. The
 * context is held only through a weak reference, and the inflater is taken from it once in the
 * constructor.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.entity.Article;

import java.lang.ref.WeakReference;
import java.util.List;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleViewRelatedGridViewAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  private List<Article> articles;
  private WeakReference<Context> contextRef;

  public ArticleViewRelatedGridViewAdapter(
      Context context,
      List<Article> articles
  ) {
    this.contextRef = new WeakReference<>(context);
    // The caller's context is still strongly referenced during the constructor, so get() returns
    // it here.
    this.inflater = (LayoutInflater) contextRef.get()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.articles = articles;
  }

  @Override
  public int getCount() {
    return articles.size();
  }

  public final Article getArticle(int position) {
    return articles.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public Object getItem(int position) {
    return getArticle(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    // A new cell is inflated and its holder tagged only when no recycled view is offered.
    // Otherwise the tag stored earlier gives the holder back.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.article_view_related_list_item, parent, false);

      holder = new ViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Article article = getArticle(position);
    holder.articleRelatedTitle.setText(article.getTitle());
    holder.articleRelatedImage.setImageURI(article.getThumbnailUrl());
    // The photo count text is set on every bind but shown only for photo articles. For example, a
    // video article with 2 images hides the count and shows the play icon.
    holder.articleRelatedPhotoCount.setText(String.valueOf(article.getImages().size()));
    holder.articleRelatedPhotoCount.setVisibility(article.isPhoto() ? View.VISIBLE : View.GONE);
    holder.articleRelatedPlayIcon.setVisibility(article.isVideo() ? View.VISIBLE : View.GONE);

    return convertView;
  }

    static class ViewHolder {
      @BindView(R.id.article_related_image) SimpleDraweeView articleRelatedImage;

      @BindView(R.id.article_related_title) TextView articleRelatedTitle;

      @BindView(R.id.article_related_photo_count) TextView articleRelatedPhotoCount;

      @BindView(R.id.article_related_play_icon) ImageView articleRelatedPlayIcon;

      final ArticleViewRelatedGridViewAdapter adapter;

      public ViewHolder(ArticleViewRelatedGridViewAdapter adapter,
          View convertView) {
        this.adapter = adapter;
        ButterKnife.bind(this, convertView);
      }
    }
}
