/*
 * Builds a SettingsStorage for Dagger by passing the SharedPreferences from its provider to
 * AdapterModule.providesSettingsStorage. The pair of module and provider is set once by create,
 * and each get() calls both again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.adapter.storage.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesSettingsStorageFactory implements Factory<SettingsStorage> {
  private final AdapterModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final SettingsStorage get() {
    // A null result from the module makes checkNotNull throw a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(module.providesSettingsStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reached only through create. The null asserts are active only when Java assertions are turned
   * on.
   */
  private AdapterModule_ProvidesSettingsStorageFactory(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Factory<SettingsStorage> create(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesSettingsStorageFactory(module, sharedPreferencesProvider);
  }
}
