/*
 * Supplies an AhoyManager from TrackerModule.provideAhoyManager, given a Context and an
 * AhoyService from their providers. create stores the module and both providers, and get resolves
 * them and calls the module each time.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.controllers.ahoy.AhoyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvidesAhoyManagerFactory implements Factory<AhoyManager> {
  private final TrackerModule trackerModule;
  private final Provider<Context> contextProvider;
  private final Provider<AhoyService> ahoyServiceProvider;

  /**
   * The Context is obtained before the AhoyService because arguments are evaluated left to right.
   * Neither value is read until this call.
   */
  @Override public AhoyManager get() {  
    return Preconditions.checkNotNull(
        trackerModule.provideAhoyManager(contextProvider.get(), ahoyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AhoyManager> create(TrackerModule trackerModule, Provider<Context> contextProvider, Provider<AhoyService> ahoyServiceProvider) {  
    return new TrackerModule_ProvidesAhoyManagerFactory(trackerModule, contextProvider, ahoyServiceProvider);
  }

  private TrackerModule_ProvidesAhoyManagerFactory(TrackerModule trackerModule, Provider<Context> contextProvider, Provider<AhoyService> ahoyServiceProvider) {  
    // These assertions run only when Java assertions are enabled. Otherwise a null argument is
    // stored and surfaces as a NullPointerException on the first get.
    assert trackerModule != null;
    this.trackerModule = trackerModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert ahoyServiceProvider != null;
    this.ahoyServiceProvider = ahoyServiceProvider;
  }
}
