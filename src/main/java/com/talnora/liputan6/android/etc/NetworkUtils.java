/*
 * Reports whether the device currently has a connected network, using the system
 * ConnectivityManager.
 */
package com.talnora.liputan6.android.etc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network yields false instead of throwing.
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
