/*
 * Produces LoginGoogle instances by feeding a GoogleLoginAPI, a UserStorage and an rx Scheduler
 * into InteractorModule.provideLoginGoogle. The module and the three providers are captured once
 * through create. Each get() then draws fresh values from the providers and returns the module's
 * non-null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.interactor.LoginGoogle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvidesLoginGoogleFactory implements Factory<LoginGoogle> {
  private final InteractorModule module;
  private final Provider<GoogleLoginAPI> googleLoginAPIProvider;
  private final Provider<UserStorage> userStorageProvider;
  /**
   * Like the API and the storage, the Scheduler is resolved per get() call, so a different binding
   * changes what LoginGoogle receives without touching this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The providers are queried in argument order: API, then storage, then scheduler. If the module
   * returns null, checkNotNull throws NullPointerException with the message shown.
   */
  @Override public LoginGoogle get() {  
    return Preconditions.checkNotNull(
        module.provideLoginGoogle(googleLoginAPIProvider.get(), userStorageProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts are active only with assertions enabled. Otherwise a null argument surfaces at
   * get().
   */
  private InteractorModule_ProvidesLoginGoogleFactory(InteractorModule module, Provider<GoogleLoginAPI> googleLoginAPIProvider, Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert googleLoginAPIProvider != null;
    this.googleLoginAPIProvider = googleLoginAPIProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<LoginGoogle> create(InteractorModule module, Provider<GoogleLoginAPI> googleLoginAPIProvider, Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvidesLoginGoogleFactory(module, googleLoginAPIProvider, userStorageProvider, schedulerProvider);
  }
}
