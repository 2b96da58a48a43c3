/*
 * Supplies an ArticleTracker that the InteractorModule builds from three tracking back ends:
 * Google Analytics, GTM and PlentyProvider. create() fixes the module and the three providers, and
 * each get() resolves them in order and delegates construction to provideArticleTracker, rejecting
 * a null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesArticleTrackerFactory implements Factory<ArticleTracker> {
  private final InteractorModule module;

  /**
   * A javax.inject Provider that yields the GoogleAnalyticsProvider object when asked. It is not
   * the analytics object itself.
   */
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  private final Provider<PlentyProvider> plentyProvider;

  @Override
  public final ArticleTracker get() {  
    // Arguments are resolved left to right: Google Analytics, then GTM, then Plenty. Nothing is
    // memoized here, so each call asks the module for a tracker again.
    return Preconditions.checkNotNull(
        module.provideArticleTracker(googleAnalyticsProvider.get(), gtmProvider.get(), plentyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null checks run only with assertions enabled. Otherwise a null provider is kept and fails
   * at the first get().
   */
  private InteractorModule_ProvidesArticleTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<PlentyProvider> plentyProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
    assert plentyProvider != null;
    this.plentyProvider = plentyProvider;
  }

  /**
   * Public entry point; the parameter order matches the constructor and the order of the arguments
   * in get().
   */
  public static Factory<ArticleTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<PlentyProvider> plentyProvider) {  
    return new InteractorModule_ProvidesArticleTrackerFactory(module, googleAnalyticsProvider, gtmProvider, plentyProvider);
  }
}
