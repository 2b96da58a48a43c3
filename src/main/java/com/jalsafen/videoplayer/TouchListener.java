/*
 * Forwards touches on the anchor parent to the controller's onTouchEvent, which shows the bar for
 * 3 s and consumes the event.
 */
package com.jalsafen.videoplayer;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final KmkVideoController controller;

    TouchListener(KmkVideoController controller) {
        this.controller = controller;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return this.controller.onTouchEvent(event);
    }
}
