/*
 * Supplies a SetLastOpenInterstitialAd interactor that the InteractorModule builds from the
 * AdsStorage preference adapter and an rx Scheduler. Like the hanging-ad counterpart, it resolves
 * both providers at each get() and never caches the result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.interactor.SetLastOpenInterstitialAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideSetLastOpenInterstitialAdFactory implements Factory<SetLastOpenInterstitialAd> {
  private final InteractorModule module;

  private final Provider<AdsStorage> adsStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final SetLastOpenInterstitialAd get() {  
    // The storage is fetched before the scheduler. checkNotNull throws NullPointerException with
    // the message below if provideSetLastOpenInterstitialAd returns null.
    return Preconditions.checkNotNull(
        module.provideSetLastOpenInterstitialAd(adsStorageProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideSetLastOpenInterstitialAdFactory(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point. It wraps the module and the two providers in a new factory on each call.
   */
  public static Factory<SetLastOpenInterstitialAd> create(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideSetLastOpenInterstitialAdFactory(module, adsStorageProvider, schedulerProvider);
  }
}
