/*
 * Turns seek bar drags into player seeks. Touch start pins the bar for an hour and pauses the
 * progress refresh, and each user move seeks at once. Release restores the refresh and reports the
 * seek's start and distance to the event listener. Progress runs 0..1000 as set in initViews.
 */
package com.jalsafen.videoplayer;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final KmkVideoController controller;
    /**
     * Progress at touch start, used to compute from and gap on release.
     */
    int startProgress;

    SeekBarListener(KmkVideoController controller) {
        this.controller = controller;
    }

    public void onStartTrackingTouch(SeekBar bar) {
        this.controller.showWithTimeout(3600000);
        this.controller.dragging = true;
        // Removes queued refreshes so none move the thumb mid-drag.
        this.controller.handler.removeMessages(2);
        this.startProgress = bar.getProgress();
    }

    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        // Calls made by updateProgress through setProgress arrive with fromuser false and are
        // ignored.
        if ((this.controller.player != null) && fromuser) {
            // Long math avoids int overflow: a duration of 3600000 times 1000 exceeds the int
            // range. Example: duration 120000 and progress 250 give 30000.
            long newposition = ((long) this.controller.player.getDuration() * progress) / 1000L;
            this.controller.player.seekTo((int) newposition);
            if (this.controller.currentTime != null) {
                this.controller.currentTime.setText(this.controller.stringForTime((int) newposition));
            }
        }
    }

    public void onStopTrackingTouch(SeekBar bar) {
        this.controller.dragging = false;
        this.controller.updateProgress();
        this.controller.updatePlayPauseIcon();
        this.controller.showWithTimeout(3000);
        // player is used without a null check, so one must be set before a drag.
        int duration = this.controller.player.getDuration();
        // Example: start 250, end 500, duration 120000 give from 30000 and gap 30000; dragging
        // backward gives a negative gap.
        int gap = (int) (((long) (bar.getProgress() - this.startProgress) * duration) / 1000L);
        int from = (int) (((long) duration * this.startProgress) / 1000L);
        if (this.controller.eventListener != null) {
            this.controller.eventListener.onSeek(from, gap);
        }
        // Restarts the refresh loop stopped in onStartTrackingTouch.
        this.controller.handler.sendEmptyMessage(2);
    }
}
