/*
 * Gives out a FacebookLoginAPI built by AdapterModule.providesFacebookLoginAPI from the
 * PublishingService its provider returns at call time. It mirrors the GoogleLoginAPI factory and
 * differs only in the module method and the returned type.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.FacebookLoginAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesFacebookLoginAPIFactory implements Factory<FacebookLoginAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvidesFacebookLoginAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below
   * instead of passing null on to whatever requested the API.
   */
  @Override
  public FacebookLoginAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesFacebookLoginAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookLoginAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesFacebookLoginAPIFactory(
        adapterModule, publishingServiceProvider);
  }
}
