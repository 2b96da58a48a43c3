// Stand-in for ExoPlayer r1's AudioCapabilities (not served by any registry): what audio the device outputs.
package com.google.android.exoplayer.audio;

import android.content.Context;

public final class AudioCapabilities {
    private AudioCapabilities() {
    }

    public static AudioCapabilities getCapabilities(Context context) {
        return new AudioCapabilities();
    }
}
