/*
 * Wraps TrackingModule.provideGoogleAnalyticsManager as a Factory so the graph can request a
 * GoogleAnalyticsManager.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.analytics.GoogleAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideGoogleAnalyticsManagerFactory implements Factory<GoogleAnalyticsManager> {
    private final TrackingModule module;

    private TrackingModule_ProvideGoogleAnalyticsManagerFactory(TrackingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final GoogleAnalyticsManager get() {
        // A new manager is built on every get. Keeping one per component, as the @Singleton on the
        // module method asks, is left to whatever holds this factory.
        return Preconditions.checkNotNull(
                module.provideGoogleAnalyticsManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GoogleAnalyticsManager> create(TrackingModule module) {
        return new TrackingModule_ProvideGoogleAnalyticsManagerFactory(module);
    }
}
