package com.talnora.liputan6.android.events;

public class BusEvents$OnNetworkConnectivityStateChanged {
    /**
     * Defaults to false, so an event posted without setConnected reports offline.
     */
    private boolean connected;

    public final boolean isConnected() {
        return this.connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }


    public BusEvents$OnNetworkConnectivityStateChanged() {
    }
}
