/*
 * Supplies a user token String for Dagger by passing the SharedPreferences from its provider to
 * AuthModule.provideUserToken. Each get() reads through the module again, so later calls can
 * return a different token if the stored data changes.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideUserTokenFactory implements Factory<String> {
  private final AuthModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public final String get() {
    // If the module returns null, get() throws a NullPointerException instead of injecting a null
    // token.
    return Preconditions.checkNotNull(module.provideUserToken(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private; create is the only caller. The asserts check for null only when assertions are
   * enabled.
   */
  private AuthModule_ProvideUserTokenFactory(AuthModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static Factory<String> create(AuthModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthModule_ProvideUserTokenFactory(module, sharedPreferencesProvider);
  }
}
