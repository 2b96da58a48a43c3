// Stand-in for ExoPlayer r1's DefaultHlsTrackSelector (not served by any registry): decides the tracks a stream
// offers: for a master playlist with several variants an adaptive track first, then each variant.
package com.google.android.exoplayer.hls;

import android.content.Context;

import com.google.android.exoplayer.MediaFormat;

import java.util.ArrayList;
import java.util.List;

public final class DefaultHlsTrackSelector {
    private DefaultHlsTrackSelector() {
    }

    public static DefaultHlsTrackSelector newDefaultInstance(Context context) {
        return new DefaultHlsTrackSelector();
    }

    /** The adaptive track plays from the first variant; a media playlist is one track of its own. */
    List<HlsPlaylist.Variant> selectTracks(String playlistUrl, HlsPlaylist playlist) {
        List<HlsPlaylist.Variant> tracks = new ArrayList<>();
        if (!playlist.isMaster()) {
            tracks.add(new HlsPlaylist.Variant(playlistUrl, new MediaFormat("0", HlsPlaylistParser.MIME_TYPE, -1, -1, -1, false)));
            return tracks;
        }
        if (playlist.variants.size() > 1) {
            int maxBitrate = -1;
            for (HlsPlaylist.Variant variant : playlist.variants) {
                maxBitrate = Math.max(maxBitrate, variant.format.bitrate);
            }
            MediaFormat adaptive = new MediaFormat("auto", HlsPlaylistParser.MIME_TYPE, maxBitrate, -1, -1, true);
            tracks.add(new HlsPlaylist.Variant(playlist.variants.get(0).url, adaptive));
        }
        tracks.addAll(playlist.variants);
        return tracks;
    }
}
