/*
 * Supplies a PushCache by taking SharedPreferences from its provider and passing them to
 * UtilModule.providePushCache.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.util.PushCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesPushCacheFactory implements Factory<PushCache> {
    private final UtilModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * The asserts reject a null module or provider only when assertions are enabled; otherwise a
     * null provider fails at the first get.
     */
    private UtilModule_ProvidesPushCacheFactory(UtilModule module, Provider<SharedPreferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final PushCache get() {
        // Preferences are fetched on every call, and each call yields a new PushCacheImpl. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.providePushCache(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushCache> create(UtilModule module, Provider<SharedPreferences> preferencesProvider) {
        return new UtilModule_ProvidesPushCacheFactory(module, preferencesProvider);
    }
}
