/*
 * Supplies the version code as an Integer for Dagger by passing the Context from its provider to
 * AppModule.provideVersionCode. Every get() resolves the Context and calls the module method
 * again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final Integer get() {
    // provideVersionCode returns a primitive int that Integer.valueOf boxes, so the value is never
    // null and checkNotNull cannot fail here. For example, 42 becomes Integer 42.
    return Preconditions.checkNotNull(Integer.valueOf(module.provideVersionCode(contextProvider.get())),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts run only with assertions enabled.
   */
  private AppModule_ProvideVersionCodeFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<Integer> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideVersionCodeFactory(module, contextProvider);
  }
}
