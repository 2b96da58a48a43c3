/*
 * Supplies a Context for Dagger straight from AppModule.provideContext, with no other inputs.
 * Every get() calls the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  @Override
  public final Context get() {
    // Rejects a null Context with a NullPointerException.
    return Preconditions.checkNotNull(module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AppModule_ProvideContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Only way to create the factory, since the constructor is private.
   */
  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
