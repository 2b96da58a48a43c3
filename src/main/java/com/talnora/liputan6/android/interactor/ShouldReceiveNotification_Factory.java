/*
 * Supplies ShouldReceiveNotification instances, each built from a SettingsStorage and a Scheduler
 * taken from the providers when get is called. The constructor is private, so create is the only
 * way to obtain the factory.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ShouldReceiveNotification_Factory implements Factory<ShouldReceiveNotification> {
  private final Provider<SettingsStorage> settingsStorageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Returns a new ShouldReceiveNotification on every call, since this factory caches nothing; any
   * sharing of settings storage depends on the provider.
   */
  @Override
  public ShouldReceiveNotification get() {
    return new ShouldReceiveNotification(
        settingsStorageProvider.get(), schedulerProvider.get());
  }

  private ShouldReceiveNotification_Factory(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    // These checks take effect only with assertions enabled; otherwise a null provider fails
    // inside get.
    assert settingsStorageProvider != null;
    this.settingsStorageProvider = settingsStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<ShouldReceiveNotification> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShouldReceiveNotification_Factory(settingsStorageProvider, schedulerProvider);
  }
}
