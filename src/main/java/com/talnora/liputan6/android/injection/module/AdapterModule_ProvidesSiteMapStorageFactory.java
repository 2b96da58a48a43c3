/*
 * Makes a SiteMapStorage for Dagger by handing the SharedPreferences from its provider to
 * AdapterModule.providesSiteMapStorage. Nothing is cached: every get() repeats the provider lookup
 * and the module call.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.adapter.storage.SiteMapStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesSiteMapStorageFactory implements Factory<SiteMapStorage> {
  private final AdapterModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final SiteMapStorage get() {
    // The provider is resolved first, then the module method runs. A null return becomes a
    // NullPointerException rather than an injected null.
    return Preconditions.checkNotNull(module.providesSiteMapStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; create is the entry point. The asserts check arguments only when assertions are
   * enabled.
   */
  private AdapterModule_ProvidesSiteMapStorageFactory(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Factory<SiteMapStorage> create(AdapterModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesSiteMapStorageFactory(module, sharedPreferencesProvider);
  }
}
