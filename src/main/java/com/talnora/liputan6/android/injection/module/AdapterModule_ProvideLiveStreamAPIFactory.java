/*
 * Turns a PublishingService into a LiveStreamAPI through AdapterModule.provideLiveStreamAPI, one
 * call per get(). The module and the service provider are fixed at create() time and never
 * replaced.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.LiveStreamAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideLiveStreamAPIFactory implements Factory<LiveStreamAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvideLiveStreamAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * Order inside get(): the provider is asked first, then the module method runs with its result,
   * then the null check runs. An exception from any step propagates to the caller.
   */
  @Override
  public LiveStreamAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.provideLiveStreamAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveStreamAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvideLiveStreamAPIFactory(adapterModule, publishingServiceProvider);
  }
}
