/*
 * Fetches an HLS playlist from a URL once and delivers the result on the main looper. When the
 * playlist arrives, it builds a video renderer and an audio renderer that read from one shared
 * sample source and hands both to the caller's callback. If loading fails, the IOException goes to
 * callback.onError and no renderers are built.
 */
package com.jalsafen.videoplayer;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

public class HlsFactoryImpl implements PlayerFactory {
    @Override
    public final void loadPlaylist(final Context context, final String url, final PlayerFactory.LoaderCallback callback) {
        // The same user agent string is used here and for the segment data source below.
        ManifestFetcher<HlsPlaylist> playlistLoader = new ManifestFetcher<>(url, new DefaultUriDataSource(context, "sampleapp/exoPlayer"), new HlsPlaylistParser());
        playlistLoader.singleLoad(Looper.getMainLooper(), new ManifestFetcher.ManifestCallback<HlsPlaylist>() {
            @Override
            public final void onSingleManifest(HlsPlaylist playlist) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator());
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();

                // Index 0 holds the video renderer and index 1 the audio renderer. The callback
                // receives the array in this order.
                final TrackRenderer[] renderers = new TrackRenderer[2];

                // The same listener object is given to the video renderer and to the callback, so
                // the caller sees video renderer events through what it receives.
                ListenerManagers listenerManagers = new ListenerManagers();
                // This data source reports its transfers to the bandwidth meter, which the chunk
                // source also reads when it picks among playlist variants.
                DefaultUriDataSource dataSource = new DefaultUriDataSource(context, bandwidthMeter, "sampleapp/exoPlayer");
                // Segment requests are resolved against the playlist URL. The shared timestamp
                // adjuster provider keeps sample timing consistent across the chunks it loads.
                HlsChunkSource chunkSource = new HlsChunkSource(dataSource, url, playlist, DefaultHlsTrackSelector.newDefaultInstance(context), bandwidthMeter, timestampAdjusterProvider);
                // Both renderers pull from this single sample source, which buffers through the
                // load control's allocator.
                HlsSampleSource sampleSource = new HlsSampleSource(chunkSource, loadControl, mainHandler, new HlsSampleSource.EventListener() {
                    // sample source events are not handled
                });

                renderers[0] = new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT, mainHandler, listenerManagers);
                // Audio decoder events are received here but ignored. Only video renderer events
                // reach the caller.
                renderers[1] = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT, mainHandler, new MediaCodecAudioTrackRenderer.EventListener() {
                    @Override
                    public final void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
                    }

                    @Override
                    public final void onCryptoError(MediaCodec.CryptoException e) {
                    }

                    @Override
                    public final void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
                    }
                }, AudioCapabilities.getCapabilities(context));
                // This runs on the main looper thread, because the fetch was started with the main
                // looper.
                callback.onLoaded(renderers, listenerManagers);
            }

            @Override
            public final void onSingleManifestError(IOException e) {
                callback.onError(e);
            }
        });
    }
}
