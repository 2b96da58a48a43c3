/*
 * Wraps ServiceModule.provideVidioService behind Dagger's Factory interface. It needs only the
 * module, because that binding takes no dependencies. A null service is rejected with a
 * NullPointerException.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.VidioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's plain VidioService; every get() calls provideVidioService again.
 */
public final class ServiceModule_ProvideVidioServiceFactory implements Factory<VidioService> {
    private final ServiceModule module;

    private ServiceModule_ProvideVidioServiceFactory(ServiceModule module) {
        assert module != null;
        // This check runs only when assertions are enabled.
        this.module = module;
    }

    @Override
    public final VidioService get() {
        // This factory calls only provideVidioService. The "vidioServiceWithAuth" binding comes
        // from a different module method.
        return Preconditions.checkNotNull(
                module.provideVidioService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the entry point.
     */
    public static Factory<VidioService> create(ServiceModule module) {
        return new ServiceModule_ProvideVidioServiceFactory(module);
    }
}
