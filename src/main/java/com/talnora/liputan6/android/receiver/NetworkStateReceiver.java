/*
 * Broadcast receiver that checks connectivity through NetworkUtils on each broadcast and posts an
 * OnNetworkConnectivityStateChanged event on the default EventBus only when the result differs
 * from the last one seen.
 */
package com.talnora.liputan6.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.NetworkUtils;
import com.talnora.liputan6.android.events.BusEvents;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Static, so the last state is shared by every instance; it is null before the first
     * broadcast, which therefore always posts.
     */
    private static Boolean lastConnected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isNetworkConnected(PublishingApp.getInstance());

        // only post when the connectivity state actually changed
        if (lastConnected == null || lastConnected != connected) {
            lastConnected = connected;

            BusEvents.OnNetworkConnectivityStateChanged event = new BusEvents.OnNetworkConnectivityStateChanged();
            event.setConnected(connected);
            EventBus.getDefault().post(event);
        }
    }
}
