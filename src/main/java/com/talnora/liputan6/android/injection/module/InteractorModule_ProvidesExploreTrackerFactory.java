/*
 * Supplies ExploreTracker objects by forwarding the values of an analytics provider and a GTM
 * provider to InteractorModule.provideExploreTracker. The factory is built through create and
 * holds only final references, so nothing about it changes between get calls. Each call fetches
 * both provider values again, analytics first, and invokes the module anew.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.ExploreTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesExploreTrackerFactory
    implements Factory<ExploreTracker> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  private InteractorModule_ProvidesExploreTrackerFactory(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    // These null checks are skipped unless the JVM runs with assertions on. In that case a null is
    // accepted here and fails at get time.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  @Override
  public ExploreTracker get() {
    ExploreTracker provided =
        module.provideExploreTracker(googleAnalyticsProvider.get(), gtmProvider.get());
    // A null here would break injection of a non-nullable type, so it is reported immediately.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExploreTracker> create(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    return new InteractorModule_ProvidesExploreTrackerFactory(
        module, googleAnalyticsProvider, gtmProvider);
  }
}
