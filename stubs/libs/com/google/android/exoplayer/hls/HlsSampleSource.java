// Stand-in for ExoPlayer r1's HlsSampleSource (not served by any registry): the sample source the video and audio
// renderers of one HLS stream share; it prepares its chunk source once.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.SampleSource;

import java.io.IOException;

public final class HlsSampleSource implements SampleSource {
    public interface EventListener {
    }

    private final HlsChunkSource chunkSource;
    private boolean prepared;

    public HlsSampleSource(HlsChunkSource chunkSource, DefaultLoadControl loadControl, Handler eventHandler,
                           EventListener eventListener) {
        this.chunkSource = chunkSource;
    }

    @Override
    public synchronized void prepare() throws IOException {
        if (!prepared) {
            chunkSource.prepare();
            prepared = true;
        }
    }

    @Override
    public long getDurationUs() {
        return chunkSource.getDurationUs();
    }

    @Override
    public int getTrackCount() {
        return chunkSource.getTrackCount();
    }

    @Override
    public MediaFormat getFormat(int track) {
        return chunkSource.getTrackFormat(track);
    }

    @Override
    public void selectTrack(int track) {
        chunkSource.selectTrack(track);
    }
}
