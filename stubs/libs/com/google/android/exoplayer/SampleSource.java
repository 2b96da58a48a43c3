// Stand-in for ExoPlayer r1's SampleSource (not served by any registry): where renderers get a stream's tracks and
// duration from.
package com.google.android.exoplayer;

import java.io.IOException;

public interface SampleSource {
    /** Loads what the source needs to know before playback; blocks, so it runs off the main thread. */
    void prepare() throws IOException;

    /** In microseconds; TrackRenderer.UNKNOWN_TIME_US for a live stream. */
    long getDurationUs();

    int getTrackCount();

    MediaFormat getFormat(int track);

    void selectTrack(int track);
}
