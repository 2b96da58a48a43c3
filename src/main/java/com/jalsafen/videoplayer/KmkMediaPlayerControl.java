/*
 * Adds track listing, selection and querying to the standard Android media player control, with
 * tracks described by ExoPlayer media formats.
 */
package com.jalsafen.videoplayer;

import android.widget.MediaController;

import com.google.android.exoplayer.MediaFormat;

import java.util.List;

/**
 * An extension to MediaController.MediaPlayerControl
 */
public interface KmkMediaPlayerControl extends MediaController.MediaPlayerControl {

    List<MediaFormat> getTrackFormats();

    void selectTrack(int position);

    int getSelectedTrack();
}
