package com.jalsafen.videoplayer;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;

/**
 * A MediaController that stays on the anchor it was made with. VideoView anchors its controller to itself when the
 * controller is set and on Jelly Bean again when media is prepared; every anchor given goes to the frame instead.
 */
class MediaControllerAnchorViewForJellyBean extends MediaController {
    private final View anchor;

    MediaControllerAnchorViewForJellyBean(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(anchor);
    }
}
