/*
 * Stops buffer polling when the player reports an error and marks the error as handled.
 */
package com.jalsafen.videoplayer;

import android.media.MediaPlayer;
import android.util.Log;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final KmkVideoView view;

    ErrorListener(KmkVideoView view) {
        this.view = view;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        this.view.cancelBufferCheck();
        Log.d("com.jalsafen.videoplayer", "handleVideoViewOnError");
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener and advance the playlist.
        return true;
    }
}
