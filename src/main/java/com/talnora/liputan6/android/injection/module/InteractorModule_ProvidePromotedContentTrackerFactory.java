/*
 * Supplies a PromotedContentTracker that the InteractorModule builds from a Google Analytics
 * provider and a GTM provider. It follows the same two-provider wiring as the hanging-ad tracker
 * factory, but calls providePromotedContentTracker.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.PromotedContentTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidePromotedContentTrackerFactory implements Factory<PromotedContentTracker> {
  private final InteractorModule module;

  /**
   * The injection provider that produces the GoogleAnalyticsProvider object, not the analytics
   * object itself.
   */
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  @Override
  public final PromotedContentTracker get() {  
    // Arguments are resolved left to right, analytics then GTM. A null tracker from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePromotedContentTracker(googleAnalyticsProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * When assertions are disabled, null arguments pass through unchecked and only fail later in
   * get().
   */
  private InteractorModule_ProvidePromotedContentTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  public static Factory<PromotedContentTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidePromotedContentTrackerFactory(module, googleAnalyticsProvider, gtmProvider);
  }
}
