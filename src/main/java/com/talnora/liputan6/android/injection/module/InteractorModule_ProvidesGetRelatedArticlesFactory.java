/*
 * Yields GetRelatedArticles objects through InteractorModule.provideGetRelatedArticles, giving it
 * an ArticleStorage and an ArticleAPI. Storage comes first here, while the top-stories factory
 * passes the API first; in each case the order follows the module method's parameters. Each get
 * call reads both providers and calls the module again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ArticleAPI;
import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.interactor.GetRelatedArticles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetRelatedArticlesFactory
    implements Factory<GetRelatedArticles> {
  private final InteractorModule module;

  private final Provider<ArticleStorage> articleStorageProvider;

  private final Provider<ArticleAPI> articleApiProvider;

  private InteractorModule_ProvidesGetRelatedArticlesFactory(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<ArticleAPI> articleApiProvider) {
    // Only active with assertions enabled, so otherwise a null can slip through to get.
    assert module != null;
    this.module = module;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert articleApiProvider != null;
    this.articleApiProvider = articleApiProvider;
  }

  @Override
  public GetRelatedArticles get() {
    GetRelatedArticles provided =
        module.provideGetRelatedArticles(articleStorageProvider.get(), articleApiProvider.get());
    // Fails fast with a NullPointerException when the module returns null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetRelatedArticles> create(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<ArticleAPI> articleApiProvider) {
    return new InteractorModule_ProvidesGetRelatedArticlesFactory(
        module, articleStorageProvider, articleApiProvider);
  }
}
