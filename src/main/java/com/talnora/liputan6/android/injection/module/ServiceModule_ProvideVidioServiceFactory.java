/*
 * Supplies a VidioService from ServiceModule.provideVidioService, feeding it the
 * RequestInterceptor resolved from the injected provider on each get call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.apis.VidioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

public final class ServiceModule_ProvideVidioServiceFactory implements Factory<VidioService> {
  private final ServiceModule serviceModule;
  /**
   * The type alone does not tell this interceptor apart from the other RequestInterceptor
   * factories alongside it. Which one arrives depends on the provider passed to create.
   */
  private final Provider<RequestInterceptor> interceptorProvider;

  @Override public VidioService get() {  
    // The interceptor is resolved at call time. A null service from the module is turned into a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        serviceModule.provideVidioService(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VidioService> create(ServiceModule serviceModule, Provider<RequestInterceptor> interceptorProvider) {  
    return new ServiceModule_ProvideVidioServiceFactory(serviceModule, interceptorProvider);
  }

  private ServiceModule_ProvideVidioServiceFactory(ServiceModule serviceModule, Provider<RequestInterceptor> interceptorProvider) {  
    assert serviceModule != null;
    this.serviceModule = serviceModule;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }
}
