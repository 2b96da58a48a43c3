/*
 * Advances the playlist when an item finishes. It stops buffer polling and moves currentIndex on,
 * then either wraps to the first item, loading its URI without starting it, or loads and starts
 * the next one with a fresh buffer checker. Example with three items: index 2 becomes 3, which
 * wraps to 0.
 */
package com.jalsafen.videoplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final KmkVideoView view;

    CompletionListener(KmkVideoView view) {
        this.view = view;
    }

    public void onCompletion(MediaPlayer mp) {
        this.view.cancelBufferCheck();
        this.view.currentIndex += 1;
        // With an empty mediaList the index wraps to 0 and get(0) throws.
        if (this.view.currentIndex >= this.view.mediaList.size()) {
            this.view.currentIndex = 0;
            if (!this.view.isVideoMissing()) {
                this.view.videoView.setVideoURI(Uri.parse(this.view.mediaList.get(this.view.currentIndex).getUrl()));
            }
        } else {
            KmkMedia media = this.view.mediaList.get(this.view.currentIndex);
            if (!this.view.isVideoMissing()) {
                if (this.view.playingIndex != this.view.currentIndex) {
                    this.view.playingIndex = this.view.currentIndex;

                }
                this.view.videoView.setVideoURI(Uri.parse(media.getUrl()));
                this.view.videoView.start();
                Log.d("com.jalsafen.videoplayer", "Playback Started");
                this.view.started = false;
                this.view.startBufferChecker();
                // Reset so BufferChecker's thresholds count from the start of the new item.
                this.view.nextBufferPosition = 0;
            }
        }
        if ((this.view.ahoyCallback != null) && (this.view.videoView.getCurrentPosition() > this.view.videoView.getDuration())) {
            this.view.videoView.getCurrentPosition();
            this.view.videoView.getDuration();
        }
        Log.d("com.jalsafen.videoplayer", "handleVideoViewOnComplete Playback completed");
    }
}
