// Stand-in for Play services' GoogleApiClient (not served by any registry): connecting always succeeds, on the main
// thread's next turn; a client built with enableAutoManage connects by itself.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private boolean connecting;
    private boolean connected;

    private GoogleApiClient() {
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        if (!connecting && !connected) {
            connecting = true;
            handler.post(() -> {
                connecting = false;
                connected = true;
                for (ConnectionCallbacks callback : callbacks) {
                    callback.onConnected(null);
                }
            });
        }
    }

    /** A callback registered on a connected client hears onConnected at once (on the main thread's next turn). */
    public void registerConnectionCallbacks(final ConnectionCallbacks callback) {
        callbacks.add(callback);
        if (connected) {
            handler.post(() -> callback.onConnected(null));
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.remove(callback);
    }

    public static final class Builder {
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManage = true;
            return this;
        }

        /**
         * The API and its options are ignored.
         */
        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        /**
         * The SDK ties an auto-managed client to the activity's start and stop and reports
         * failures to the listener; here build connects once, never disconnects, and never calls
         * the listener.
         */
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient();
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
