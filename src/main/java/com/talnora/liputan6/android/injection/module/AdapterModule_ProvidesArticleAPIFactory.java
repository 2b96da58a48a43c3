/*
 * Produces an ArticleAPI by feeding the PublishingService from its provider to
 * AdapterModule.providesArticleAPI each time get() is called. create() only records the module and
 * provider.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.ArticleAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesArticleAPIFactory implements Factory<ArticleAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  private AdapterModule_ProvidesArticleAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  /**
   * Preconditions.checkNotNull returns its first argument when it is non-null and throws
   * NullPointerException carrying the given message otherwise, so callers never receive null.
   */
  @Override
  public ArticleAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesArticleAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesArticleAPIFactory(adapterModule, publishingServiceProvider);
  }
}
