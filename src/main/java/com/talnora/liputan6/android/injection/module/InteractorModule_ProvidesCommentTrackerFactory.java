/*
 * Gives Dagger a CommentTracker by calling InteractorModule.provideCommentTracker with the current
 * value of one analytics provider. create builds the factory, and each get call makes a new module
 * call with no caching in between.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.CommentTracker;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesCommentTrackerFactory
    implements Factory<CommentTracker> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private InteractorModule_ProvidesCommentTrackerFactory(
      InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {
    // Effective only when assertions are enabled; otherwise nulls pass through to get and fail
    // there.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public CommentTracker get() {
    CommentTracker provided = module.provideCommentTracker(googleAnalyticsProvider.get());
    // Stops a null module result here with a NullPointerException carrying a fixed message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommentTracker> create(
      InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {
    return new InteractorModule_ProvidesCommentTrackerFactory(
        module, googleAnalyticsProvider);
  }
}
