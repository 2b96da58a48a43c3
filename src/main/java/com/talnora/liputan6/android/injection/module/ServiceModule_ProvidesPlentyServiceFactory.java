/*
 * Supplies an AhoyService by calling ServiceModule.provideAhoyService with no arguments. The
 * factory therefore needs only the module, which it holds in a final field set through create.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.apis.AhoyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesPlentyServiceFactory implements Factory<AhoyService> {
  private final ServiceModule serviceModule;

  @Override public AhoyService get() {  
    // Each call reaches the module anew, with no caching at this level. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        serviceModule.provideAhoyService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AhoyService> create(ServiceModule serviceModule) {  
    return new ServiceModule_ProvidesPlentyServiceFactory(serviceModule);
  }

  private ServiceModule_ProvidesPlentyServiceFactory(ServiceModule serviceModule) {  
    assert serviceModule != null;
    this.serviceModule = serviceModule;
  }
}
