/*
 * Exposes the module's tracking flag as a boxed Boolean Factory.
 */
package com.talnora.liputan6.android.v3.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvideTrackingEnabledFactory implements Factory<Boolean> {
    private final TrackingModule module;

    private TrackingModule_ProvideTrackingEnabledFactory(TrackingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final Boolean get() {
        // Boolean.valueOf boxes the primitive so it fits Factory<Boolean>. The result is never
        // null, so this check cannot fail, and because the module returns true, every get yields
        // Boolean.TRUE.
        return Preconditions.checkNotNull(
                Boolean.valueOf(module.provideTrackingEnabled()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(TrackingModule module) {
        return new TrackingModule_ProvideTrackingEnabledFactory(module);
    }
}
