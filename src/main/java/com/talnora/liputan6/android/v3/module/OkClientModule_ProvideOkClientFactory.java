/*
 * Wraps OkClientModule.provideOkClient behind Dagger's Factory interface. On each get() it asks
 * the Context provider and the reporter data-provider provider for their objects and passes both
 * to the module. A null client is rejected with a NullPointerException.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.OkClient;

/**
 * Each get() builds a new OkClient from the context and the data provider.
 */
public final class OkClientModule_ProvideOkClientFactory implements Factory<OkClient> {
    private final OkClientModule module;
    private final Provider<Context> contextProvider;
    /**
     * Source of the AnalisisDotIoReporter data provider, which get() passes to the module together
     * with the Context.
     */
    private final Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> dataProviderProvider;

    private OkClientModule_ProvideOkClientFactory(OkClientModule module, Provider<Context> contextProvider, Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> dataProviderProvider) {
        // These asserts run only when assertions are enabled. Otherwise the given values are
        // stored unchecked.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataProviderProvider != null;
        this.dataProviderProvider = dataProviderProvider;
    }

    @Override
    public final OkClient get() {
        // Both providers are asked again on every call, Context first.
        return Preconditions.checkNotNull(
                module.provideOkClient(contextProvider.get(), dataProviderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Public entry point. The constructor is private.
     */
    public static Factory<OkClient> create(OkClientModule module, Provider<Context> contextProvider, Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> dataProviderProvider) {
        return new OkClientModule_ProvideOkClientFactory(module, contextProvider, dataProviderProvider);
    }
}
