/*
 * Hides the controller bar when its inflated root view is clicked; initViews installs it.
 */
package com.jalsafen.videoplayer;

import android.view.View;

class HideClickListener implements View.OnClickListener {
    final KmkVideoController controller;

    HideClickListener(KmkVideoController controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        this.controller.hide();
    }
}
