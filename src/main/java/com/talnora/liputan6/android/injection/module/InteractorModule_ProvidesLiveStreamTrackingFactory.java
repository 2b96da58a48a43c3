/*
 * Supplies LiveStreamTracking through InteractorModule.provideLiveStreamTracking, fed by the same
 * three kinds of provider as the article video factory: a PlentyTracker, a GoogleAnalyticsTracker
 * and a Boolean flag. create is the entry point because the constructor is private. Each get call
 * queries the three providers in that order, calls the module and refuses null. No instance is
 * kept, so each get yields whatever the module returns on that call.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.tracker.GoogleAnalyticsTracker;
import com.talnora.liputan6.android.adapter.tracker.PlentyTracker;
import com.talnora.liputan6.android.interactor.tracking.LiveStreamTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvidesLiveStreamTrackingFactory
    implements Factory<LiveStreamTracking> {
  private final InteractorModule module;

  private final Provider<PlentyTracker> plentyTrackerProvider;

  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  /**
   * The Boolean third argument is read on every get, so each module call sees the provider's value
   * at that moment.
   */
  private final Provider<Boolean> enabledProvider;

  private InteractorModule_ProvidesLiveStreamTrackingFactory(
      InteractorModule module,
      Provider<PlentyTracker> plentyTrackerProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Boolean> enabledProvider) {
    // Only checked with assertions enabled. Without them a null argument is stored and fails on
    // the first get.
    assert module != null;
    this.module = module;
    assert plentyTrackerProvider != null;
    this.plentyTrackerProvider = plentyTrackerProvider;
    assert googleAnalyticsTrackerProvider != null;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    assert enabledProvider != null;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public LiveStreamTracking get() {
    LiveStreamTracking provided =
        module.provideLiveStreamTracking(
            plentyTrackerProvider.get(), googleAnalyticsTrackerProvider.get(), enabledProvider.get());
    // Rejects null, so no null LiveStreamTracking is injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveStreamTracking> create(
      InteractorModule module,
      Provider<PlentyTracker> plentyTrackerProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Boolean> enabledProvider) {
    return new InteractorModule_ProvidesLiveStreamTrackingFactory(
        module, plentyTrackerProvider, googleAnalyticsTrackerProvider, enabledProvider);
  }
}
