/*
 * Supplies a PublishingService by passing an OkClient and a RequestInterceptor, each taken from
 * its own provider, to ServiceModule.providePublishingService. create wraps the module and both
 * providers, and get resolves them on every call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.client.OkClient;

public final class ServiceModule_ProvidesPublishingServiceFactory implements Factory<PublishingService> {
  private final ServiceModule serviceModule;
  private final Provider<OkClient> okClientProvider;
  /**
   * This field is typed only as RequestInterceptor, so which interceptor reaches the service
   * depends on the provider given to create.
   */
  private final Provider<RequestInterceptor> interceptorProvider;

  @Override public PublishingService get() {  
    // The OkClient is resolved before the interceptor because Java evaluates arguments left to
    // right. A null service causes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        serviceModule.providePublishingService(okClientProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishingService> create(ServiceModule serviceModule, Provider<OkClient> okClientProvider, Provider<RequestInterceptor> interceptorProvider) {  
    return new ServiceModule_ProvidesPublishingServiceFactory(serviceModule, okClientProvider, interceptorProvider);
  }

  private ServiceModule_ProvidesPublishingServiceFactory(ServiceModule serviceModule, Provider<OkClient> okClientProvider, Provider<RequestInterceptor> interceptorProvider) {  
    assert serviceModule != null;
    this.serviceModule = serviceModule;
    assert okClientProvider != null;
    this.okClientProvider = okClientProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }
}
