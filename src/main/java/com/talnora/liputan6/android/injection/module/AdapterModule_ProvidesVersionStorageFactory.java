/*
 * Builds a VersionStorage for Dagger from a FirebaseRemoteConfig and SharedPreferences, each drawn
 * from its own provider and passed to AdapterModule.providesVersionStorage. Both providers are
 * fixed by create. Each get() queries them again and calls the module method again, keeping no
 * result.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.adapter.storage.VersionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesVersionStorageFactory implements Factory<VersionStorage> {
  private final AdapterModule module;
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final VersionStorage get() {
    // Arguments are evaluated left to right, so the FirebaseRemoteConfig provider is called before
    // the SharedPreferences provider. This order must match the parameter order of
    // providesVersionStorage. A null result makes checkNotNull throw.
    return Preconditions.checkNotNull(module.providesVersionStorage(firebaseRemoteConfigProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * With assertions disabled, null providers are stored and only fail on the first get().
   */
  private AdapterModule_ProvidesVersionStorageFactory(AdapterModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert firebaseRemoteConfigProvider != null;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The argument order here, remote config then preferences, is the order the constructor stores
   * and get() uses.
   */
  public static Factory<VersionStorage> create(AdapterModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdapterModule_ProvidesVersionStorageFactory(module, firebaseRemoteConfigProvider, sharedPreferencesProvider);
  }
}
