/*
 * Dagger factory for the test module's AhoyService. create keeps the module, and get delegates to
 * provideAhoyService, failing with a NullPointerException and the message shown if that returns
 * null.
 */
package com.talnora.liputan6.android.apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls the module again, so each injection builds a new mock-backed service.
 */
public final class AhoyTestModule_ProvideAhoyServiceFactory implements Factory<AhoyService> {
  private final AhoyTestModule module;

  /**
   * The assert only runs when assertions are enabled. Otherwise a null module shows up later, as a
   * NullPointerException at the first get().
   */
  private AhoyTestModule_ProvideAhoyServiceFactory(AhoyTestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AhoyService get() {  
    return Preconditions.checkNotNull(
        module.provideAhoyService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AhoyService> create(AhoyTestModule module) {  
    return new AhoyTestModule_ProvideAhoyServiceFactory(module);
  }
}
