/*
 * Supplies an AdTracker that the InteractorModule builds from a single PlentyProvider dependency,
 * which is resolved at every get().
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.AdTracker;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAdTrackerFactory implements Factory<AdTracker> {
  private final InteractorModule module;

  private final Provider<PlentyProvider> plentyProvider;

  @Override
  public final AdTracker get() {  
    // The factory is named after providesAdTracker but calls module.provideAdTracker. Its null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdTracker(plentyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvidesAdTrackerFactory(InteractorModule module, Provider<PlentyProvider> plentyProvider) {  
    assert module != null;
    this.module = module;
    assert plentyProvider != null;
    this.plentyProvider = plentyProvider;
  }

  /**
   * Static creation point for the private constructor.
   */
  public static Factory<AdTracker> create(InteractorModule module, Provider<PlentyProvider> plentyProvider) {  
    return new InteractorModule_ProvidesAdTrackerFactory(module, plentyProvider);
  }
}
