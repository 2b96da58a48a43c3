/*
 * Holds the article a comment screen was opened for and looks up its category title.
 * readArticleFromBundle must run before getCategoryName, because article stays null until then.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.os.Bundle;

import com.talnora.liputan6.android.models.Article;

public class CommentController extends BaseController {
    private Article article;

    public CommentController(Context context) {
        super(context);
    }

    public final void readArticleFromBundle(Bundle bundle) {
        article = (Article) bundle.getParcelable("com.talnora.liputan6.android.bundle_key_current_article");
    }

    public final String getCategoryName() {
        return getCategoryTitle(article.getCategoryId());
    }
}
