/*
 * Builds BreakingNewsTracking for Dagger by passing the value of a single GoogleAnalyticsProvider
 * provider to InteractorModule.provideBreakingNewsTracking. Instances come from create, and every
 * get call runs the module method again with a freshly fetched provider value.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTracking;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesBreakingNewsTrackingFactory
    implements Factory<BreakingNewsTracking> {
  private final InteractorModule module;

  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  private InteractorModule_ProvidesBreakingNewsTrackingFactory(
      InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {
    // Assertions are off unless the JVM enables them. In that case null arguments are kept and
    // only fail when get dereferences them.
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public BreakingNewsTracking get() {
    BreakingNewsTracking provided =
        module.provideBreakingNewsTracking(googleAnalyticsProvider.get());
    // A null result from the module becomes a NullPointerException here, so it never reaches an
    // injection site.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BreakingNewsTracking> create(
      InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {
    return new InteractorModule_ProvidesBreakingNewsTrackingFactory(
        module, googleAnalyticsProvider);
  }
}
