/*
 * Supplies ClearAllArticleHistory instances by taking a HistoryStorage and a Scheduler from two
 * held providers each time get is called. The constructor is private, so the static create method
 * is the only way to build the factory.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClearAllArticleHistory_Factory implements Factory<ClearAllArticleHistory> {
  private final Provider<HistoryStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Each call builds a new ClearAllArticleHistory, and this class keeps no cached copy, so whether
   * instances share a storage or scheduler depends on what the providers return.
   */
  @Override
  public ClearAllArticleHistory get() {
    return new ClearAllArticleHistory(storageProvider.get(), schedulerProvider.get());
  }

  private ClearAllArticleHistory_Factory(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first get.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<ClearAllArticleHistory> create(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new ClearAllArticleHistory_Factory(storageProvider, schedulerProvider);
  }
}
