/*
 * Reads the device's active connection type and the mobile operator code from Android system
 * services and returns them as short strings for reporting. Both static methods return an empty
 * string for a null context, and they return the caught exception's text instead of throwing.
 */
package com.jalsafen.reporting.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class AndroidUtil {
    /**
     * Maps the active network to "wifi" for Wi-Fi and "data" for mobile, and to an empty string
     * when there is no active network or it is of another type.
     */
    public static String getNetworkType(Context context) {
        String networkType;
        if (context == null) {
            networkType = "";
        } else {
            try {
                final ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo info = mConnectivity.getActiveNetworkInfo();
                if (info == null) {
                    networkType = "";
                } else {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        networkType = "wifi";
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        networkType = "data";
                    } else {
                        networkType = "";
                    }
                }
            } catch (Throwable e) {
                // Any failure, such as a missing system service, becomes the returned value
                // instead of propagating to the caller.
                networkType = e.toString();
            }
        }

        return networkType;
    }

    public static String getMobileNetworkCode(Context c) {
        String networkCode;
        if (c == null) {
            networkCode = "";
        } else {
            try {
                String networkOperator;
                final TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                networkOperator = telephonyManager.getNetworkOperator();
                if (networkOperator == null || networkOperator.isEmpty()) {
                    networkOperator = "";
                } else {
                    try {
                        // Drops the first three characters, so "310260" gives "260". A string of
                        // exactly three characters gives an empty result, and a shorter one throws
                        // and is kept whole.
                        networkOperator = networkOperator.substring(3);
                    } catch (IndexOutOfBoundsException exception) {
                        // keep the whole operator code when it is too short
                    }
                }
                networkCode = networkOperator;
            } catch (Throwable e) {
                networkCode = e.toString();
            }
        }

        return networkCode;
    }
}
