// Stand-in for ExoPlayer r1's TrackRenderer (not served by any registry): one of the parts the player drives. This
// stand-in decodes nothing: a renderer only reports its source's tracks and duration and hears when playback starts.
package com.google.android.exoplayer;

import java.io.IOException;

public abstract class TrackRenderer {
    public static final long UNKNOWN_TIME_US = -1;

    protected abstract void prepare() throws IOException;

    protected long getDurationUs() {
        return UNKNOWN_TIME_US;
    }

    protected int getTrackCount() {
        return 0;
    }

    protected MediaFormat getFormat(int track) {
        throw new IndexOutOfBoundsException("No track " + track);
    }

    protected void selectTrack(int track) {
    }

    /** Called on the player's thread each time the position starts advancing. */
    protected void onStarted() {
    }
}
