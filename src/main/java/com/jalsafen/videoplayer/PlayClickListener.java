/*
 * Toggles playback when the play button is clicked and restarts the 3 s hide timer, so the bar
 * stays up just after the tap.
 */
package com.jalsafen.videoplayer;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final KmkVideoController controller;

    PlayClickListener(KmkVideoController controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        this.controller.togglePlayPause();
        this.controller.showWithTimeout(3000);
    }
}
