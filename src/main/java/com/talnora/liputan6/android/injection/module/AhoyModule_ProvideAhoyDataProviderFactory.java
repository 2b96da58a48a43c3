/*
 * Supplies an IAnalisisDotIoDataProvider to Dagger by passing the Context from its provider to
 * AhoyModule.provideAhoyDataProvider. Each get() fetches the Context again and calls the module
 * method again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter.IAnalisisDotIoDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AhoyModule_ProvideAhoyDataProviderFactory implements Factory<IAnalisisDotIoDataProvider> {
  private final AhoyModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final IAnalisisDotIoDataProvider get() {
    // A null from the module makes checkNotNull throw instead of injecting null.
    return Preconditions.checkNotNull(module.provideAhoyDataProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; create is the only caller. The asserts are active only with assertions enabled.
   */
  private AhoyModule_ProvideAhoyDataProviderFactory(AhoyModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The returned type is the one ClientModule_ProvideOkClientFactory takes through its
   * dataProviderProvider.
   */
  public static Factory<IAnalisisDotIoDataProvider> create(AhoyModule module, Provider<Context> contextProvider) {
    return new AhoyModule_ProvideAhoyDataProviderFactory(module, contextProvider);
  }
}
