/*
 * Builds GetArticleHistories in two steps: it constructs the object with a HistoryStorage and a
 * Scheduler, then hands it to a members injector for any field or method injection. All three
 * collaborators are fixed at create time and reused for every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetArticleHistories_Factory implements Factory<GetArticleHistories> {
  /**
   * Applies the member injection that runs after construction; it is held alongside the providers
   * because constructor arguments alone do not finish the object.
   */
  private final MembersInjector<GetArticleHistories> membersInjector;
  private final Provider<HistoryStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public GetArticleHistories get() {
    // Construction happens first and member injection second, so members set by the injector are
    // still unset while the GetArticleHistories constructor runs; injectMembers returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetArticleHistories(storageProvider.get(), schedulerProvider.get()));
  }

  private GetArticleHistories_Factory(
      MembersInjector<GetArticleHistories> membersInjector,
      Provider<HistoryStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    // With assertions disabled, a null argument is stored silently and only fails once get uses
    // it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetArticleHistories> create(
      MembersInjector<GetArticleHistories> membersInjector,
      Provider<HistoryStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetArticleHistories_Factory(
        membersInjector, storageProvider, schedulerProvider);
  }
}
