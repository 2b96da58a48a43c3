/*
 * Consumes every touch on the VideoView, so the view's own onTouchEvent does not run; on a press
 * it only logs, and only when both a callback and a media controller are set.
 */
package com.jalsafen.videoplayer;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener implements View.OnTouchListener {
    final KmkVideoView view;

    VideoTouchListener(KmkVideoView view) {
        this.view = view;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if ((this.view.callback != null) && (this.view.mediaController != null)) {
                Log.d("com.jalsafen.videoplayer", "handleVideoViewOnTouch VideoView touched");
            }

        }

        // Returning true for every action, not just ACTION_DOWN, keeps the whole gesture here.
        return true;
    }
}
