/*
 * Dagger factory that produces a CategoryApiAdapter on each get call. It pulls a PublishingService
 * and a CategoryConverter from their providers and passes them to
 * AdapterModule.provideCategoryApiAdapter. Instances come only from the static create method,
 * because the constructor is private.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapter;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCategoryApiAdapterFactory
        implements Factory<CategoryApiAdapter> {

    private final AdapterModule module;
    private final Provider<PublishingService> serviceProvider;
    private final Provider<CategoryConverter> converterProvider;

    @Override
    public CategoryApiAdapter get() {
        // Both providers are asked for a fresh value on every call, service first. A null result
        // from the module method throws a NullPointerException with this message instead of
        // entering the graph.
        return Preconditions.checkNotNull(
                module.provideCategoryApiAdapter(serviceProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideCategoryApiAdapterFactory(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<CategoryConverter> converterProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, inside get.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
    }

    public static Factory<CategoryApiAdapter> create(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<CategoryConverter> converterProvider) {
        return new AdapterModule_ProvideCategoryApiAdapterFactory(module, serviceProvider, converterProvider);
    }
}
