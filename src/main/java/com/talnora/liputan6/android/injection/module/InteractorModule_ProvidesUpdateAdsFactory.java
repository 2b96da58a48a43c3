/*
 * Supplies an UpdateAds interactor built by InteractorModule.provideUpdateAds from an AdsAPI and
 * an AdsStorage. create wraps the module and the two dependency providers in a new instance. get
 * resolves both providers on every call and passes the results to the module method.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.AdsAPI;
import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.interactor.ads.UpdateAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUpdateAdsFactory implements Factory<UpdateAds> {
  private final InteractorModule interactorModule;
  private final Provider<AdsAPI> adsApiProvider;
  private final Provider<AdsStorage> adsStorageProvider;

  /**
   * No result is kept here, so each call reaches the module again and gets whatever the two
   * providers hold at that moment. A null from provideUpdateAds is turned into a
   * NullPointerException rather than injected.
   */
  @Override public UpdateAds get() {  
    return Preconditions.checkNotNull(
        interactorModule.provideUpdateAds(adsApiProvider.get(), adsStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAds> create(InteractorModule interactorModule, Provider<AdsAPI> adsApiProvider, Provider<AdsStorage> adsStorageProvider) {  
    return new InteractorModule_ProvidesUpdateAdsFactory(interactorModule, adsApiProvider, adsStorageProvider);
  }

  private InteractorModule_ProvidesUpdateAdsFactory(InteractorModule interactorModule, Provider<AdsAPI> adsApiProvider, Provider<AdsStorage> adsStorageProvider) {  
    assert interactorModule != null;
    this.interactorModule = interactorModule;
    assert adsApiProvider != null;
    this.adsApiProvider = adsApiProvider;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
  }
}
