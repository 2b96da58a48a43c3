/*
 * Supplies a Tracker by handing the Context from its provider to TrackerModule.provideTracker on
 * each get call. create is the only public way to build the factory.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for making {@link Tracker} objects.
 */

public final class TrackerModule_ProvidesTrackerFactory implements Factory<Tracker> {
  private final TrackerModule trackerModule;
  private final Provider<Context> contextProvider;

  @Override public Tracker get() {  
    // The Context is resolved here rather than in the constructor, so the provider's current value
    // is used on each call. A null Tracker is refused with NullPointerException.
    return Preconditions.checkNotNull(
        trackerModule.provideTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(TrackerModule trackerModule, Provider<Context> contextProvider) {  
    return new TrackerModule_ProvidesTrackerFactory(trackerModule, contextProvider);
  }

  private TrackerModule_ProvidesTrackerFactory(TrackerModule trackerModule, Provider<Context> contextProvider) {  
    assert trackerModule != null;
    this.trackerModule = trackerModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
}
