/*
 * Sets the view's seekPending flag when a seek completes; BufferChecker clears it on its next tick
 * where playback is not stalled.
 */
package com.jalsafen.videoplayer;

import android.media.MediaPlayer;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    final PreparedListener listener;

    SeekCompleteListener(PreparedListener listener) {
        this.listener = listener;
    }

    public void onSeekComplete(MediaPlayer mp) {
        this.listener.view.seekPending = true;
    }
}
