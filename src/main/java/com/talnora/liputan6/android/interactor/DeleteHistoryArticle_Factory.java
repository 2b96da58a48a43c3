/*
 * Supplies DeleteHistoryArticle instances, passing a HistoryStorage and a Scheduler from its
 * providers into the constructor whenever get is called. Callers reach it through create, because
 * the constructor is private.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteHistoryArticle_Factory implements Factory<DeleteHistoryArticle> {
  private final Provider<HistoryStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Both providers are queried again on every call, and a new DeleteHistoryArticle results each
   * time, since this factory caches nothing.
   */
  @Override
  public DeleteHistoryArticle get() {
    return new DeleteHistoryArticle(storageProvider.get(), schedulerProvider.get());
  }

  private DeleteHistoryArticle_Factory(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    // The null checks take effect only with assertions enabled, so a null provider is otherwise
    // stored and fails in get.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<DeleteHistoryArticle> create(
      Provider<HistoryStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new DeleteHistoryArticle_Factory(storageProvider, schedulerProvider);
  }
}
