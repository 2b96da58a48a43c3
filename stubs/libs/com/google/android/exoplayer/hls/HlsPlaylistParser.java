// Stand-in for ExoPlayer r1's HlsPlaylistParser (not served by any registry): reads the #EXT-X-STREAM-INF variants
// (BANDWIDTH, RESOLUTION, NAME) of a master playlist, or the #EXTINF durations and #EXT-X-ENDLIST of a media playlist.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the library parser, which returns separate master and media playlist types and also reads
 * tags such as #EXT-X-MEDIA, #EXT-X-KEY, #EXT-X-MEDIA-SEQUENCE and CODECS, this stub builds one
 * HlsPlaylist and ignores every other tag.
 */
public final class HlsPlaylistParser implements UriLoadable.Parser<HlsPlaylist> {
    static final String MIME_TYPE = "application/x-mpegURL";
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String line = reader.readLine();
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new IOException("Not an HLS playlist: " + connectionUrl);
        }
        List<HlsPlaylist.Variant> variants = new ArrayList<>();
        Map<String, String> streamInf = null;
        long durationUs = 0;
        boolean ended = false;
        try {
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    streamInf = attributes(line.substring("#EXT-X-STREAM-INF:".length()));
                } else if (line.startsWith("#EXTINF:")) {
                    String duration = line.substring("#EXTINF:".length()).split(",")[0];
                    // Only the sum is kept; the library also records each segment with its url and
                    // start time, which this stub drops.
                    durationUs += (long) (Double.parseDouble(duration) * 1000000);
                } else if (line.equals("#EXT-X-ENDLIST")) {
                    ended = true;
                } else if (streamInf != null && !line.isEmpty() && !line.startsWith("#")) {
                    variants.add(new HlsPlaylist.Variant(resolve(connectionUrl, line), format(variants.size(), streamInf)));
                    streamInf = null;
                }
            }
        } catch (RuntimeException e) {
            throw new IOException("Malformed HLS playlist: " + connectionUrl, e);
        }
        return new HlsPlaylist(connectionUrl, variants, durationUs, !ended);
    }

    private static Map<String, String> attributes(String list) {
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(list);
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
        }
        return attributes;
    }

    private static MediaFormat format(int index, Map<String, String> streamInf) {
        String name = streamInf.get("NAME");
        String bandwidth = streamInf.get("BANDWIDTH");
        String[] resolution = streamInf.containsKey("RESOLUTION") ? streamInf.get("RESOLUTION").split("x") : null;
        return new MediaFormat(name != null ? name : Integer.toString(index), MIME_TYPE,
                bandwidth != null ? Integer.parseInt(bandwidth) : -1,
                resolution != null ? Integer.parseInt(resolution[0]) : -1,
                resolution != null ? Integer.parseInt(resolution[1]) : -1, false);
    }

    private static String resolve(String base, String uri) {
        try {
            return new URL(new URL(base), uri).toString();
        } catch (MalformedURLException e) {
            return uri;
        }
    }
}
