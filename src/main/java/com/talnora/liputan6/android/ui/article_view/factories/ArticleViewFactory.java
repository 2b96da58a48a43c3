/*
 * Picks the article fragment for an article type string. Photo is checked first, then video, and
 * any other type gets the text fragment.
 */
package com.talnora.liputan6.android.ui.article_view.factories;

import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewBaseFragment;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewPhotoFragment;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewTextFragment;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewVideoFragment;

public class ArticleViewFactory {
    /**
     * A new fragment is built on each call; none is cached.
     */
    public static ArticleViewBaseFragment create(String type) {
        if (Article.isPhotoType(type)) {
            return new ArticleViewPhotoFragment();
        } else if (Article.isVideoType(type)) {
            return new ArticleViewVideoFragment();
        } else {
            return new ArticleViewTextFragment();
        }
    }
}
