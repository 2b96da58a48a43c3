/*
 * Builds SearchArticles objects from a SearchAPI, an ArticleStorage and a Scheduler, then runs
 * member injection on each new object before returning it. It is the only factory of this kind
 * here that pairs an API with a storage. The injector and all three providers are stored by create
 * and reused for every get.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.api.SearchAPI;
import com.talnora.liputan6.android.adapter.storage.ArticleStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchArticles_Factory implements Factory<SearchArticles> {
  /**
   * Finishes each SearchArticles after construction by injecting its fields or methods.
   */
  private final MembersInjector<SearchArticles> membersInjector;
  private final Provider<SearchAPI> apiProvider;
  private final Provider<ArticleStorage> articleStorageProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public SearchArticles get() {
    // Construction comes first with the api, article storage and scheduler in that order, then
    // injectMembers fills in the rest and returns the same instance, so the SearchArticles
    // constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchArticles(
            apiProvider.get(), articleStorageProvider.get(), schedulerProvider.get()));
  }

  private SearchArticles_Factory(
      MembersInjector<SearchArticles> membersInjector,
      Provider<SearchAPI> apiProvider,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    // These asserts run only with assertions enabled; a null argument is otherwise stored and
    // fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<SearchArticles> create(
      MembersInjector<SearchArticles> membersInjector,
      Provider<SearchAPI> apiProvider,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchArticles_Factory(
        membersInjector, apiProvider, articleStorageProvider, schedulerProvider);
  }
}
