/*
 * Shows a video article. It puts a visible video badge on the header image and makes a tap on that
 * image launch the video player for the article's first video. Once content is set up, it fills in
 * the short description. Both hooks run the inherited setup first.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Video;
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity;

public class ArticleViewVideoFragment extends ArticleViewBaseFragment {

    @BindView(R.id.article_short_description)
    TextView articleShortDescription;

    @BindView(R.id.article_video_badge)
    ImageView articleVideoBadge;

    @Override
    protected final int getLayoutId() {
        return R.layout.article_view_video_fragment;
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        
        articleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags keep the player out of recents and out of the back stack once left,
                // and reuse it if it is already on top.
                Intent i = new Intent(getContext(), VideoViewActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                final Video video = articleHolder.getCurrentArticle().getFirstVideo();

                // Only one extra is put, chosen by the video's embedded flag: the embedded id or
                // the plain URL.
                if (video.isEmbedded()) {
                    i.putExtra("bkevi", video.getEmbeddedVideoId());
                } else {
                    i.putExtra("bkhu", video.getUrl());
                }
                startActivity(i);
            }
        });

        articleVideoBadge.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void setupContent() {
        super.setupContent();

        Article article = articleHolder.getCurrentArticle();
        articleShortDescription.setText(article.getShortDescription());
    }

}
