/*
 * Wraps ControllerModule.provideSettingsController behind Dagger's Factory interface, so a
 * component can get a SettingsController without calling the module itself. On each get() the
 * Context is taken from its provider, and the module's result is null-checked before it is
 * returned.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.talnora.liputan6.android.controllers.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new SettingsController through the module.
 */
public final class ControllerModule_ProvideSettingsControllerFactory implements Factory<SettingsController> {
    private final ControllerModule module;
    private final Provider<Context> contextProvider;

    private ControllerModule_ProvideSettingsControllerFactory(ControllerModule module, Provider<Context> contextProvider) {
        // An assert runs only when assertions are enabled. When they are off, a null is stored as
        // given and only fails later, inside get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SettingsController get() {
        // If the module returns null, Preconditions turns it into a NullPointerException with this
        // message, so the null never reaches the injection site.
        return Preconditions.checkNotNull(
                module.provideSettingsController(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static Factory<SettingsController> create(ControllerModule module, Provider<Context> contextProvider) {
        return new ControllerModule_ProvideSettingsControllerFactory(module, contextProvider);
    }
}
