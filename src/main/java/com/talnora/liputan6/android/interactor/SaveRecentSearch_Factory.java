/*
 * Creates SaveRecentSearch objects from a RecentSearchStorage and a Scheduler, then runs member
 * injection on each before returning it. The injector and both providers are fixed when create is
 * called and reused on every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SaveRecentSearch_Factory implements Factory<SaveRecentSearch> {
  /**
   * Applies the field or method injection that SaveRecentSearch needs after construction.
   */
  private final MembersInjector<SaveRecentSearch> membersInjector;
  private final Provider<RecentSearchStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public SaveRecentSearch get() {
    // A new SaveRecentSearch is built and then passed to injectMembers, which returns that same
    // instance; code in the constructor therefore cannot rely on injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaveRecentSearch(storageProvider.get(), schedulerProvider.get()));
  }

  private SaveRecentSearch_Factory(
      MembersInjector<SaveRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    // With assertions disabled these checks are skipped, and a null provider fails only once get
    // uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<SaveRecentSearch> create(
      MembersInjector<SaveRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SaveRecentSearch_Factory(membersInjector, storageProvider, schedulerProvider);
  }
}
