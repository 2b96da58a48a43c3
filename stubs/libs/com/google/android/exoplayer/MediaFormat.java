// Stand-in for ExoPlayer r1's MediaFormat (not served by any registry): describes one track a renderer can play.
package com.google.android.exoplayer;

public final class MediaFormat {
    /** The variant's NAME in the playlist, else its position there. */
    public final String trackId;
    public final String mimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    /** True for the track that switches between all variants by itself. */
    public final boolean adaptive;

    public MediaFormat(String trackId, String mimeType, int bitrate, int width, int height, boolean adaptive) {
        this.trackId = trackId;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.adaptive = adaptive;
    }

    @Override
    public String toString() {
        return "MediaFormat(" + trackId + ", " + mimeType + ", " + bitrate + ", " + width + "x" + height
                + (adaptive ? ", adaptive)" : ")");
    }
}
