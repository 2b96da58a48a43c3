/*
 * Supplies an AdRemoteConfig on request by handing a FirebaseRemoteConfig, pulled from its
 * provider at that moment, to AdapterModule.provideAdRemoteConfig. Callers build it only through
 * create(), then call get() whenever an instance is needed.
 */
package com.talnora.liputan6.android.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideAdRemoteConfigFactory implements Factory<AdRemoteConfig> {
  private final AdapterModule adapterModule;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private AdapterModule_ProvideAdRemoteConfigFactory(
      AdapterModule adapterModule, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call asks the provider again and reruns the module method, so this class keeps no
   * instance of its own. A null result throws NullPointerException with the message below.
   */
  @Override
  public AdRemoteConfig get() {
    return Preconditions.checkNotNull(
        adapterModule.provideAdRemoteConfig(remoteConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdRemoteConfig> create(
      AdapterModule adapterModule, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AdapterModule_ProvideAdRemoteConfigFactory(adapterModule, remoteConfigProvider);
  }
}
