/*
 * Backs a photo viewer that restores its state from a Bundle and answers which image, caption and
 * position label to show. It works in two modes: with an article, images come from the article
 * itself, and without one they come from the parallel URL and description arrays passed in the
 * bundle. restoreState must be called before any getter.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.os.Bundle;

import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Image;

public class PhotoViewController extends BaseController {
    private int imagePosition;
    private String[] imageUrls;
    private String[] imageDescriptions;
    private int imageCount;
    private Article article;

    public PhotoViewController(Context context) {
        super(context);
    }

    public final void restoreState(Bundle bundle) {
        article = bundle.getParcelable("com.talnora.liputan6.android.bundle_key_article");
        // Bundle.getInt returns 0 for a missing key, so an absent position means the first image
        // and an absent count means no label.
        imagePosition = bundle.getInt("com.talnora.liputan6.android.bundle_key_image_position");
        imageCount = bundle.getInt("com.talnora.liputan6.android.bundle_key_image_count");
        imageUrls = bundle.getStringArray("com.talnora.liputan6.android.bundle_key_image_urls");
        imageDescriptions = bundle.getStringArray("com.talnora.liputan6.android.bundle_key_image_description");
    }

    public final Article getArticle() {
        return article;
    }

    public final String[] getImageUrls() {
        return imageUrls;
    }

    public final String[] getImageDescriptions() {
        return imageDescriptions;
    }

    public final int getImagePosition() {
        return imagePosition;
    }

    /**
     * For text articles, position 0 is the lead image and later positions index the content images
     * shifted by one, so position 3 reads getImagesInArticleContent().get(2). Other articles index
     * getImageList() directly.
     */
    private Image getCurrentImage() {
        Image currentImage;
        if (article.isTextType()) {
            if (imagePosition == 0)
                currentImage = article.getFirstImage();
            else
                currentImage = article.getImagesInArticleContent().get(imagePosition - 1);
        } else {
            currentImage = article.getImageList().get(imagePosition);
        }
        return currentImage;
    }

    public final String getPositionLabel() {
        String positionLabel = null;
        // A label is shown only when there is more than one image: position 0 of 5 gives "1 of 5",
        // and a single image gives null.
        if (imageCount > 1)
            positionLabel = (imagePosition + 1) + " of " + imageCount;
        return positionLabel;
    }

    public final String getDescription() {
        String description;
        if (article != null) {
            Image currentImage = getCurrentImage();
            description = currentImage != null && currentImage.description != null
                    ? currentImage.description
                    : article.getTitle();
        } else
            description = imageDescriptions != null && imagePosition < imageDescriptions.length
                    ? imageDescriptions[imagePosition]
                    : "";
        return description;
    }

    public final String getUrl() {
        String url = null;
        if (article != null) {
            if (getCurrentImage() != null)
                url = getCurrentImage().url;
        } else if (imageUrls != null && imagePosition < imageUrls.length)
            url = imageUrls[imagePosition];
        // Callers get an empty string, never null.
        return url == null
                ? ""
                : url;
    }
}
