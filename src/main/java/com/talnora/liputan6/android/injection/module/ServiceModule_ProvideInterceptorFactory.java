/*
 * Supplies a RequestInterceptor from ServiceModule.providePublishingInterceptor, built from an
 * Integer provider and a String provider. create builds the instance. get unboxes the integer and
 * forwards the string provider itself.
 */
package com.talnora.liputan6.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

public final class ServiceModule_ProvideInterceptorFactory implements Factory<RequestInterceptor> {
  private final ServiceModule serviceModule;
  private final Provider<Integer> integerProvider;
  private final Provider<String> stringProvider;

  @Override public RequestInterceptor get() {  
    // The Integer is unboxed at once, so a null from its provider throws NullPointerException
    // here. The string provider is handed over unresolved, so its value is read only when and if
    // the module asks for it.
    return Preconditions.checkNotNull(
        serviceModule.providePublishingInterceptor(integerProvider.get().intValue(), stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ServiceModule serviceModule, Provider<Integer> integerProvider, Provider<String> stringProvider) {  
    return new ServiceModule_ProvideInterceptorFactory(serviceModule, integerProvider, stringProvider);
  }

  private ServiceModule_ProvideInterceptorFactory(ServiceModule serviceModule, Provider<Integer> integerProvider, Provider<String> stringProvider) {  
    assert serviceModule != null;
    this.serviceModule = serviceModule;
    assert integerProvider != null;
    this.integerProvider = integerProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
  }
}
