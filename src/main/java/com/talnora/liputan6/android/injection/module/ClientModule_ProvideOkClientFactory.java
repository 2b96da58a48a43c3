/*
 * Builds a Retrofit OkClient for Dagger from a Context and an IAnalisisDotIoDataProvider, each
 * taken from its own provider and passed to ClientModule.provideOkClient. Both providers are fixed
 * once by create. Every get() queries them again and calls the module method again, so this class
 * builds a new client each time unless the module reuses one.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter.IAnalisisDotIoDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.OkClient;

public final class ClientModule_ProvideOkClientFactory implements Factory<OkClient> {
  private final ClientModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IAnalisisDotIoDataProvider> dataProviderProvider;

  @Override
  public final OkClient get() {
    // Arguments are evaluated left to right, so the Context provider is called before the data
    // provider. A null client makes checkNotNull throw.
    return Preconditions.checkNotNull(module.provideOkClient(contextProvider.get(), dataProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * With assertions disabled, a null provider is stored and only fails on the first get().
   */
  private ClientModule_ProvideOkClientFactory(ClientModule module, Provider<Context> contextProvider, Provider<IAnalisisDotIoDataProvider> dataProviderProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProviderProvider != null;
    this.dataProviderProvider = dataProviderProvider;
  }

  public static Factory<OkClient> create(ClientModule module, Provider<Context> contextProvider, Provider<IAnalisisDotIoDataProvider> dataProviderProvider) {
    return new ClientModule_ProvideOkClientFactory(module, contextProvider, dataProviderProvider);
  }
}
