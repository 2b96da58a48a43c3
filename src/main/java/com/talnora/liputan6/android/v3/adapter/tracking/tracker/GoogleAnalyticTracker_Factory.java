/*
 * A Dagger-style factory that builds a GoogleAnalyticTracker from a Tracker provider and a Boolean
 * provider for the tracking flag.
 */
package com.talnora.liputan6.android.v3.adapter.tracking.tracker;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticTracker_Factory implements Factory {
    private final Provider<Tracker> tracker;
    private final Provider<Boolean> trackingEnabled;

    @Override
    public final Object get() {
        // Both providers are asked again on every get, so each call returns a new tracker. A null
        // Boolean would throw when it is unboxed to boolean.
        return new GoogleAnalyticTracker(tracker.get(), trackingEnabled.get());
    }

    private GoogleAnalyticTracker_Factory(Provider<Tracker> tracker, Provider<Boolean> trackingEnabled) {
        // These asserts run only when Java assertions are enabled.
        assert tracker != null;
        this.tracker = tracker;
        assert trackingEnabled != null;
        this.trackingEnabled = trackingEnabled;
    }

    public static Factory<GoogleAnalyticTracker> create(Provider<Tracker> tracker, Provider<Boolean> trackingEnabled) {
        return new GoogleAnalyticTracker_Factory(tracker, trackingEnabled);
    }
}
