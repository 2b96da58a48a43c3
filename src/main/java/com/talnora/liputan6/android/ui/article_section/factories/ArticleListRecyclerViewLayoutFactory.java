/*
 * Picks the list-item layout for an article: the top layout for position 0 when big pictures are
 * on, the gallery layout for gallery articles, and the text layout otherwise.
 */
package com.talnora.liputan6.android.ui.article_section.factories;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Article;

public class ArticleListRecyclerViewLayoutFactory {

    public static int layoutFor(Article article, int position, boolean shouldBigPicture) {
        int viewType = R.layout.article_list_item_text;
        // Position wins over type, so a gallery article first in the list gets the top layout.
        if (shouldBigPicture && position == 0) {
            viewType = R.layout.article_list_item_top;
        } else if (article.isGalleryType()) {
            viewType = R.layout.article_list_item_gallery;
        } else if (article.isTextType()) {
            // text items keep the default layout
        }
        return viewType;
    }

}
