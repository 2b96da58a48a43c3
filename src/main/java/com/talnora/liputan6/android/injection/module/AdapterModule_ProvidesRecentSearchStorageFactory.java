/*
 * Yields a RecentSearchStorage for Dagger by feeding the SharedPreferences from its provider into
 * AdapterModule.providesRecentSearchStorage. Every get() repeats both the provider lookup and the
 * module call, so this class itself never reuses a result.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesRecentSearchStorageFactory implements Factory<RecentSearchStorage> {
  private final AdapterModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final RecentSearchStorage get() {
    // A null from the module is rejected here with a NullPointerException, so callers never
    // receive a null storage.
    return Preconditions.checkNotNull(module.providesRecentSearchStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private so that instances come only from create. The asserts guard against null arguments only
   * when assertions are enabled.
   */
  private AdapterModule_ProvidesRecentSearchStorageFactory(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Factory<RecentSearchStorage> create(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesRecentSearchStorageFactory(module, sharedPreferencesProvider);
  }
}
