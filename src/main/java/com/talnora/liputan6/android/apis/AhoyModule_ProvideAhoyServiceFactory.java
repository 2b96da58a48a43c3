/*
 * Dagger factory around AhoyModule's provider. create stores the module, and get calls
 * provideAhoyService each time. A null result fails with a NullPointerException that carries the
 * message shown.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new AhoyService through the module.
 */
public final class AhoyModule_ProvideAhoyServiceFactory implements Factory<AhoyService> {
  private final AhoyModule module;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private AhoyModule_ProvideAhoyServiceFactory(AhoyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AhoyService get() {  
    return Preconditions.checkNotNull(
        module.provideAhoyService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AhoyService> create(AhoyModule module) {  
    return new AhoyModule_ProvideAhoyServiceFactory(module);
  }
}
