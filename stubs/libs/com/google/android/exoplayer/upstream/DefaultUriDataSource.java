// Stand-in for ExoPlayer r1's DefaultUriDataSource (not served by any registry): opens http(s) and file URLs, sending
// the given user agent.
package com.google.android.exoplayer.upstream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultUriDataSource {
    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
        this.userAgent = userAgent;
    }

    /** Blocks; a response code outside 2xx fails. */
    public InputStream open(String uri) throws IOException {
        URLConnection connection = new URL(uri).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("Response code " + code + " for " + uri);
            }
        }
        return connection.getInputStream();
    }
}
