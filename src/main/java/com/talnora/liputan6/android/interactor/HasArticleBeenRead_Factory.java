/*
 * Supplies HasArticleBeenRead instances, each built from a HistoryStorage and a Scheduler fetched
 * from the providers at the moment get is called. create is the public entry point because the
 * constructor is private.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class HasArticleBeenRead_Factory implements Factory<HasArticleBeenRead> {
  private final Provider<HistoryStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Each call yields a new HasArticleBeenRead; whether the storage or scheduler is shared across
   * calls depends only on the providers.
   */
  @Override
  public HasArticleBeenRead get() {
    return new HasArticleBeenRead(storageProvider.get(), schedulerProvider.get());
  }

  private HasArticleBeenRead_Factory(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    // Skipped unless assertions are enabled, so a null provider may otherwise reach get and fail
    // there.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<HasArticleBeenRead> create(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new HasArticleBeenRead_Factory(storageProvider, schedulerProvider);
  }
}
