/*
 * Blocks the calling thread until the service's root request emits its first value and returns it,
 * or returns an empty string on any error or empty result.
 */
package com.jalsafen.reporting.util;

import com.jalsafen.reporting.service.WhatIsMyIPAddress;

import rx.observables.BlockingObservable;

public class NetworkUtil {
    public static String fetchPublicIp(WhatIsMyIPAddress whatIsMyIPAddress) {
        String address;
        try {
            BlockingObservable<String> blockingObservable = BlockingObservable.from(whatIsMyIPAddress.getRoot());
            address = blockingObservable.first();
        } catch (Throwable e) {
            address = "";
        }
        return address;
    }
}
