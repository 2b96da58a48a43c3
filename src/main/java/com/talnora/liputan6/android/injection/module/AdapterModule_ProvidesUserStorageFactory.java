/*
 * Produces a UserStorage for Dagger by giving the SharedPreferences from its provider to
 * AdapterModule.providesUserStorage. Every get() calls the provider and the module method afresh.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.adapter.storage.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesUserStorageFactory implements Factory<UserStorage> {
  private final AdapterModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final UserStorage get() {
    // Rejects a null UserStorage by throwing a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(module.providesUserStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only create calls this constructor. Its asserts check for null arguments only when assertions
   * are enabled.
   */
  private AdapterModule_ProvidesUserStorageFactory(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Factory<UserStorage> create(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesUserStorageFactory(module, sharedPreferencesProvider);
  }
}
