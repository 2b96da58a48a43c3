/*
 * Supplies the tracking-enabled flag as a Boolean by wrapping the result of
 * TrackerModule.provideTrackingEnabled with Boolean.valueOf. The factory holds only the module
 * given to create.
 */
package com.talnora.liputan6.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for whether tracking is enabled (see {@link TrackerModule}).
 */

public final class TrackerModule_ProvidesTrackingEnabledFactory implements Factory<Boolean> {
  private final TrackerModule trackerModule;

  @Override public Boolean get() {  
    // Boolean.valueOf never returns null, so this null check cannot fail. The flag is read from
    // the module again on every call.
    return Preconditions.checkNotNull(
        Boolean.valueOf(trackerModule.provideTrackingEnabled()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(TrackerModule trackerModule) {  
    return new TrackerModule_ProvidesTrackingEnabledFactory(trackerModule);
  }

  private TrackerModule_ProvidesTrackingEnabledFactory(TrackerModule trackerModule) {  
    assert trackerModule != null;
    this.trackerModule = trackerModule;
  }
}
