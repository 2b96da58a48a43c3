/*
 * Supplies a SetLastCloseHangingAd interactor that the InteractorModule builds from the AdsStorage
 * preference adapter and an rx Scheduler. Each get() resolves both providers and delegates to
 * provideSetLastCloseHangingAd.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.interactor.SetLastCloseHangingAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideSetLastCloseHangingAdFactory implements Factory<SetLastCloseHangingAd> {
  private final InteractorModule module;

  private final Provider<AdsStorage> adsStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final SetLastCloseHangingAd get() {  
    // AdsStorage is resolved first, then the scheduler. A null from the module is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSetLastCloseHangingAd(adsStorageProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts check arguments only with assertions enabled. Otherwise a null provider is stored
   * and breaks the first get().
   */
  private InteractorModule_ProvideSetLastCloseHangingAdFactory(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<SetLastCloseHangingAd> create(InteractorModule module, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideSetLastCloseHangingAdFactory(module, adsStorageProvider, schedulerProvider);
  }
}
