/*
 * Produces GetRecentSearch objects by constructing each one from a RecentSearchStorage and a
 * Scheduler and then running member injection on it. create is the single entry point because the
 * constructor is private, and the same three collaborators serve every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.RecentSearchStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetRecentSearch_Factory implements Factory<GetRecentSearch> {
  /**
   * Completes each GetRecentSearch after construction by injecting its fields or methods.
   */
  private final MembersInjector<GetRecentSearch> membersInjector;
  private final Provider<RecentSearchStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public GetRecentSearch get() {
    // The order matters: the constructor runs with only the storage and scheduler, and
    // injectMembers then fills in the rest and returns that same object, so constructor code
    // cannot rely on injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetRecentSearch(storageProvider.get(), schedulerProvider.get()));
  }

  private GetRecentSearch_Factory(
      MembersInjector<GetRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    // Runs only with assertions enabled; a null provider otherwise passes through and breaks the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetRecentSearch> create(
      MembersInjector<GetRecentSearch> membersInjector,
      Provider<RecentSearchStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetRecentSearch_Factory(membersInjector, storageProvider, schedulerProvider);
  }
}
