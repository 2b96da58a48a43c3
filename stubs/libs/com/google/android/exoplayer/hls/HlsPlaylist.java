// Stand-in for ExoPlayer r1's HlsPlaylist (not served by any registry): a parsed HLS playlist, either a master playlist
// listing variants or a media playlist listing segments.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.MediaFormat;

import java.util.List;

public final class HlsPlaylist {
    public static final class Variant {
        public final String url;
        public final MediaFormat format;

        public Variant(String url, MediaFormat format) {
            this.url = url;
            this.format = format;
        }
    }

    public final String baseUri;
    /** The #EXT-X-STREAM-INF entries of a master playlist, in order; empty for a media playlist. */
    public final List<Variant> variants;
    /** The sum of a media playlist's #EXTINF durations. */
    public final long durationUs;
    /** A media playlist without #EXT-X-ENDLIST is a live one. */
    public final boolean live;

    public HlsPlaylist(String baseUri, List<Variant> variants, long durationUs, boolean live) {
        this.baseUri = baseUri;
        this.variants = variants;
        this.durationUs = durationUs;
        this.live = live;
    }

    public boolean isMaster() {
        return !variants.isEmpty();
    }
}
