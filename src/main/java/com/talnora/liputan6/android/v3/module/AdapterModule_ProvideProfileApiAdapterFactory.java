/*
 * Dagger factory for ProfileApiAdapter that draws three dependencies per get call: a
 * PublishingService, a ProfileConverter and an AuthenticationConverter. It forwards them, in that
 * order, to AdapterModule.provideProfileApiAdapter. Only the static create method can construct
 * it, because the constructor is private.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapter;
import com.talnora.liputan6.android.v3.converter.response.AuthenticationConverter;
import com.talnora.liputan6.android.v3.converter.response.ProfileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideProfileApiAdapterFactory
        implements Factory<ProfileApiAdapter> {

    private final AdapterModule module;
    private final Provider<PublishingService> serviceProvider;
    private final Provider<ProfileConverter> profileConverterProvider;
    private final Provider<AuthenticationConverter> authenticationConverterProvider;

    @Override
    public ProfileApiAdapter get() {
        // The three providers are read left to right on every call. Preconditions.checkNotNull
        // throws NullPointerException with this message if the module returns null, so a null
        // adapter never reaches an injection point.
        return Preconditions.checkNotNull(
                module.provideProfileApiAdapter(serviceProvider.get(), profileConverterProvider.get(),
                        authenticationConverterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideProfileApiAdapterFactory(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<ProfileConverter> profileConverterProvider,
            Provider<AuthenticationConverter> authenticationConverterProvider) {
        // Each argument is checked only when the JVM runs with assertions enabled; otherwise a
        // null provider is kept and fails at the first get.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert profileConverterProvider != null;
        this.profileConverterProvider = profileConverterProvider;
        assert authenticationConverterProvider != null;
        this.authenticationConverterProvider = authenticationConverterProvider;
    }

    public static Factory<ProfileApiAdapter> create(
            AdapterModule module,
            Provider<PublishingService> serviceProvider,
            Provider<ProfileConverter> profileConverterProvider,
            Provider<AuthenticationConverter> authenticationConverterProvider) {
        // The argument order must match the constructor: service, profile converter, then
        // authentication converter. The two converter types differ, so a swap here would not
        // compile.
        return new AdapterModule_ProvideProfileApiAdapterFactory(module, serviceProvider, profileConverterProvider,
                authenticationConverterProvider);
    }
}
