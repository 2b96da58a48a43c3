/*
 * Supplies SharedPreferences by passing the Context from its provider to
 * PreferenceModule.provideSharedPreferences. create is the public way to build the factory, and
 * get does the work on each request.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule preferenceModule;
  private final Provider<Context> contextProvider;

  /**
   * The Context is read from its provider only here, not at construction, so building the factory
   * needs the provider object but not its value. A null result throws NullPointerException.
   */
  @Override public SharedPreferences get() {  
    return Preconditions.checkNotNull(
        preferenceModule.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(PreferenceModule preferenceModule, Provider<Context> contextProvider) {  
    return new PreferenceModule_ProvideSharedPreferencesFactory(preferenceModule, contextProvider);
  }

  private PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule preferenceModule, Provider<Context> contextProvider) {  
    assert preferenceModule != null;
    this.preferenceModule = preferenceModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
}
