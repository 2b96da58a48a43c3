/*
 * Creates an AdsAPI on each get() by calling AdapterModule.providesAdsAPI with the
 * PublishingService its provider supplies at that moment. The same PublishingService provider type
 * also feeds the article, comment, category, live stream, login and profile factories.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.AdsAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesAdsAPIFactory implements Factory<AdsAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvidesAdsAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * No caching here: two get() calls make two module calls, and whether they share an instance
   * depends on AdapterModule.
   */
  @Override
  public AdsAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesAdsAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesAdsAPIFactory(adapterModule, publishingServiceProvider);
  }
}
