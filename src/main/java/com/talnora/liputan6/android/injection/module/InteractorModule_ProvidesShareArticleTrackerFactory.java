/*
 * Builds ShareArticleTracker objects through InteractorModule.provideShareArticleTracker using a
 * GoogleAnalyticsProvider, an AppsFlyerProvider and a PlentyProvider. create is the only way in,
 * since the constructor is private. Every get() pulls a value from each provider and returns the
 * module's result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.ShareArticleTracker;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesShareArticleTrackerFactory implements Factory<ShareArticleTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<AppsFlyerProvider> appsFlyerProvider;
  /**
   * This is the only tracker here that combines AppsFlyer with Plenty. It takes no GTMProvider at
   * all.
   */
  private final Provider<PlentyProvider> plentyProvider;

  /**
   * Providers are queried in argument order: Google Analytics, AppsFlyer, Plenty. There is no
   * caching, and a null from the module throws NullPointerException carrying the text below.
   */
  @Override public ShareArticleTracker get() {  
    return Preconditions.checkNotNull(
        module.provideShareArticleTracker(googleAnalyticsProvider.get(), appsFlyerProvider.get(), plentyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts guard against nulls only with assertions enabled. Otherwise get() is where a null
   * provider fails.
   */
  private InteractorModule_ProvidesShareArticleTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<AppsFlyerProvider> appsFlyerProvider, Provider<PlentyProvider> plentyProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert appsFlyerProvider != null;
    this.appsFlyerProvider = appsFlyerProvider;
    assert plentyProvider != null;
    this.plentyProvider = plentyProvider;
  }

  public static Factory<ShareArticleTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<AppsFlyerProvider> appsFlyerProvider, Provider<PlentyProvider> plentyProvider) {  
    return new InteractorModule_ProvidesShareArticleTrackerFactory(module, googleAnalyticsProvider, appsFlyerProvider, plentyProvider);
  }
}
