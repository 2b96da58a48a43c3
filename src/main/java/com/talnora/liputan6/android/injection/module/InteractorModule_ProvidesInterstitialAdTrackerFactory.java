/*
 * Provides InterstitialAdTracker objects by calling InteractorModule.provideInterstitialAdTracker
 * with the current values of an analytics provider and a GTM provider. The factory is made through
 * create and keeps only final references. Each get call fetches both values, analytics first,
 * builds a result through the module and checks it for null.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.InterstitialAdTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesInterstitialAdTrackerFactory
    implements Factory<InterstitialAdTracker> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  private InteractorModule_ProvidesInterstitialAdTrackerFactory(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    // Checked only when assertions are enabled; otherwise a null slips through to get.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  @Override
  public InterstitialAdTracker get() {
    InterstitialAdTracker provided =
        module.provideInterstitialAdTracker(googleAnalyticsProvider.get(), gtmProvider.get());
    // A null return is reported as a NullPointerException with a fixed message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InterstitialAdTracker> create(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    return new InteractorModule_ProvidesInterstitialAdTrackerFactory(
        module, googleAnalyticsProvider, gtmProvider);
  }
}
