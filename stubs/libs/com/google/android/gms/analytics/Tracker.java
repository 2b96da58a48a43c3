// Stand-in for Google Analytics v4's Tracker (not served by any registry): each hit sent, merged with the tracker's
// own fields (tracking id &tid, app name &an, screen name &cd), is appended to SENT_HITS for a run to read back.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public static final List<Map<String, String>> SENT_HITS = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final Map<String, String> fields = new HashMap<>();
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public synchronized void set(String key, String value) {
        fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAppName(String appName) {
        set("&an", appName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /** Uncaught exceptions are sent as exception hits before the previous handler gets them. */
    public void enableExceptionReporting(boolean enable) {
        if (enable) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                Map<String, String> hit = new HashMap<>();
                hit.put("&t", "exception");
                hit.put("&exd", e.toString());
                hit.put("&exf", "1");
                send(hit);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (this) {
            hit = new HashMap<>(fields);
        }
        hit.putAll(params);
        SENT_HITS.add(hit);
    }
}
