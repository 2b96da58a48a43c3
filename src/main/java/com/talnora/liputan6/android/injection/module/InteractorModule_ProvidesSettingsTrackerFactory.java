/*
 * Hands out SettingsTracker instances made by InteractorModule.provideSettingsTracker from a
 * GoogleAnalyticsProvider, an AppsFlyerProvider and a GTMProvider. The factory keeps the module
 * and the three providers from create. Each get() resolves them and forwards the values to the
 * module.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.SettingsTracker;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSettingsTrackerFactory implements Factory<SettingsTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  /**
   * AppsFlyer is second here, ahead of GTM, unlike the login and search trackers. Because the
   * three types differ, passing them in the wrong order would not compile.
   */
  private final Provider<AppsFlyerProvider> appsFlyerProvider;
  private final Provider<GTMProvider> gtmProvider;

  /**
   * Evaluation order follows the arguments: Google Analytics, AppsFlyer, then GTM. A null from the
   * module ends in a NullPointerException with the message shown.
   */
  @Override public SettingsTracker get() {  
    return Preconditions.checkNotNull(
        module.provideSettingsTracker(googleAnalyticsProvider.get(), appsFlyerProvider.get(), gtmProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * These asserts reject nulls only when assertions are enabled. A null kept here surfaces on the
   * first get().
   */
  private InteractorModule_ProvidesSettingsTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<AppsFlyerProvider> appsFlyerProvider, Provider<GTMProvider> gtmProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert appsFlyerProvider != null;
    this.appsFlyerProvider = appsFlyerProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
  }

  public static Factory<SettingsTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<AppsFlyerProvider> appsFlyerProvider, Provider<GTMProvider> gtmProvider) {  
    return new InteractorModule_ProvidesSettingsTrackerFactory(module, googleAnalyticsProvider, appsFlyerProvider, gtmProvider);
  }
}
