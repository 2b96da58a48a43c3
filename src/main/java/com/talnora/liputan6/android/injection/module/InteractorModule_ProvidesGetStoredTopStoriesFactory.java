/*
 * Hands Dagger GetStoredTopStories objects created by InteractorModule.provideGetStoredTopStories
 * from an ArticleStorage and a CategoryStorage. Construction happens only through create. On get,
 * the article storage provider is queried first, then the category provider, and the module's
 * result is returned after a null check. Each repeated get repeats the whole sequence.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.adapter.storage.CategoryStorage;
import com.talnora.liputan6.android.interactor.GetStoredTopStories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetStoredTopStoriesFactory
    implements Factory<GetStoredTopStories> {
  private final InteractorModule module;

  private final Provider<ArticleStorage> articleStorageProvider;

  private final Provider<CategoryStorage> categoryStorageProvider;

  private InteractorModule_ProvidesGetStoredTopStoriesFactory(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<CategoryStorage> categoryStorageProvider) {
    // Active only with assertions enabled; otherwise a null module or provider fails later, at the
    // first get call.
    assert module != null;
    this.module = module;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert categoryStorageProvider != null;
    this.categoryStorageProvider = categoryStorageProvider;
  }

  @Override
  public GetStoredTopStories get() {
    GetStoredTopStories provided =
        module.provideGetStoredTopStories(
            articleStorageProvider.get(), categoryStorageProvider.get());
    // Throws instead of returning null, so a null never reaches the injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetStoredTopStories> create(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<CategoryStorage> categoryStorageProvider) {
    return new InteractorModule_ProvidesGetStoredTopStoriesFactory(
        module, articleStorageProvider, categoryStorageProvider);
  }
}
