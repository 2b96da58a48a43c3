/*
 * Produces SearchTracker objects from InteractorModule.provideSearchTracker, fed a
 * GoogleAnalyticsProvider, a GTMProvider and an AppsFlyerProvider. The static create stores the
 * module and the three providers. Each get() fetches one value from each, in that order, and
 * returns the module's non-null result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.SearchTracker;
import com.talnora.liputan6.android.tracker.provider.AppsFlyerProvider;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSearchTrackerFactory implements Factory<SearchTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;
  /**
   * The AppsFlyer provider comes last, matching the login tracker's ordering of the same three
   * types.
   */
  private final Provider<AppsFlyerProvider> appsFlyerProvider;

  /**
   * The module runs on every call. Should it return null, checkNotNull throws NullPointerException
   * with the message below rather than passing null on.
   */
  @Override public SearchTracker get() {  
    return Preconditions.checkNotNull(
        module.provideSearchTracker(googleAnalyticsProvider.get(), gtmProvider.get(), appsFlyerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null checks run only with assertions enabled. Otherwise a null argument fails during
   * get().
   */
  private InteractorModule_ProvidesSearchTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<AppsFlyerProvider> appsFlyerProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
    assert appsFlyerProvider != null;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  public static Factory<SearchTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<AppsFlyerProvider> appsFlyerProvider) {  
    return new InteractorModule_ProvidesSearchTrackerFactory(module, googleAnalyticsProvider, gtmProvider, appsFlyerProvider);
  }
}
