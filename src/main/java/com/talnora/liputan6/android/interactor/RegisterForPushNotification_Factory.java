/*
 * Builds RegisterForPushNotification objects from four dependencies: a PushNotificationAPI, a
 * PushNotificationStorage, an ApplicationInfo and a Scheduler, each taken from its own provider on
 * every get. Unlike the member-injecting factories, the object returned here is exactly what the
 * constructor produced. The four providers are fixed when create is called.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI;
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo;
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RegisterForPushNotification_Factory implements Factory<RegisterForPushNotification> {
  private final Provider<PushNotificationAPI> apiProvider;
  private final Provider<PushNotificationStorage> storageProvider;
  private final Provider<ApplicationInfo> applicationInfoProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The arguments follow the constructor's order of api, storage, application info and then
   * scheduler; the four types all differ, so a wrong order fails to compile.
   */
  @Override
  public RegisterForPushNotification get() {
    // Each provider is queried once per call, in argument order, and a new
    // RegisterForPushNotification is returned every time.
    return new RegisterForPushNotification(
        apiProvider.get(),
        storageProvider.get(),
        applicationInfoProvider.get(),
        schedulerProvider.get());
  }

  private RegisterForPushNotification_Factory(
      Provider<PushNotificationAPI> apiProvider,
      Provider<PushNotificationStorage> storageProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Scheduler> schedulerProvider) {
    // All four null checks depend on assertions being enabled; without them a null provider is
    // stored and only fails inside get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert applicationInfoProvider != null;
    this.applicationInfoProvider = applicationInfoProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<RegisterForPushNotification> create(
      Provider<PushNotificationAPI> apiProvider,
      Provider<PushNotificationStorage> storageProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RegisterForPushNotification_Factory(
        apiProvider, storageProvider, applicationInfoProvider, schedulerProvider);
  }
}
