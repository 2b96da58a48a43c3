// Stand-in for ExoPlayer r1's HlsChunkSource (not served by any registry): the tracks of one HLS stream and the one
// selected; preparing it loads the selected variant's media playlist to learn the duration (or that the stream is live).
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Unlike the library class, which downloads segments and switches variants by measured bandwidth,
 * this stub fetches no segments and ignores its bandwidth meter and timestamp adjuster provider.
 */
public class HlsChunkSource {
    private final DefaultUriDataSource dataSource;
    private final HlsPlaylist playlist;
    private final List<HlsPlaylist.Variant> tracks;
    private volatile int selectedTrack;
    private volatile long durationUs = TrackRenderer.UNKNOWN_TIME_US;

    public HlsChunkSource(DefaultUriDataSource dataSource, String playlistUrl, HlsPlaylist playlist,
                          DefaultHlsTrackSelector trackSelector, DefaultBandwidthMeter bandwidthMeter,
                          PtsTimestampAdjusterProvider timestampAdjusterProvider) {
        this.dataSource = dataSource;
        this.playlist = playlist;
        this.tracks = trackSelector.selectTracks(playlistUrl, playlist);
    }

    void prepare() throws IOException {
        HlsPlaylist media = playlist;
        if (playlist.isMaster()) {
            String url = tracks.get(selectedTrack).url;
            try (InputStream in = dataSource.open(url)) {
                media = new HlsPlaylistParser().parse(url, in);
            }
        }
        durationUs = media.live ? TrackRenderer.UNKNOWN_TIME_US : media.durationUs;
    }

    long getDurationUs() {
        return durationUs;
    }

    int getTrackCount() {
        return tracks.size();
    }

    MediaFormat getTrackFormat(int track) {
        return tracks.get(track).format;
    }

    void selectTrack(int track) {
        if (track < 0 || track >= tracks.size()) {
            throw new IndexOutOfBoundsException("No track " + track);
        }
        selectedTrack = track;
    }
}
