/*
 * A RelativeLayout that inflates the video list item layout into itself and binds the thumbnail
 * view with ButterKnife. setThumbnailUrl then loads an image from a URL string into that
 * thumbnail.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class VideoItemView extends RelativeLayout {

    /**
     * Filled by ButterKnife.bind in initViews, so it is null until a constructor has finished.
     */
    @BindView(R.id.video_thumbnail_item) SimpleDraweeView thumbnailView;

    public VideoItemView(Context context) {
        super(context);
        initViews();
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        // A null or empty URL leaves the current thumbnail unchanged instead of clearing it.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            thumbnailView.setImageURI(Uri.parse(thumbnailUrl));
        }
    }

    private void initViews() {

        inflate(getContext(), R.layout.article_view_video_list_item, this);

        // Must run after inflate, because binding searches this view's children for
        // video_thumbnail_item.
        ButterKnife.bind(this);
    }

}
