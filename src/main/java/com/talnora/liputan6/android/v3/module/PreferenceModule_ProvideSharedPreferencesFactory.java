/*
 * Wraps PreferenceModule.provideSharedPreferences behind Dagger's Factory interface. It turns the
 * Context from its provider into the default SharedPreferences the module returns, and fails with
 * a NullPointerException if the module returns null.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the Context from its provider on each get() and asks the module for the preferences.
 */
public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;

    private PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module, Provider<Context> contextProvider) {
        // These checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SharedPreferences get() {
        // The module uses PreferenceManager.getDefaultSharedPreferences. Android keeps one
        // SharedPreferences instance per preferences file in a process, so repeated calls return
        // the same object.
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is how callers obtain the factory.
     */
    public static Factory<SharedPreferences> create(PreferenceModule module, Provider<Context> contextProvider) {
        return new PreferenceModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }
}
