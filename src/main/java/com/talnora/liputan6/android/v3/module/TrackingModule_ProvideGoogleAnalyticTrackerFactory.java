/*
 * Supplies the Google Analytics Tracker by passing a Context from its provider to
 * TrackingModule.provideTracker.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideGoogleAnalyticTrackerFactory implements Factory<Tracker> {
    private final TrackingModule module;
    private final Provider<Context> contextProvider;

    /**
     * These null checks are asserts and apply only when assertions are enabled.
     */
    private TrackingModule_ProvideGoogleAnalyticTrackerFactory(TrackingModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Tracker get() {
        // Each get calls provideTracker again, so every request builds and configures a new
        // Tracker and dispatches locally stored hits. A null tracker throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideTracker(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Tracker> create(TrackingModule module, Provider<Context> contextProvider) {
        return new TrackingModule_ProvideGoogleAnalyticTrackerFactory(module, contextProvider);
    }
}
