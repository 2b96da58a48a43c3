/*
 * Builds RetryRegisterPushNotification instances by passing four dependencies to
 * InteractorModule.provideRetryRegisterPushNotification: a PushNotificationAPI, a
 * PushNotificationStorage, an ApplicationInfo and an rx Scheduler. create captures the module and
 * the four providers. Each get() draws one value from every provider and returns the module's
 * product, refusing null. This factory has the most dependencies of those in this package.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.PushNotificationAPI;
import com.talnora.liputan6.android.adapter.platform.ApplicationInfo;
import com.talnora.liputan6.android.adapter.storage.PushNotificationStorage;
import com.talnora.liputan6.android.interactor.RetryRegisterPushNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvidesRetryRegisterPushNotificationFactory implements Factory<RetryRegisterPushNotification> {
  private final InteractorModule module;
  private final Provider<PushNotificationAPI> pushNotificationAPIProvider;
  private final Provider<PushNotificationStorage> pushNotificationStorageProvider;
  private final Provider<ApplicationInfo> applicationInfoProvider;
  /**
   * The Scheduler is supplied by the graph, so the binding behind this provider decides which
   * Scheduler the retry interactor is given.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Arguments resolve left to right. For one call, the API provider runs first, then storage, then
   * ApplicationInfo, then the Scheduler. If any provider throws, the later ones are never queried
   * and the module is not called. A null from the module throws NullPointerException with the
   * message below.
   */
  @Override public RetryRegisterPushNotification get() {  
    return Preconditions.checkNotNull(
        module.provideRetryRegisterPushNotification(pushNotificationAPIProvider.get(), pushNotificationStorageProvider.get(), applicationInfoProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each assert fires only with assertions enabled. A null provider otherwise waits until get() to
   * fail.
   */
  private InteractorModule_ProvidesRetryRegisterPushNotificationFactory(InteractorModule module, Provider<PushNotificationAPI> pushNotificationAPIProvider, Provider<PushNotificationStorage> pushNotificationStorageProvider, Provider<ApplicationInfo> applicationInfoProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert pushNotificationAPIProvider != null;
    this.pushNotificationAPIProvider = pushNotificationAPIProvider;
    assert pushNotificationStorageProvider != null;
    this.pushNotificationStorageProvider = pushNotificationStorageProvider;
    assert applicationInfoProvider != null;
    this.applicationInfoProvider = applicationInfoProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<RetryRegisterPushNotification> create(InteractorModule module, Provider<PushNotificationAPI> pushNotificationAPIProvider, Provider<PushNotificationStorage> pushNotificationStorageProvider, Provider<ApplicationInfo> applicationInfoProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvidesRetryRegisterPushNotificationFactory(module, pushNotificationAPIProvider, pushNotificationStorageProvider, applicationInfoProvider, schedulerProvider);
  }
}
