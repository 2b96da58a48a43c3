/*
 * Wraps ServiceModule.providePublishingService behind Dagger's Factory interface. Each get() takes
 * an OkClient and the version code from their providers and passes them to the module together
 * with the user-token Provider object. The resulting Retrofit service is then checked for null.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.OkClient;

/**
 * Each get() builds a new PublishingService. The version code is unboxed at once; the token
 * provider is passed as it is, so the module reads the token when a request is made.
 */
public final class ServiceModule_ProvidePublishingServiceFactory implements Factory<PublishingService> {
    private final ServiceModule module;
    private final Provider<OkClient> okClientProvider;
    private final Provider<Integer> versionCodeProvider;
    /**
     * This class never calls get() on this provider. It only hands the provider on to the module.
     */
    private final Provider<String> userTokenProvider;

    private ServiceModule_ProvidePublishingServiceFactory(ServiceModule module, Provider<OkClient> okClientProvider, Provider<Integer> versionCodeProvider, Provider<String> userTokenProvider) {
        // These checks run only when assertions are enabled. When assertions are off, a null
        // provider fails at its first use in get().
        assert module != null;
        this.module = module;
        assert okClientProvider != null;
        this.okClientProvider = okClientProvider;
        assert versionCodeProvider != null;
        this.versionCodeProvider = versionCodeProvider;
        assert userTokenProvider != null;
        this.userTokenProvider = userTokenProvider;
    }

    @Override
    public final PublishingService get() {
        // The arguments follow the module's signature: the client, the unboxed version code, then
        // the token provider. A null Integer from the version-code provider throws
        // NullPointerException at intValue().
        return Preconditions.checkNotNull(
                module.providePublishingService(okClientProvider.get(), versionCodeProvider.get().intValue(), userTokenProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only way to obtain an instance, because the constructor is private.
     */
    public static Factory<PublishingService> create(ServiceModule module, Provider<OkClient> okClientProvider, Provider<Integer> versionCodeProvider, Provider<String> userTokenProvider) {
        return new ServiceModule_ProvidePublishingServiceFactory(module, okClientProvider, versionCodeProvider, userTokenProvider);
    }
}
