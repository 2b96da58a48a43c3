/*
 * Builds a CategoryAPI by passing the current PublishingService from its provider into
 * AdapterModule.provideCategoryAPI. The PublishingService is not fetched when the factory is
 * created, only when get() runs.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.CategoryAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCategoryAPIFactory implements Factory<CategoryAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  /**
   * Private, so create() is the only way in. The asserts check arguments only when the JVM runs
   * with assertions enabled; otherwise a null is kept and surfaces as a NullPointerException in
   * get().
   */
  private AdapterModule_ProvideCategoryAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  @Override
  public CategoryAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.provideCategoryAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvideCategoryAPIFactory(adapterModule, publishingServiceProvider);
  }
}
