/*
 * Dagger factory that creates a PreferenceAdapter on each get by handing the SharedPreferences
 * from its provider to AdapterModule.providePreferenceAdapter. The private constructor leaves
 * create as the entry point.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidePreferenceAdapterFactory
        implements Factory<PreferenceAdapter> {

    private final AdapterModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public PreferenceAdapter get() {
        // The SharedPreferences provider is consulted on every call; a null adapter from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePreferenceAdapter(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvidePreferenceAdapterFactory(
            AdapterModule module,
            Provider<SharedPreferences> preferencesProvider) {
        // These asserts only fire with assertions enabled; without them a null provider is stored
        // and fails at get.
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<PreferenceAdapter> create(
            AdapterModule module,
            Provider<SharedPreferences> preferencesProvider) {
        return new AdapterModule_ProvidePreferenceAdapterFactory(module, preferencesProvider);
    }
}
