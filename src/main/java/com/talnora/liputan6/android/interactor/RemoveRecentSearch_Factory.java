/*
 * Produces RemoveRecentSearch objects by constructing each from a RecentSearchStorage and a
 * Scheduler, then running member injection on it before returning. The three collaborators are
 * stored once by create and reused for every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class RemoveRecentSearch_Factory implements Factory<RemoveRecentSearch> {
  /**
   * Fills in injected fields or methods on each RemoveRecentSearch after its constructor has run.
   */
  private final MembersInjector<RemoveRecentSearch> membersInjector;
  private final Provider<RecentSearchStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public RemoveRecentSearch get() {
    // Because injection follows construction, the RemoveRecentSearch constructor sees only the
    // storage and scheduler; injectMembers hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RemoveRecentSearch(storageProvider.get(), schedulerProvider.get()));
  }

  private RemoveRecentSearch_Factory(
      MembersInjector<RemoveRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    // These checks fire only with assertions enabled; otherwise a null provider fails on the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<RemoveRecentSearch> create(
      MembersInjector<RemoveRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RemoveRecentSearch_Factory(membersInjector, storageProvider, schedulerProvider);
  }
}
