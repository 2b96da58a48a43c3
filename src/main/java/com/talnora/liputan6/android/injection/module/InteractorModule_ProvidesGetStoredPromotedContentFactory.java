/*
 * Supplies GetStoredPromotedContent, built by InteractorModule.provideGetStoredPromotedContent
 * from an ArticleStorage and a PromotedContentStorage. create wires the module and the two
 * providers into a new factory. Every get call asks the article storage provider first, then the
 * promoted content provider, passes both to the module and refuses a null result. No instance is
 * cached, so the module method runs once per get.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.ArticleStorage;
import com.talnora.liputan6.android.adapter.storage.PromotedContentStorage;
import com.talnora.liputan6.android.interactor.GetStoredPromotedContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesGetStoredPromotedContentFactory
    implements Factory<GetStoredPromotedContent> {
  private final InteractorModule module;

  private final Provider<ArticleStorage> articleStorageProvider;

  private final Provider<PromotedContentStorage> promotedContentStorageProvider;

  private InteractorModule_ProvidesGetStoredPromotedContentFactory(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<PromotedContentStorage> promotedContentStorageProvider) {
    // Enforced only when the JVM has assertions on; otherwise nulls reach get unchecked.
    assert module != null;
    this.module = module;
    assert articleStorageProvider != null;
    this.articleStorageProvider = articleStorageProvider;
    assert promotedContentStorageProvider != null;
    this.promotedContentStorageProvider = promotedContentStorageProvider;
  }

  @Override
  public GetStoredPromotedContent get() {
    GetStoredPromotedContent provided =
        module.provideGetStoredPromotedContent(
            articleStorageProvider.get(), promotedContentStorageProvider.get());
    // A null here would break the non-null binding, so it is turned into an exception at once.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GetStoredPromotedContent> create(
      InteractorModule module,
      Provider<ArticleStorage> articleStorageProvider,
      Provider<PromotedContentStorage> promotedContentStorageProvider) {
    return new InteractorModule_ProvidesGetStoredPromotedContentFactory(
        module, articleStorageProvider, promotedContentStorageProvider);
  }
}
