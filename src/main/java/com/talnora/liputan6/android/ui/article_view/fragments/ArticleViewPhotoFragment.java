/*
 * Shows a photo article. After the inherited setup, the header image opens the photo viewer at
 * index 0. When the article has more than one image, one gallery item is inflated into the content
 * layout for each further image. Each item gets the image's description as both caption and
 * content description, an aspect ratio taken from the image URL, a click handler that opens the
 * viewer at that image's index, and then the image load.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Image;
import com.talnora.liputan6.android.ui.photo_view.activities.PhotoViewContainerActivity;

import java.util.List;

public class ArticleViewPhotoFragment extends ArticleViewBaseFragment {

    /**
     * Filled by the matching binding class; the gallery items built in setupContent are appended
     * to it.
     */
    @BindView(R.id.article_content_layout)
    LinearLayout articleContentLayout;

    @Override
    protected final int getLayoutId() {
        return R.layout.article_view_photo_fragment;
    }

    @Override
    protected final void setupContent() {
        super.setupContent();
        
        final Article article = articleHolder.getCurrentArticle();
        articleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewContainerActivity.startWithArticle(
                        getActivity(),
                        articleHolder.getCurrentArticle(),
                        0);
            }
        });


        // With one image or none, no items are built and the layout's visibility is left as it is.
        // Index 0 is skipped, so for three images items are built for indices 1 and 2.
        if (article.getImageList().size() > 1) {
            articleContentLayout.setVisibility(View.VISIBLE);
            final List<Image> contentPhotolist = articleHolder.getCurrentArticle().getImageList();
            for (int i = 1; i < contentPhotolist.size(); ++i) {
                Image photo = contentPhotolist.get(i);
                // A per-iteration copy of the loop index for the listener to capture, so the item
                // built at index 2 opens the viewer at 2 rather than at the loop's final value.
                final int position = i;

                final SimpleDraweeView contentPhotoView;
                final int sizeEntry = contentPhotolist.size();
                View baseView = View.inflate(getContext(), R.layout.photo_view_item_gallery, null);
                contentPhotoView = (SimpleDraweeView) baseView.findViewById(R.id.photo_view_image);
                TextView descriptionView = (TextView) baseView.findViewById(R.id.photo_view_description);
                contentPhotoView.setContentDescription(photo.description);
                contentPhotoView.setAspectRatio(AndroidUtils.getImageAspectRatio(photo.url));
                descriptionView.setText(photo.description);
                contentPhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoViewContainerActivity.startWithArticle(
                                getActivity(),
                                articleHolder.getCurrentArticle(),
                                position);
                    }
                });

                articleContentLayout.addView(baseView);
                ApplicationExtensionsKt.loadImage(contentPhotoView, photo.url);
            }
        }
    }

}
