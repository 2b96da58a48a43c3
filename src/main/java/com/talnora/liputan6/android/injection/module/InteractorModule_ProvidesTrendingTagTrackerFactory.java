/*
 * Supplies a TrendingTagTracker by handing a GoogleAnalyticsProvider and a GTMProvider to
 * InteractorModule.provideTrendingTagTracker. The constructor is private, so the static create
 * method is the only way to build an instance. It stores the module and both dependency providers
 * in final fields. Each get call then reads both providers and refuses a null result from the
 * module.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.TrendingTagTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesTrendingTagTrackerFactory implements Factory<TrendingTagTracker> {
  private final InteractorModule interactorModule;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;

  /**
   * Java evaluates arguments left to right, so the analytics provider is read before the GTM one.
   * Nothing is cached, so every call reaches the module again. A null tracker becomes a
   * NullPointerException carrying the quoted message.
   */
  @Override public TrendingTagTracker get() {  
    return Preconditions.checkNotNull(
        interactorModule.provideTrendingTagTracker(googleAnalyticsProvider.get(), gtmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingTagTracker> create(InteractorModule interactorModule, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidesTrendingTagTrackerFactory(interactorModule, googleAnalyticsProvider, gtmProvider);
  }

  private InteractorModule_ProvidesTrendingTagTrackerFactory(InteractorModule interactorModule, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert interactorModule != null;
    this.interactorModule = interactorModule;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }
}
