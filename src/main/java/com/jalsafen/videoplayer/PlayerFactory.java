package com.jalsafen.videoplayer;

import android.content.Context;

import com.google.android.exoplayer.TrackRenderer;

import java.io.IOException;

/**
 * Builds the renderers that play a stream URL. The callback runs on the main thread.
 */
public interface PlayerFactory {
    void loadPlaylist(Context context, String url, LoaderCallback callback);

    interface LoaderCallback {
        /**
         * The video renderer reports its events to listenerManagers.
         */
        void onLoaded(TrackRenderer[] renderers, ListenerManagers listenerManagers);

        void onError(IOException e);
    }
}
