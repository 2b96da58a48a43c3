/*
 * Wraps PlentyModule.provideAnalisisIODataProvider behind Dagger's Factory interface for the
 * AnalisisDotIoReporter data-provider type. Each get() reads the Context from its provider and
 * hands it to the module. A null result is refused with a NullPointerException.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new data provider through the module.
 */
public final class PlentyModule_ProvideAnalisisIODataProviderFactory implements Factory<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> {
    private final PlentyModule module;
    private final Provider<Context> contextProvider;

    private PlentyModule_ProvideAnalisisIODataProviderFactory(PlentyModule module, Provider<Context> contextProvider) {
        // These checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AnalisisDotIoReporter.IAnalisisDotIoDataProvider get() {
        // The PlentyModule shown returns the result of a constructor call, so with that module
        // this null check cannot fail.
        return Preconditions.checkNotNull(
                module.provideAnalisisIODataProvider(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static Factory<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> create(PlentyModule module, Provider<Context> contextProvider) {
        return new PlentyModule_ProvideAnalisisIODataProviderFactory(module, contextProvider);
    }
}
