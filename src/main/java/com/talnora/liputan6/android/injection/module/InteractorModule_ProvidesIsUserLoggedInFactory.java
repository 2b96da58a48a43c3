/*
 * Gives Dagger IsUserLoggedIn objects built by InteractorModule.provideIsUserLoggedIn from the
 * value of a UserStorage provider. create builds the factory, and every get call asks the provider
 * and the module again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.interactor.IsUserLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesIsUserLoggedInFactory
    implements Factory<IsUserLoggedIn> {
  private final InteractorModule module;

  private final Provider<UserStorage> userStorageProvider;

  private InteractorModule_ProvidesIsUserLoggedInFactory(
      InteractorModule module, Provider<UserStorage> userStorageProvider) {
    // Runs only with assertions on; otherwise a null reaches get and fails there.
    assert module != null;
    this.module = module;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public IsUserLoggedIn get() {
    IsUserLoggedIn provided = module.provideIsUserLoggedIn(userStorageProvider.get());
    // Turns a null module result into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IsUserLoggedIn> create(
      InteractorModule module, Provider<UserStorage> userStorageProvider) {
    return new InteractorModule_ProvidesIsUserLoggedInFactory(module, userStorageProvider);
  }
}
