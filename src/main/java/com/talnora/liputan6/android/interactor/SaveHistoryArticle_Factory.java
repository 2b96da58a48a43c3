/*
 * Builds SaveHistoryArticle objects by passing a HistoryStorage and a Scheduler into the
 * constructor and then applying member injection to the result. The private constructor leaves
 * create as the only way in, and the stored collaborators serve every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.HistoryStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SaveHistoryArticle_Factory implements Factory<SaveHistoryArticle> {
  /**
   * Completes each SaveHistoryArticle by injecting any fields or methods the constructor does not
   * receive.
   */
  private final MembersInjector<SaveHistoryArticle> membersInjector;
  private final Provider<HistoryStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public SaveHistoryArticle get() {
    // The object is constructed first and injected second, so members set by injection are unset
    // during the SaveHistoryArticle constructor; injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaveHistoryArticle(storageProvider.get(), schedulerProvider.get()));
  }

  private SaveHistoryArticle_Factory(
      MembersInjector<SaveHistoryArticle> membersInjector,
      Provider<HistoryStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    // Active only under enabled assertions; a null otherwise surfaces later as a
    // NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<SaveHistoryArticle> create(
      MembersInjector<SaveHistoryArticle> membersInjector,
      Provider<HistoryStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SaveHistoryArticle_Factory(
        membersInjector, storageProvider, schedulerProvider);
  }
}
