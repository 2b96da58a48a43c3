/*
 * Supplies a LiveStreamingTracker on request by asking the held InteractorModule to build one from
 * a GoogleAnalyticsProvider and a GTMProvider. The static create method stores the module and both
 * providers. Each later get() pulls one value from each provider and passes them to the module.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.LiveStreamingTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesLiveStreamingTrackerFactory implements Factory<LiveStreamingTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;

  /**
   * Calls the module method again on every call, so any reuse of a tracker depends on the module
   * or the providers. A null result makes checkNotNull throw a NullPointerException with the
   * message below.
   */
  @Override public LiveStreamingTracker get() {  
    return Preconditions.checkNotNull(
        module.provideLiveStreamingTracker(googleAnalyticsProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts run only when assertions are enabled. Without them, a null argument is stored
   * and fails as a NullPointerException on the first get().
   */
  private InteractorModule_ProvidesLiveStreamingTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  public static Factory<LiveStreamingTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidesLiveStreamingTrackerFactory(module, googleAnalyticsProvider, gtmProvider);
  }
}
