/*
 * Provides a ProfileTracker by passing a GoogleAnalyticsProvider and a GTMProvider, each fetched
 * from its provider, to InteractorModule.provideProfileTracker. The static create is the only
 * constructor path. The stored module and providers are reused for every get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.ProfileTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesProfileTrackerFactory implements Factory<ProfileTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;

  /**
   * Google Analytics is resolved before GTM because of left-to-right argument evaluation. A null
   * from the module triggers checkNotNull's NullPointerException with the text below.
   */
  @Override public ProfileTracker get() {  
    return Preconditions.checkNotNull(
        module.provideProfileTracker(googleAnalyticsProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts reject nulls only with assertions enabled. Without them, a null stored here
   * breaks the first get() instead.
   */
  private InteractorModule_ProvidesProfileTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  public static Factory<ProfileTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidesProfileTrackerFactory(module, googleAnalyticsProvider, gtmProvider);
  }
}
