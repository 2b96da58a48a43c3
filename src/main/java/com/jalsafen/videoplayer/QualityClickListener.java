package com.jalsafen.videoplayer;

import android.view.View;

/**
 * 3600000 ms keeps the bar up for an hour while the menu is open. The current track's item is
 * checked by its id, which is the track index.
 */
class QualityClickListener implements View.OnClickListener {
    final KmkVideoController controller;
    final KmkMediaPlayerControl control;

    QualityClickListener(KmkVideoController controller, KmkMediaPlayerControl control) {
        this.controller = controller;
        this.control = control;
    }

    public void onClick(View v) {
        this.controller.showWithTimeout(3600000);
        this.controller.qualityMenu.getMenu().findItem(this.control.getSelectedTrack()).setChecked(true);
        this.controller.qualityMenu.show();
    }
}
