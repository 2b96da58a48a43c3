/*
 * Binds the view holder's thumbnail and play-button fields to views found in an inflated row, and
 * clears them again on unbind. The thumbnail must exist in the row, while a missing play button
 * just leaves that field null.
 */
package com.talnora.liputan6.android.ui.article_view.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class ArticleViewVideoGridViewAdapter$ViewHolder_ViewBinding
    implements Unbinder
{

    private ArticleViewVideoGridViewAdapter.ViewHolder target;

    public ArticleViewVideoGridViewAdapter$ViewHolder_ViewBinding(ArticleViewVideoGridViewAdapter.ViewHolder viewholder, View view)
    {
        target = viewholder;
        viewholder.videoThumbnailItem = Utils.findRequiredViewAsType(view, R.id.video_thumbnail_item, "field 'videoThumbnailItem'", SimpleDraweeView.class);
        viewholder.playButtonImage = Utils.findOptionalViewAsType(view, R.id.play_button_image, "field 'playButtonImage'", ImageView.class);
    }

    @Override
    public final void unbind()
    {
        ArticleViewVideoGridViewAdapter.ViewHolder viewholder = target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields twice.
        if (viewholder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            viewholder.videoThumbnailItem = null;
            viewholder.playButtonImage = null;
            return;
        }
    }
}
