/*
 * Dagger factory that yields a RegisterApiAdapter on every get by passing its provider's
 * PublishingService to AdapterModule.provideRegisterApiAdapter. Callers obtain one through the
 * static create method.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideRegisterApiAdapterFactory
        implements Factory<RegisterApiAdapter> {

    private final AdapterModule module;
    private final Provider<PublishingService> serviceProvider;

    @Override
    public RegisterApiAdapter get() {
        // Requests a service on each call and converts a null module result into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRegisterApiAdapter(serviceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideRegisterApiAdapterFactory(
            AdapterModule module,
            Provider<PublishingService> serviceProvider) {
        // These checks are active only with assertions enabled; otherwise a null provider is
        // stored and only fails when get calls it.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<RegisterApiAdapter> create(
            AdapterModule module,
            Provider<PublishingService> serviceProvider) {
        return new AdapterModule_ProvideRegisterApiAdapterFactory(module, serviceProvider);
    }
}
