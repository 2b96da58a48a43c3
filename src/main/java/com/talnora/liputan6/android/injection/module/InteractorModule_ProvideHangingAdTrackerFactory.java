/*
 * Supplies a HangingAdTracker that the InteractorModule builds from two tracking back ends, a
 * Google Analytics provider and a GTM provider. Both are obtained lazily through javax.inject
 * providers at each get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.HangingAdTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideHangingAdTrackerFactory implements Factory<HangingAdTracker> {
  private final InteractorModule module;

  /**
   * A javax.inject Provider whose get() yields a GoogleAnalyticsProvider object. The field name
   * reads like the tracking type, but it holds the injection provider.
   */
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  @Override
  public final HangingAdTracker get() {  
    // The GoogleAnalyticsProvider is resolved before the GTMProvider. A null tracker from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHangingAdTracker(googleAnalyticsProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideHangingAdTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  /**
   * Static creation point; the private constructor cannot be called from outside.
   */
  public static Factory<HangingAdTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvideHangingAdTrackerFactory(module, googleAnalyticsProvider, gtmProvider);
  }
}
