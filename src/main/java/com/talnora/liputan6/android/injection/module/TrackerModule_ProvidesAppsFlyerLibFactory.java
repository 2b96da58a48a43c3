/*
 * Supplies an AppsFlyerLib instance from the argument-free TrackerModule.provideAppsFlyerLib,
 * holding only the module passed to create.
 */
package com.talnora.liputan6.android.injection.module;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for making {@code AppsFlyerLib} objects.
 */

public final class TrackerModule_ProvidesAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final TrackerModule trackerModule;

  @Override public AppsFlyerLib get() {  
    // The module is called on every get, with no caching here. A null return throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        trackerModule.provideAppsFlyerLib(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerLib> create(TrackerModule trackerModule) {  
    return new TrackerModule_ProvidesAppsFlyerLibFactory(trackerModule);
  }

  private TrackerModule_ProvidesAppsFlyerLibFactory(TrackerModule trackerModule) {  
    assert trackerModule != null;
    this.trackerModule = trackerModule;
  }
}
