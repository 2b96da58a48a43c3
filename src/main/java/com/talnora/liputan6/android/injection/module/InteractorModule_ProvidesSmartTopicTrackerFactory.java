/*
 * Provides a SmartTopicTracker by handing a GoogleAnalyticsProvider and a GTMProvider to
 * InteractorModule.provideSmartTopicTracker. create saves the module and the two providers. Each
 * get() resolves both and returns what the module builds.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.SmartTopicTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSmartTopicTrackerFactory implements Factory<SmartTopicTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;

  /**
   * Google Analytics is fetched before GTM. The module is called anew each time, and a null result
   * throws NullPointerException with the message below.
   */
  @Override public SmartTopicTracker get() {  
    return Preconditions.checkNotNull(
        module.provideSmartTopicTracker(googleAnalyticsProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These null asserts are checked only when assertions are enabled. A null provider otherwise
   * breaks get().
   */
  private InteractorModule_ProvidesSmartTopicTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  public static Factory<SmartTopicTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidesSmartTopicTrackerFactory(module, googleAnalyticsProvider, gtmProvider);
  }
}
