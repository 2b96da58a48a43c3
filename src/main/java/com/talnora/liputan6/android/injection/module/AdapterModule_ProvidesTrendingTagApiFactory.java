/*
 * Supplies a TrendingTagApi to Dagger by passing the PublishingService from its provider to
 * AdapterModule.providesTrendingTagApi. Each get() obtains the service again and calls the module
 * method again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.TrendingTagApi;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesTrendingTagApiFactory implements Factory<TrendingTagApi> {
  private final AdapterModule module;
  private final Provider<PublishingService> publishingServiceProvider;

  @Override
  public final TrendingTagApi get() {
    // Exceptions from the provider or the module pass straight through get(). A null result is
    // replaced by a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesTrendingTagApi(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null asserts run only with Java assertions enabled, so they cannot be relied on in every
   * build.
   */
  private AdapterModule_ProvidesTrendingTagApiFactory(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    assert module != null;
    this.module = module;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  public static Factory<TrendingTagApi> create(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesTrendingTagApiFactory(module, publishingServiceProvider);
  }
}
