/*
 * Hands out AdsStorage objects built by AdapterModule.providesAdsStorage from an Android
 * SharedPreferences obtained through its provider. The preferences object is requested only inside
 * get(), so create() does not touch storage.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesAdsStorageFactory implements Factory<AdsStorage> {
  private final AdapterModule adapterModule;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both fields are final and set once here. The asserts guard against null only when assertions
   * are enabled at run time.
   */
  private AdapterModule_ProvidesAdsStorageFactory(
      AdapterModule adapterModule, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsStorage get() {
    return Preconditions.checkNotNull(
        adapterModule.providesAdsStorage(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsStorage> create(
      AdapterModule adapterModule, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesAdsStorageFactory(adapterModule, sharedPreferencesProvider);
  }
}
