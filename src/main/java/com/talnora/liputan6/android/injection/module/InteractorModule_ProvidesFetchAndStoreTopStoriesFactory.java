/*
 * Creates FetchAndStoreTopStories for Dagger by combining five dependencies, one article API and
 * four storages, through InteractorModule.provideFetchAndStoreTopStories. create stores the module
 * and the five providers, which the private constructor checks with assertions. On get, every
 * provider is asked once in declaration order, and the module's result is returned if it is not
 * null. Nothing is memoized, so two get calls mean two module calls and two rounds of provider
 * lookups.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ArticleAPI;
import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.adapter.storage.CategoryStorage;
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage;
import com.talnora.liputan6.android.adapter.storage.VideoStorage;
import com.talnora.liputan6.android.interactor.FetchAndStoreTopStories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesFetchAndStoreTopStoriesFactory
    implements Factory<FetchAndStoreTopStories> {
  private final InteractorModule module;

  /**
   * The one API dependency; the other four providers supply storage objects.
   */
  private final Provider<ArticleAPI> articleApiProvider;

  private final Provider<ArticleStorage> articleStorageProvider;

  private final Provider<PromotedContentStorage> promotedContentStorageProvider;

  private final Provider<CategoryStorage> categoryStorageProvider;

  private final Provider<VideoStorage> videoStorageProvider;

  private InteractorModule_ProvidesFetchAndStoreTopStoriesFactory(
      InteractorModule module,
      Provider<ArticleAPI> articleApiProvider,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<PromotedContentStorage> promotedContentStorageProvider,
      Provider<CategoryStorage> categoryStorageProvider,
      Provider<VideoStorage> videoStorageProvider) {
    // Assertions are disabled by default in the JVM. In that case none of these six checks run,
    // and a null reaches get instead.
    assert module != null;
    this.module = module;
    assert articleApiProvider != null;
    this.articleApiProvider = articleApiProvider;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert promotedContentStorageProvider != null;
    this.promotedContentStorageProvider = promotedContentStorageProvider;
    assert categoryStorageProvider != null;
    this.categoryStorageProvider = categoryStorageProvider;
    assert videoStorageProvider != null;
    this.videoStorageProvider = videoStorageProvider;
  }

  @Override
  public FetchAndStoreTopStories get() {
    // Arguments are evaluated left to right: API, article storage, promoted content storage,
    // category storage, video storage. If any provider throws, the later providers are not queried
    // and the module is not called.
    FetchAndStoreTopStories provided =
        module.provideFetchAndStoreTopStories(
            articleApiProvider.get(),
            articleStorageProvider.get(),
            promotedContentStorageProvider.get(),
            categoryStorageProvider.get(),
            videoStorageProvider.get());
    // A null from the module ends in a NullPointerException, so callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * create takes the providers in the same order that the constructor stores them and get passes
   * them on. When adding a dependency, keep all three in step.
   */
  public static Factory<FetchAndStoreTopStories> create(
      InteractorModule module,
      Provider<ArticleAPI> articleApiProvider,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<PromotedContentStorage> promotedContentStorageProvider,
      Provider<CategoryStorage> categoryStorageProvider,
      Provider<VideoStorage> videoStorageProvider) {
    return new InteractorModule_ProvidesFetchAndStoreTopStoriesFactory(
        module,
        articleApiProvider,
        articleStorageProvider,
        promotedContentStorageProvider,
        categoryStorageProvider,
        videoStorageProvider);
  }
}
