/*
 * Polls playback once a second to detect stalls: while the VideoView reports playing but its
 * position has not moved since the previous tick, the owning KmkVideoView is marked as buffering,
 * and the mark clears once the position moves. Each checker lives two seconds with one-second
 * ticks, and onFinish chains a new one through startBufferChecker until cancelBufferCheck sets the
 * shared flag. All state (lastPosition, buffering, nextBufferPosition, seekPending, wasPlaying)
 * lives on the view, so CompletionListener and SeekCompleteListener read and change the same
 * values.
 */
package com.jalsafen.videoplayer;

import android.os.CountDownTimer;
import android.util.Log;

class BufferChecker extends CountDownTimer {
    final KmkVideoView view;

    BufferChecker(KmkVideoView view) {
        super(2000L, 1000L);
        this.view = view;
    }

    /**
     * A new checker starts only while the flag is clear, which is how cancelBufferCheck ends the
     * chain.
     */
    public void onFinish() {
        if (!this.view.bufferCheckCancelled.get())
            this.view.startBufferChecker();
    }

    public void onTick(long millisUntilFinished) {
        // The same position on two ticks while playing counts as a stall; a paused player never
        // counts.
        if ((this.view.lastPosition == this.view.videoView.getCurrentPosition()) && this.view.videoView.isPlaying()) {
            if (!this.view.buffering) {
                this.view.buffering = true;
                this.view.bufferStartTime = System.currentTimeMillis();
                Log.d("com.jalsafen.videoplayer", "dispatchBufferingState buffering start");
            }
        } else {
            if (this.view.buffering) {
                System.currentTimeMillis();
                this.view.buffering = false;
                this.view.bufferStartTime = 0L;
            }
            if (this.view.ahoyCallback != null) {
                // Example: a bitrate of 400 moves the threshold by 400 * 1000 / 20 = 20000,
                // computed in int arithmetic.
                if (this.view.videoView.getCurrentPosition() >= this.view.nextBufferPosition) {
                    int pio = this.view.nextBufferPosition;
                    int pionm = this.view.mediaList.get(this.view.currentIndex).getBitrate();
                    this.view.nextBufferPosition = (pio + ((pionm * 1000) / 20));
                    if (this.view.mediaList.get(this.view.currentIndex).getBitrate() != 0) {
                        this.view.videoView.getCurrentPosition();

                    }
                }
                // seekPending is set by SeekCompleteListener and consumed here on the first tick
                // that sees movement.
                if (this.view.seekPending) {
                    this.view.videoView.getCurrentPosition();
                    this.view.seekPending = false;
                }

            }
            Log.d("com.jalsafen.videoplayer", "dispatchBufferingState buffering finish");
        }
        if ((this.view.ahoyCallback != null) &&
            ((!this.view.wasPlaying) || (this.view.videoView.isPlaying()))) {
            if (!this.view.wasPlaying)
                this.view.videoView.isPlaying();
        }
        // Recorded last, so the next tick compares against this tick's values.
        this.view.wasPlaying = this.view.videoView.isPlaying();
        this.view.lastPosition = this.view.videoView.getCurrentPosition();
    }
}
