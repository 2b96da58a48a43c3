/*
 * Supplies HistoryTracker objects by forwarding one analytics provider value and one GTM provider
 * value to InteractorModule.provideHistoryTracker. create is the only way to build the factory.
 * Each time get is invoked, it performs both lookups, analytics first, and then the module call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.HistoryTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesHistoryTrackerFactory
    implements Factory<HistoryTracker> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  private InteractorModule_ProvidesHistoryTrackerFactory(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    // Effective only with assertions enabled. With them off, a null argument is accepted here and
    // fails on get.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  @Override
  public HistoryTracker get() {
    HistoryTracker provided =
        module.provideHistoryTracker(googleAnalyticsProvider.get(), gtmProvider.get());
    // Rejects a null result, keeping the injected HistoryTracker non-null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HistoryTracker> create(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    return new InteractorModule_ProvidesHistoryTrackerFactory(
        module, googleAnalyticsProvider, gtmProvider);
  }
}
