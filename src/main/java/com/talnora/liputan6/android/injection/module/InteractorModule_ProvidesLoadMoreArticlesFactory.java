/*
 * Builds a LoadMoreArticles on request by handing an ArticleAPI, an ArticleStorage and a
 * CategoryStorage to InteractorModule.provideLoadMoreArticles. Each dependency comes from its own
 * provider. The constructor is private, so the static create is the only way to get an instance.
 * The factory keeps the module and the three providers but caches nothing, so each get() returns
 * whatever the module gives back for that call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ArticleAPI;
import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.adapter.storage.CategoryStorage;
import com.talnora.liputan6.android.interactor.LoadMoreArticles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesLoadMoreArticlesFactory implements Factory<LoadMoreArticles> {
  private final InteractorModule module;
  private final Provider<ArticleAPI> articleAPIProvider;
  private final Provider<ArticleStorage> articleStorageProvider;
  private final Provider<CategoryStorage> categoryStorageProvider;

  /**
   * Java evaluates arguments left to right, so the API is fetched first, then the article storage,
   * then the category storage. A null from the module ends in a NullPointerException carrying the
   * text below.
   */
  @Override public LoadMoreArticles get() {  
    return Preconditions.checkNotNull(
        module.provideLoadMoreArticles(articleAPIProvider.get(), articleStorageProvider.get(), categoryStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each assert checks for null only when assertions are enabled. Otherwise a null provider is
   * kept and only fails once get() dereferences it.
   */
  private InteractorModule_ProvidesLoadMoreArticlesFactory(InteractorModule module, Provider<ArticleAPI> articleAPIProvider, Provider<ArticleStorage> articleStorageProvider, Provider<CategoryStorage> categoryStorageProvider) {  
    assert module != null;
    this.module = module;
    assert articleAPIProvider != null;
    this.articleAPIProvider = articleAPIProvider;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert categoryStorageProvider != null;
    this.categoryStorageProvider = categoryStorageProvider;
  }

  public static Factory<LoadMoreArticles> create(InteractorModule module, Provider<ArticleAPI> articleAPIProvider, Provider<ArticleStorage> articleStorageProvider, Provider<CategoryStorage> categoryStorageProvider) {  
    return new InteractorModule_ProvidesLoadMoreArticlesFactory(module, articleAPIProvider, articleStorageProvider, categoryStorageProvider);
  }
}
