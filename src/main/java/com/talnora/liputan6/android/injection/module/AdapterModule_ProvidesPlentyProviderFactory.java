/*
 * Assembles a PlentyProvider from four inputs: a Context, an AhoyService, a UserStorage and a
 * Boolean. Each is fetched from its own provider when get() runs and passed in that order to
 * AdapterModule.providesPlentyProvider. It takes the most inputs of these factories, and create()
 * only records the providers, so none of the four is resolved early.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesPlentyProviderFactory implements Factory<PlentyProvider> {
  private final AdapterModule adapterModule;

  private final Provider<Context> contextProvider;

  private final Provider<AhoyService> ahoyServiceProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Boolean> booleanProvider;

  /**
   * Each assert guards one argument, but only with assertions enabled. Without them, a null
   * provider is stored and the NullPointerException appears in get().
   */
  private AdapterModule_ProvidesPlentyProviderFactory(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<AhoyService> ahoyServiceProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ahoyServiceProvider != null;
    this.ahoyServiceProvider = ahoyServiceProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert booleanProvider != null;
    this.booleanProvider = booleanProvider;
  }

  /**
   * Left-to-right evaluation fetches the context, the service, the user storage and then the flag.
   * A throw from an earlier provider skips the later ones and the module call.
   */
  @Override
  public PlentyProvider get() {
    return Preconditions.checkNotNull(
        adapterModule.providesPlentyProvider(
            contextProvider.get(),
            ahoyServiceProvider.get(),
            userStorageProvider.get(),
            booleanProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlentyProvider> create(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<AhoyService> ahoyServiceProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    return new AdapterModule_ProvidesPlentyProviderFactory(
        adapterModule,
        contextProvider,
        ahoyServiceProvider,
        userStorageProvider,
        booleanProvider);
  }
}
