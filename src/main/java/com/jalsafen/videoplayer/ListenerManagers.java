/*
 * Fans out video renderer events. The renderer reports to one ListenerManagers, players join
 * through addListener, and each of the four callbacks then calls every added listener in the order
 * they were added. Nothing here removes a listener.
 */
package com.jalsafen.videoplayer;

import android.media.MediaCodec;
import android.view.Surface;

import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video renderer's event listener: passes each event on to every listener added here, so whoever plays the
 * renderers can follow them.
 */
public class ListenerManagers implements MediaCodecVideoTrackRenderer.EventListener {
    /**
     * The copy-on-write list makes each loop run over a snapshot. A listener added during
     * delivery, even from another thread, causes no ConcurrentModificationException and only hears
     * later events.
     */
    private final List<MediaCodecVideoTrackRenderer.EventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * There is no duplicate check: a listener added twice receives every event twice.
     */
    public final void addListener(MediaCodecVideoTrackRenderer.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onDrawnToSurface(Surface surface) {
        for (MediaCodecVideoTrackRenderer.EventListener listener : listeners) {
            listener.onDrawnToSurface(surface);
        }
    }

    @Override
    public final void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        for (MediaCodecVideoTrackRenderer.EventListener listener : listeners) {
            listener.onDecoderInitializationError(e);
        }
    }

    @Override
    public final void onCryptoError(MediaCodec.CryptoException e) {
        for (MediaCodecVideoTrackRenderer.EventListener listener : listeners) {
            listener.onCryptoError(e);
        }
    }

    @Override
    public final void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
        for (MediaCodecVideoTrackRenderer.EventListener listener : listeners) {
            listener.onDecoderInitialized(decoderName, elapsedRealtimeMs, initializationDurationMs);
        }
    }
}
