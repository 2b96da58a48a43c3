/*
 * Supplies a ShouldShowHangingAd interactor that the InteractorModule builds from three inputs:
 * AdsStorage, the ad remote config and an rx Scheduler. The three providers are stored at create()
 * and resolved, in declaration order, every time get() runs.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;
import com.talnora.liputan6.android.interactor.ShouldShowHangingAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideShouldShowHangingAdFactory implements Factory<ShouldShowHangingAd> {
  private final InteractorModule module;

  private final Provider<AdsStorage> adsStorageProvider;

  private final Provider<AdRemoteConfig> adRemoteConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final ShouldShowHangingAd get() {  
    // Java's left-to-right argument evaluation fixes the order: storage, then remote config, then
    // scheduler. A null result throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideShouldShowHangingAd(adsStorageProvider.get(), adRemoteConfigProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order must match create() and the field order. Swapping two providers of different
   * types would not compile, but the asserts check nulls only when assertions are enabled.
   */
  private InteractorModule_ProvideShouldShowHangingAdFactory(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert adRemoteConfigProvider != null;
    this.adRemoteConfigProvider = adRemoteConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<ShouldShowHangingAd> create(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideShouldShowHangingAdFactory(module, adsStorageProvider, adRemoteConfigProvider, schedulerProvider);
  }
}
