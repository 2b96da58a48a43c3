/*
 * Assembles an AppsFlyerProvider from three inputs: an Android Context, an AppsFlyerLib and a
 * Boolean. Each is drawn from its own provider and passed to
 * AdapterModule.providesAppsFlyerProvider. All three providers are stored at create() time and
 * queried afresh on every get().
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesAppsFlyerProviderFactory implements Factory<AppsFlyerProvider> {
  private final AdapterModule adapterModule;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  /**
   * Supplies the third argument. Its meaning is set where the Boolean is bound; this class only
   * forwards the value.
   */
  private final Provider<Boolean> booleanProvider;

  private AdapterModule_ProvidesAppsFlyerProviderFactory(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Boolean> booleanProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appsFlyerLibProvider != null;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    assert booleanProvider != null;
    this.booleanProvider = booleanProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the context is fetched before the library and
   * the flag. If an earlier provider throws, the later ones are not asked and the module method
   * never runs.
   */
  @Override
  public AppsFlyerProvider get() {
    return Preconditions.checkNotNull(
        adapterModule.providesAppsFlyerProvider(
            contextProvider.get(), appsFlyerLibProvider.get(), booleanProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerProvider> create(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Boolean> booleanProvider) {
    return new AdapterModule_ProvidesAppsFlyerProviderFactory(
        adapterModule, contextProvider, appsFlyerLibProvider, booleanProvider);
  }
}
