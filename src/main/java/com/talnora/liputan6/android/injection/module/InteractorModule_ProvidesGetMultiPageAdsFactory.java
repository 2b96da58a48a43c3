/*
 * Provides GetMultiPageAdsUnit for Dagger by passing an AdsStorage and an RxJava Scheduler, each
 * pulled from its provider, to InteractorModule.provideGetMultiPageAdsUnit. Creation goes through
 * create. Each get call fetches both values again, storage first, and returns the module's
 * non-null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.interactor.ads.GetMultiPageAdsUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvidesGetMultiPageAdsFactory
    implements Factory<GetMultiPageAdsUnit> {
  private final InteractorModule module;

  private final Provider<AdsStorage> adsStorageProvider;

  /**
   * Supplies the rx.Scheduler passed as the module's second argument. Which scheduler it is
   * depends on the binding behind this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  private InteractorModule_ProvidesGetMultiPageAdsFactory(
      InteractorModule module,
      Provider<AdsStorage> adsStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    // Skipped unless assertions are enabled; otherwise nulls wait until get dereferences them.
    assert module != null;
    this.module = module;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMultiPageAdsUnit get() {
    GetMultiPageAdsUnit provided =
        module.provideGetMultiPageAdsUnit(adsStorageProvider.get(), schedulerProvider.get());
    // A null result becomes a NullPointerException rather than an injected null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetMultiPageAdsUnit> create(
      InteractorModule module,
      Provider<AdsStorage> adsStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InteractorModule_ProvidesGetMultiPageAdsFactory(
        module, adsStorageProvider, schedulerProvider);
  }
}
