/*
 * Builds a new GetListAds on each get() call from an AdsStorage fetched from the provider at that
 * moment.
 */
package com.talnora.liputan6.android.interactor.ads;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListAds_Factory implements Factory<GetListAds> {
  private final Provider<AdsStorage> adsStorageProvider;

  private GetListAds_Factory(Provider<AdsStorage> adsStorageProvider) {  
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
  }

  @Override
  public GetListAds get() {  
    return new GetListAds(adsStorageProvider.get());
  }

  /**
   * This is the only entry point, as the constructor is private; a null provider trips the assert
   * only when assertions are enabled.
   */
  public static Factory<GetListAds> create(Provider<AdsStorage> adsStorageProvider) {  
    return new GetListAds_Factory(adsStorageProvider);
  }
}
