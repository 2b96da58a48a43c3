// Stand-in for ExoPlayer r1's MediaCodecSelector (not served by any registry): which decoder a renderer would use; the
// stand-in renderers decode nothing, so only DEFAULT exists.
package com.google.android.exoplayer;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
