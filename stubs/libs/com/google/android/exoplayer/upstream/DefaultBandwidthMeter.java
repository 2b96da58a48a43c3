// Stand-in for ExoPlayer r1's DefaultBandwidthMeter (not served by any registry): shared by the data sources of one
// stream; the stand-in measures nothing.
package com.google.android.exoplayer.upstream;

public final class DefaultBandwidthMeter {
    public DefaultBandwidthMeter() {
    }
}
