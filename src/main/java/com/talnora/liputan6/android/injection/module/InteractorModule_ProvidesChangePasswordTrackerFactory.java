/*
 * Produces ChangePasswordTracker objects for Dagger through
 * InteractorModule.provideChangePasswordTracker, fed by an analytics provider and a GTM provider.
 * The private constructor leaves create as the way in. On each call, get queries both providers,
 * analytics first, and returns whatever non-null object the module builds.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.ChangePasswordTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesChangePasswordTrackerFactory
    implements Factory<ChangePasswordTracker> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private final Provider<GTMProvider> gtmProvider;

  private InteractorModule_ProvidesChangePasswordTrackerFactory(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    // Runs only with assertions enabled. Without them a null is stored here and shows up later as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  @Override
  public ChangePasswordTracker get() {
    // Java evaluates arguments left to right, so googleAnalyticsProvider is asked before
    // gtmProvider. This only matters if either provider has side effects.
    ChangePasswordTracker provided =
        module.provideChangePasswordTracker(googleAnalyticsProvider.get(), gtmProvider.get());
    // Throws rather than returning null, keeping this binding non-null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChangePasswordTracker> create(
      InteractorModule module,
      Provider<GoogleAnalyticsProvider> googleAnalyticsProvider,
      Provider<GTMProvider> gtmProvider) {
    return new InteractorModule_ProvidesChangePasswordTrackerFactory(
        module, googleAnalyticsProvider, gtmProvider);
  }
}
