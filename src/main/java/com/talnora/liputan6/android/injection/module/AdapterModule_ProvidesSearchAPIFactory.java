/*
 * Produces a SearchAPI for Dagger by giving the PublishingService from its provider to
 * AdapterModule.providesSearchAPI. Each get() resolves the service again and makes a new module
 * call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.SearchAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  private final AdapterModule module;
  private final Provider<PublishingService> publishingServiceProvider;

  @Override
  public final SearchAPI get() {
    // The module method receives whatever the provider returns. A null SearchAPI result is turned
    // into a NullPointerException.
    return Preconditions.checkNotNull(module.providesSearchAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts take effect only with assertions enabled. Otherwise null arguments are stored
   * unchecked.
   */
  private AdapterModule_ProvidesSearchAPIFactory(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    assert module != null;
    this.module = module;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  public static Factory<SearchAPI> create(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesSearchAPIFactory(module, publishingServiceProvider);
  }
}
