/*
 * Hands out LoginTracker objects built by InteractorModule.provideLoginTracker from three tracking
 * backends: GoogleAnalyticsProvider, GTMProvider and AppsFlyerProvider. create records the module
 * and the three providers. Each get() resolves all three in that order and forwards them to the
 * module.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.LoginTracker;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesLoginTrackerFactory implements Factory<LoginTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;
  /**
   * The AppsFlyer provider is the third argument here, matching its place in provideLoginTracker.
   * The three types differ, so a misordered argument fails to compile rather than wiring the wrong
   * backend.
   */
  private final Provider<AppsFlyerProvider> appsFlyerProvider;

  /**
   * No result is cached, so the module method runs on every call. A null from it raises
   * NullPointerException with the text below.
   */
  @Override public LoginTracker get() {  
    return Preconditions.checkNotNull(
        module.provideLoginTracker(googleAnalyticsProvider.get(), gtmProvider.get(), appsFlyerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Null checks happen only when assertions are enabled. A null provider otherwise fails on first
   * get().
   */
  private InteractorModule_ProvidesLoginTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<AppsFlyerProvider> appsFlyerProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
    assert appsFlyerProvider != null;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  public static Factory<LoginTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<AppsFlyerProvider> appsFlyerProvider) {  
    return new InteractorModule_ProvidesLoginTrackerFactory(module, googleAnalyticsProvider, gtmProvider, appsFlyerProvider);
  }
}
