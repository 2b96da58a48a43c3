/*
 * Supplies a ShouldShowInterstitialAd interactor that the InteractorModule builds from AdsStorage
 * and the ad remote config. Unlike the hanging-ad decision factory in this package, it takes no
 * Scheduler.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideShouldShowInterstitialAdFactory implements Factory<ShouldShowInterstitialAd> {
  private final InteractorModule module;

  private final Provider<AdsStorage> adsStorageProvider;

  private final Provider<AdRemoteConfig> adRemoteConfigProvider;

  @Override
  public final ShouldShowInterstitialAd get() {  
    // Only two providers are resolved, storage before remote config. A null from
    // provideShouldShowInterstitialAd throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShouldShowInterstitialAd(adsStorageProvider.get(), adRemoteConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null checks are asserts, so they are active only with assertions enabled. Otherwise nulls
   * are stored and fail in get().
   */
  private InteractorModule_ProvideShouldShowInterstitialAdFactory(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<AdRemoteConfig> adRemoteConfigProvider) {  
    assert module != null;
    this.module = module;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert adRemoteConfigProvider != null;
    this.adRemoteConfigProvider = adRemoteConfigProvider;
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static Factory<ShouldShowInterstitialAd> create(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<AdRemoteConfig> adRemoteConfigProvider) {  
    return new InteractorModule_ProvideShouldShowInterstitialAdFactory(module, adsStorageProvider, adRemoteConfigProvider);
  }
}
