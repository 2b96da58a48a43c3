/*
 * Applies a quality choice from the popup. The item id is the track index, so it goes straight to
 * selectTrack, and the button icon is then looked up by the track the player reports as selected.
 */
package com.jalsafen.videoplayer;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final KmkVideoController controller;
    final KmkMediaPlayerControl control;
    final int[] qualities;

    MenuItemClickListener(KmkVideoController controller, KmkMediaPlayerControl control, int[] iconIDs) {
        this.controller = controller;
        this.control = control;
        this.qualities = iconIDs;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.control.selectTrack(item.getItemId());
        this.controller.qualityButton.setImageResource(this.qualities[this.control.getSelectedTrack()]);
        // Resets the hide timer to 3 s, replacing the hour-long timeout set when the menu was
        // opened.
        this.controller.showDefault();
        // Returning true consumes the click.
        return true;
    }
}
