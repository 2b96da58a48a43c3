// Stand-in for ExoPlayer r1's ManifestFetcher (not served by any registry): loads and parses a manifest (an HLS
// playlist here) on a background thread and hands the result to a callback on the given looper.
package com.google.android.exoplayer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.IOException;
import java.io.InputStream;

public class ManifestFetcher<T> {
    public interface ManifestCallback<T> {
        void onSingleManifest(T manifest);

        void onSingleManifestError(IOException e);
    }

    private final String manifestUri;
    private final DefaultUriDataSource uriDataSource;
    private final UriLoadable.Parser<T> parser;

    public ManifestFetcher(String manifestUri, DefaultUriDataSource uriDataSource, UriLoadable.Parser<T> parser) {
        this.manifestUri = manifestUri;
        this.uriDataSource = uriDataSource;
        this.parser = parser;
    }

    public void singleLoad(Looper callbackLooper, final ManifestCallback<T> callback) {
        final Handler handler = new Handler(callbackLooper);
        new Thread(() -> {
            try (InputStream in = uriDataSource.open(manifestUri)) {
                final T manifest = parser.parse(manifestUri, in);
                handler.post(() -> callback.onSingleManifest(manifest));
            } catch (IOException | RuntimeException e) {
                final IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                handler.post(() -> callback.onSingleManifestError(error));
            }
        }, "ManifestFetcher").start();
    }
}
