/*
 * Wraps PreferenceModule.provideUserToken behind Dagger's Factory interface for the user-token
 * String. Each get() fetches a PreferenceAdapter from its provider and lets the module block on
 * that adapter's token stream. The caller of get() therefore waits until the adapter emits.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads the token again through the preference adapter.
 */
public final class PreferenceModule_ProvideUserTokenFactory implements Factory<String> {
    private final PreferenceModule module;
    private final Provider<PreferenceAdapter> preferenceAdapterProvider;

    private PreferenceModule_ProvideUserTokenFactory(PreferenceModule module, Provider<PreferenceAdapter> preferenceAdapterProvider) {
        // These checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert preferenceAdapterProvider != null;
        this.preferenceAdapterProvider = preferenceAdapterProvider;
    }

    @Override
    public final String get() {
        // A null token is rejected here, so "no token" has to arrive as a non-null value. If the
        // adapter's stream completes without emitting, toBlocking().first() throws
        // NoSuchElementException.
        return Preconditions.checkNotNull(
                module.provideUserToken(preferenceAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the only public way to build the factory.
     */
    public static Factory<String> create(PreferenceModule module, Provider<PreferenceAdapter> preferenceAdapterProvider) {
        return new PreferenceModule_ProvideUserTokenFactory(module, preferenceAdapterProvider);
    }
}
