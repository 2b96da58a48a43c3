/*
 * Pages through articles held in a database cursor, building one viewer fragment per row. The
 * fragment type comes from the article's own type. Each page's arguments carry the article, its
 * previous and next neighbours, the author, the push flag and the section id. Rows become Article
 * objects on demand through getArticleAt, which also loads each article's tags from the database.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.database.DatabaseHelper;
import com.talnora.liputan6.android.extension.QueryExtensionKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.article_view.factories.ArticleViewFactory;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewBaseFragment;

public class ArticleViewContainerViewPagerAdapter extends FragmentStatePagerAdapter {

  private Cursor cursor;
  private boolean fromPush = false;
  private String articleAuthor;
  private int sectionId;

  public ArticleViewContainerViewPagerAdapter(FragmentManager fragmentManager, int sectionId) {
    super(fragmentManager);
    this.sectionId = sectionId;
  }

  @Override
  public final Fragment getItem(int position) {
    Article article = getArticleAt(position);
    ArticleViewBaseFragment fragment = null;

    if (article != null) {
      fragment = ArticleViewFactory.create(article.getType());

      Bundle articleBundle = new Bundle();
      articleBundle.putParcelable("bka", article);
      // Neighbours use the same range check, so edge pages get null. With 3 rows, position 2 gets
      // row 1 as previous and null as next, because 3 is not below the count.
      articleBundle.putParcelable("bkpa", getArticleAt(position - 1));
      articleBundle.putParcelable("bkna", getArticleAt(position + 1));
      articleBundle.putString("bkau", articleAuthor);
      articleBundle.putBoolean("bkfp", fromPush);
      articleBundle.putInt("bksi", sectionId);
      fragment.setArguments(articleBundle);
    }

    return fragment;
  }

  @Override
  public final int getItemPosition(Object object) {
    // Returning POSITION_NONE makes the pager drop and rebuild every page after
    // notifyDataSetChanged. That is how a new cursor from setCursor reaches pages already on
    // screen.
    return POSITION_NONE;
  }

  @Override
  public final int getCount() {
    return cursor == null ? 0 : cursor.getCount();
  }

  public final void setCursor(Cursor cursor) {
    // A null cursor is ignored, so the old cursor and its page count stay in place.
    if (cursor != null) {
      this.cursor = cursor;
      this.cursor.moveToFirst();
      notifyDataSetChanged();
    }
  }

  /**
   * Synchronized because each call moves the shared cursor. Positions outside 0 to count-1 return
   * null without touching the cursor. Each hit also runs a tag query, so getItem queries tags up
   * to three times per page.
   */
  public final synchronized Article getArticleAt(int position) {
    Article article = null;
    if (cursor != null && position < cursor.getCount() && position >= 0) {
      cursor.moveToPosition(position);
      article = new Article(cursor);
      DatabaseHelper databaseHelper = DatabaseHelper.getInstance(PublishingApp.getInstance());
      article.setTags(QueryExtensionKt.getArticleTag(databaseHelper.getWritableDatabase(), article.getId()));
    }

    return article;
  }

  public final void setFromPush(boolean fromPush) {
    this.fromPush = fromPush;
  }

  public final void setArticleAuthor(String articleAuthor) {
    this.articleAuthor = articleAuthor;
  }
}
