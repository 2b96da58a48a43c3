/*
 * Supplies a RequestInterceptor from the argument-free ServiceModule.provideVidioInterceptor,
 * needing only the module instance passed to create.
 */
package com.talnora.liputan6.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

public final class ServiceModule_ProvidesVidioInterceptorFactory implements Factory<RequestInterceptor> {
  private final ServiceModule serviceModule;

  @Override public RequestInterceptor get() {  
    // Nothing is cached, so every get call asks the module again. A null interceptor is refused
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        serviceModule.provideVidioInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ServiceModule serviceModule) {  
    return new ServiceModule_ProvidesVidioInterceptorFactory(serviceModule);
  }

  private ServiceModule_ProvidesVidioInterceptorFactory(ServiceModule serviceModule) {  
    assert serviceModule != null;
    this.serviceModule = serviceModule;
  }
}
