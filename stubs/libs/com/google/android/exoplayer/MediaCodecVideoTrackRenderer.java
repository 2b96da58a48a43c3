// Stand-in for ExoPlayer r1's MediaCodecVideoTrackRenderer (not served by any registry): owns the stream's video tracks
// (the player selects among them) and reports the first frame when playback first starts; it draws nothing.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoTrackRenderer extends MediaCodecTrackRenderer {
    public interface EventListener extends MediaCodecTrackRenderer.EventListener {
        /** The stand-in has no surface and passes null. */
        void onDrawnToSurface(Surface surface);
    }

    private final Handler eventHandler;
    private final EventListener eventListener;
    private boolean drawn;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source, MediaCodecSelector mediaCodecSelector,
                                        Handler eventHandler, EventListener eventListener) {
        super(source);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    protected int getTrackCount() {
        return source.getTrackCount();
    }

    @Override
    protected MediaFormat getFormat(int track) {
        return source.getFormat(track);
    }

    @Override
    protected void selectTrack(int track) {
        source.selectTrack(track);
    }

    @Override
    protected void onStarted() {
        if (!drawn) {
            drawn = true;
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(() -> eventListener.onDrawnToSurface(null));
            }
        }
    }
}
