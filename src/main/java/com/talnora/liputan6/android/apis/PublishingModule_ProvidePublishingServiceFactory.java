/*
 * Dagger factory for PublishingModule.providePublishingService: create() pairs a module with an
 * OkClient provider. get() asks that provider for a client on every call and caches no service
 * itself.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.OkClient;

/**
 * Each get() builds a new PublishingService through the module, on the client the provider gives.
 */
public final class PublishingModule_ProvidePublishingServiceFactory implements Factory<PublishingService> {
  private final PublishingModule module;

  private final Provider<OkClient> okClientProvider;

  private PublishingModule_ProvidePublishingServiceFactory(
      PublishingModule module, Provider<OkClient> okClientProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert okClientProvider != null;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public PublishingService get() {  
    // If the module returns null, this throws a NullPointerException with the message below,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.providePublishingService(okClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishingService> create(
      PublishingModule module, Provider<OkClient> okClientProvider) {  
    return new PublishingModule_ProvidePublishingServiceFactory(module, okClientProvider);
  }
}
