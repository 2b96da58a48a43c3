// Stand-in for ExoPlayer r1's PtsTimestampAdjusterProvider (not served by any registry): aligns segment timestamps
// across variants; the stand-in reads no segments, so it holds nothing.
package com.google.android.exoplayer.hls;

public final class PtsTimestampAdjusterProvider {
    public PtsTimestampAdjusterProvider() {
    }
}
