// Stand-in for ExoPlayer r1's ExoPlaybackException (r1 is not served by any registry): a playback failure and its cause.
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
