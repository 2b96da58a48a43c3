/*
 * Delivers a GoogleLoginAPI made by AdapterModule.providesGoogleLoginAPI from the
 * PublishingService its provider hands back when get() is invoked. Construction only records both
 * references; no service lookup happens before get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.GoogleLoginAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesGoogleLoginAPIFactory implements Factory<GoogleLoginAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvidesGoogleLoginAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * Every call reruns the provider and the module method, and a null result is rejected with
   * NullPointerException.
   */
  @Override
  public GoogleLoginAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesGoogleLoginAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleLoginAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesGoogleLoginAPIFactory(adapterModule, publishingServiceProvider);
  }
}
