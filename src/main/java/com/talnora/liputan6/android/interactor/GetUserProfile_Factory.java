/*
 * Supplies GetUserProfile instances, passing a UserStorage and a Scheduler from its two providers
 * into the constructor each time get runs. Only create can build the factory, since its
 * constructor is private.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserProfile_Factory implements Factory<GetUserProfile> {
  private final Provider<UserStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Calls both providers anew and returns a new GetUserProfile every time; this factory holds no
   * cached result.
   */
  @Override
  public GetUserProfile get() {
    return new GetUserProfile(storageProvider.get(), schedulerProvider.get());
  }

  private GetUserProfile_Factory(
      Provider<UserStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    // Checked only under enabled assertions; a null is otherwise stored and fails on first use.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetUserProfile> create(
      Provider<UserStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new GetUserProfile_Factory(storageProvider, schedulerProvider);
  }
}
