/*
 * Extends the controller's event listener with callbacks for preparation, position in
 * milliseconds, errors, first render and playback end.
 */
package com.jalsafen.videoplayer;

import com.google.android.exoplayer.ExoPlaybackException;

public interface KmkExoListener extends KmkVideoController.EventListener {
    void onPrepared();

    void onPositionChanged(long l_ms);

    void onPlaybackError(ExoPlaybackException e);

    void onLoadError(Throwable t);

    void onRenderingStarted();

    void onPlaybackEnded();
}
