/*
 * Turns a Tracker from the Google Analytics library into the app's GoogleAnalyticsTracker through
 * AdapterModule.providesGoogleAnalyticsTracker, fetching the Tracker anew on every get().
 */
package com.talnora.liputan6.android.injection.module;

import com.google.android.gms.analytics.Tracker;
import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesGoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final AdapterModule adapterModule;

  private final Provider<Tracker> trackerProvider;

  /**
   * Private constructor, so create() is the only entry. The asserts run only with assertions
   * enabled; otherwise a null provider passes through until get().
   */
  private AdapterModule_ProvidesGoogleAnalyticsTrackerFactory(
      AdapterModule adapterModule, Provider<Tracker> trackerProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    return Preconditions.checkNotNull(
        adapterModule.providesGoogleAnalyticsTracker(trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsTracker> create(
      AdapterModule adapterModule, Provider<Tracker> trackerProvider) {
    return new AdapterModule_ProvidesGoogleAnalyticsTrackerFactory(adapterModule, trackerProvider);
  }
}
