/*
 * Runs when the VideoView's media is ready: it installs a seek-complete listener on the
 * MediaPlayer and anchors the media controller to the video frame.
 */
package com.jalsafen.videoplayer;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final KmkVideoView view;

    PreparedListener(KmkVideoView view) {
        this.view = view;
    }

    public void onPrepared(MediaPlayer mp) {
        KmkVideoView.KmkVideoViewCallback callback = this.view.callback;
        mp.setOnSeekCompleteListener(new SeekCompleteListener(this));
        if (this.view.mediaController != null) {
            // Repeated on every prepare, so the anchor is set again for each loaded item.
            this.view.mediaController.setAnchorView(this.view.videoFrame);
        }
    }
}
