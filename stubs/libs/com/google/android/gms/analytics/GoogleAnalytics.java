// Stand-in for Google Analytics v4's GoogleAnalytics (not served by any registry): makes the Trackers, which keep
// every hit they send in Tracker.SENT_HITS; nothing leaves the device.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** Hits are kept as they are sent, so none wait to be dispatched. */
    public void dispatchLocalHits() {
    }
}
