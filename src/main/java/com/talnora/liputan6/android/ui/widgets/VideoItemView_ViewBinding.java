/*
 * A ButterKnife binding for VideoItemView that looks up the thumbnail view when constructed and
 * nulls it again in unbind.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class VideoItemView_ViewBinding implements Unbinder {
    private VideoItemView target;

    public VideoItemView_ViewBinding(VideoItemView target, View source) {
        this.target = target;

        // Throws if video_thumbnail_item is missing or is not a SimpleDraweeView, since the field
        // is required.
        target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_item, "field 'thumbnailView'", SimpleDraweeView.class);
    }

    @Override
    public final void unbind() {
        VideoItemView target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.thumbnailView = null;
    }
}
