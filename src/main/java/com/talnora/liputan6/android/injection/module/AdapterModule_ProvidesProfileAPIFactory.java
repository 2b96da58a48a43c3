/*
 * Produces a ProfileAPI through AdapterModule.providesProfileAPI, using the PublishingService its
 * provider supplies at the moment get() runs. create() stores the module and the provider and
 * nothing more.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ProfileAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesProfileAPIFactory implements Factory<ProfileAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvidesProfileAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * Calls are not cached: each get() triggers a fresh provider lookup and module call, and a null
   * result throws NullPointerException.
   */
  @Override
  public ProfileAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesProfileAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesProfileAPIFactory(adapterModule, publishingServiceProvider);
  }
}
