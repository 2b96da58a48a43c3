// Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer (not served by any registry): the audio part of the player;
// the stand-in plays no sound.
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioCapabilities;

public class MediaCodecAudioTrackRenderer extends MediaCodecTrackRenderer {
    public interface EventListener extends MediaCodecTrackRenderer.EventListener {
    }

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector, Handler eventHandler,
                                        EventListener eventListener, AudioCapabilities audioCapabilities) {
        super(source);
    }
}
