/*
 * Supplies an InstalledApp for Dagger by passing the Context from its provider to
 * AppModule.provideInstalledApp. Each get() asks the provider for the Context again and calls the
 * module method again.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.talnora.liputan6.android.adapter.platform.InstalledApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInstalledAppFactory implements Factory<InstalledApp> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  @Override
  public final InstalledApp get() {
    // The Context is fetched first and then passed in. A null InstalledApp result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideInstalledApp(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null asserts apply only when Java assertions are enabled; otherwise a null provider fails
   * on the first get().
   */
  private AppModule_ProvideInstalledAppFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<InstalledApp> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideInstalledAppFactory(module, contextProvider);
  }
}
