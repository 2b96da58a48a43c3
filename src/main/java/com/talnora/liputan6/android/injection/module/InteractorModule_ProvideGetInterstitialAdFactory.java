/*
 * Supplies a GetInterstitialAd interactor that the InteractorModule builds from the ad remote
 * config and an rx Scheduler. Its shape matches the hanging-ad factory, but it calls
 * provideGetInterstitialAd instead.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;
import com.talnora.liputan6.android.interactor.GetInterstitialAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideGetInterstitialAdFactory implements Factory<GetInterstitialAd> {
  private final InteractorModule module;

  private final Provider<AdRemoteConfig> adRemoteConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final GetInterstitialAd get() {  
    // Nothing is memoized here, so every call builds through the module again with freshly
    // resolved dependencies, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetInterstitialAd(adRemoteConfigProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts guard only when assertions are enabled. Otherwise null providers are accepted and
   * fail on the first get().
   */
  private InteractorModule_ProvideGetInterstitialAdFactory(InteractorModule module, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert adRemoteConfigProvider != null;
    this.adRemoteConfigProvider = adRemoteConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetInterstitialAd> create(InteractorModule module, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideGetInterstitialAdFactory(module, adRemoteConfigProvider, schedulerProvider);
  }
}
