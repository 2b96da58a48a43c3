/*
 * Supplies Dagger with ArticleVideoTracking objects by delegating to
 * InteractorModule.provideArticleVideoTracking. The constructor is private, so create is the only
 * way to build one, and it stores the module plus three providers. Each get call pulls a fresh
 * value from every provider, in the order plenty tracker, analytics tracker, enabled flag. It
 * hands them to the module and rejects a null result. Nothing is cached here, so repeated get
 * calls each run the module method again.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker;
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker;
import com.talnora.liputan6.android.interactor.tracking.ArticleVideoTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesArticleVideoTrackingFactory implements Factory<ArticleVideoTracking> {
  private final InteractorModule module;

  private final Provider<PlentyTracker> plentyTrackerProvider;

  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  /**
   * The boxed flag is passed to the module as the third argument, and it is read again on every
   * get call, so each module call sees the provider's current value.
   */
  private final Provider<Boolean> enabledProvider;

  private InteractorModule_ProvidesArticleVideoTrackingFactory(
      InteractorModule module,
      Provider<PlentyTracker> plentyTrackerProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Boolean> enabledProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and surfaces as a NullPointerException on the first get call.
    assert module != null;
    this.module = module;
    assert plentyTrackerProvider != null;
    this.plentyTrackerProvider = plentyTrackerProvider;
    assert googleAnalyticsTrackerProvider != null;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    assert enabledProvider != null;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public ArticleVideoTracking get() {
    ArticleVideoTracking provided =
        module.provideArticleVideoTracking(
            plentyTrackerProvider.get(), googleAnalyticsTrackerProvider.get(), enabledProvider.get());
    // A null from the module fails here with a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Public entry point, since callers cannot reach the private constructor.
   */
  public static Factory<ArticleVideoTracking> create(
      InteractorModule module,
      Provider<PlentyTracker> plentyTrackerProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Boolean> enabledProvider) {
    return new InteractorModule_ProvidesArticleVideoTrackingFactory(
        module, plentyTrackerProvider, googleAnalyticsTrackerProvider, enabledProvider);
  }
}
