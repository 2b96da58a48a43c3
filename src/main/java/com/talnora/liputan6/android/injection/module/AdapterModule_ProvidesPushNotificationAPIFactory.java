/*
 * Supplies a PushNotificationAPI to Dagger by passing a PublishingService from its provider to
 * AdapterModule.providesPushNotificationAPI. Each get() fetches the service again and calls the
 * module method again; nothing is kept between calls.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesPushNotificationAPIFactory implements Factory<PushNotificationAPI> {
  private final AdapterModule module;
  private final Provider<PublishingService> publishingServiceProvider;

  @Override
  public final PushNotificationAPI get() {
    // The provider is called before the module method runs, so any exception it throws comes
    // straight out of get(). A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(module.providesPushNotificationAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AdapterModule_ProvidesPushNotificationAPIFactory(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    assert module != null;
    this.module = module;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * Only way to build this factory, since the constructor is private.
   */
  public static Factory<PushNotificationAPI> create(AdapterModule module, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesPushNotificationAPIFactory(module, publishingServiceProvider);
  }
}
