/*
 * Builds a GTMProvider from a Context, a UserStorage and a Boolean, each pulled from its own
 * provider inside get() and passed in that order to AdapterModule.providesGTMProvider. It takes
 * the same UserStorage and Boolean input types as the GoogleAnalytics and Plenty provider
 * factories, though each factory holds its own Provider references.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesGTMProviderFactory implements Factory<GTMProvider> {
  private final AdapterModule adapterModule;

  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Boolean> booleanProvider;

  private AdapterModule_ProvidesGTMProviderFactory(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert booleanProvider != null;
    this.booleanProvider = booleanProvider;
  }

  /**
   * Arguments are evaluated left to right, so the context is fetched first. An exception from any
   * provider aborts the call before the module method runs.
   */
  @Override
  public GTMProvider get() {
    return Preconditions.checkNotNull(
        adapterModule.providesGTMProvider(
            contextProvider.get(), userStorageProvider.get(), booleanProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GTMProvider> create(
      AdapterModule adapterModule,
      Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    return new AdapterModule_ProvidesGTMProviderFactory(
        adapterModule, contextProvider, userStorageProvider, booleanProvider);
  }
}
