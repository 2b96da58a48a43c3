/*
 * Wraps AdapterModule.providesCommentAPI so that a CommentAPI can be requested through the Factory
 * interface. The PublishingService is supplied lazily by its provider at each get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.CommentAPI;
import com.talnora.liputan6.android.apis.PublishingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesCommentAPIFactory implements Factory<CommentAPI> {
  private final AdapterModule adapterModule;

  private final Provider<PublishingService> publishingServiceProvider;

  /**
   * Callers cannot construct this directly; create() is the entry point. Null arguments are caught
   * here only when assertions are on.
   */
  private AdapterModule_ProvidesCommentAPIFactory(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert publishingServiceProvider != null;
    this.publishingServiceProvider = publishingServiceProvider;
  }

  @Override
  public CommentAPI get() {
    return Preconditions.checkNotNull(
        adapterModule.providesCommentAPI(publishingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentAPI> create(
      AdapterModule adapterModule, Provider<PublishingService> publishingServiceProvider) {
    return new AdapterModule_ProvidesCommentAPIFactory(adapterModule, publishingServiceProvider);
  }
}
