/*
 * Makes a PlentyTracker by passing the AhoyManager its provider returns to
 * AdapterModule.providesPlentyTracker each time get() is called. Unlike the PlentyProvider
 * factory, it depends on AhoyManager rather than AhoyService.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.tracker.PlentyTracker;
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesPlentyTrackerFactory implements Factory<PlentyTracker> {
  private final AdapterModule adapterModule;

  private final Provider<AhoyManager> ahoyManagerProvider;

  private AdapterModule_ProvidesPlentyTrackerFactory(
      AdapterModule adapterModule, Provider<AhoyManager> ahoyManagerProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert ahoyManagerProvider != null;
    this.ahoyManagerProvider = ahoyManagerProvider;
  }

  /**
   * No instance is kept here, and a null from the module method raises NullPointerException with
   * the message below.
   */
  @Override
  public PlentyTracker get() {
    return Preconditions.checkNotNull(
        adapterModule.providesPlentyTracker(ahoyManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlentyTracker> create(
      AdapterModule adapterModule, Provider<AhoyManager> ahoyManagerProvider) {
    return new AdapterModule_ProvidesPlentyTrackerFactory(adapterModule, ahoyManagerProvider);
  }
}
