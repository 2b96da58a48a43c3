// Stand-in for ExoPlayer r1's MediaCodecTrackRenderer (not served by any registry): a renderer reading one SampleSource.
package com.google.android.exoplayer;

import android.media.MediaCodec;

import java.io.IOException;

/**
 * Unlike the library's MediaCodec decoder, this stub decodes nothing: it only prepares its source
 * and never calls its EventListener.
 */
public abstract class MediaCodecTrackRenderer extends TrackRenderer {
    public interface EventListener {
        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs);
    }

    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    protected final SampleSource source;

    protected MediaCodecTrackRenderer(SampleSource source) {
        this.source = source;
    }

    @Override
    protected void prepare() throws IOException {
        source.prepare();
    }

    @Override
    protected long getDurationUs() {
        return source.getDurationUs();
    }
}
