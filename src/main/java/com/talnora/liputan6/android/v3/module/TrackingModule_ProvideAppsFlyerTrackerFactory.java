/*
 * Produces an AppsFlyerTracker by pulling a Context and an enabled Boolean from their providers
 * and handing both to TrackingModule.provideAppsFlyerTracker.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideAppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
    private final TrackingModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Boolean> enabledProvider;

    /**
     * The three arguments are guarded by asserts, which run only when assertions are enabled.
     */
    private TrackingModule_ProvideAppsFlyerTrackerFactory(TrackingModule module, Provider<Context> contextProvider, Provider<Boolean> enabledProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enabledProvider != null;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final AppsFlyerTracker get() {
        // Both providers are called on every get. booleanValue unboxes the flag, so a null Boolean
        // would throw NullPointerException before the module runs. A null tracker from the module
        // is rejected by checkNotNull.
        return Preconditions.checkNotNull(
                module.provideAppsFlyerTracker(contextProvider.get(), enabledProvider.get().booleanValue()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppsFlyerTracker> create(TrackingModule module, Provider<Context> contextProvider, Provider<Boolean> enabledProvider) {
        return new TrackingModule_ProvideAppsFlyerTrackerFactory(module, contextProvider, enabledProvider);
    }
}
