/*
 * Supplies the authenticated VidioService by delegating to
 * ServiceModule.provideVidioServiceWithAuth and exposing it as a Factory for the dependency graph.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.VidioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideVidioServiceWithAuthFactory implements Factory<VidioService> {
    private final ServiceModule module;

    private ServiceModule_ProvideVidioServiceWithAuthFactory(ServiceModule module) {
        // This null check is an assert, so it runs only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public final VidioService get() {
        // The module is called again on each get; a null result throws NullPointerException with
        // this message instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideVidioServiceWithAuth(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VidioService> create(ServiceModule module) {
        return new ServiceModule_ProvideVidioServiceWithAuthFactory(module);
    }
}
