/*
 * Supplies an AppsFlyerTracker that the InteractorModule builds from an Android Context, the
 * AppsFlyerLib instance and a Boolean enabled flag. All three come from providers resolved at
 * every get(), so the flag is read again each time a tracker is built.
 */
package com.talnora.liputan6.android.injection.module;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.talnora.liputan6.android.v3.adapter.tracking.tracker.AppsFlyerTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAppsFlyerFactory implements Factory<AppsFlyerTracker> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  /**
   * A Provider of a boxed Boolean, so the enabled value is whatever that binding yields at the
   * moment get() runs.
   */
  private final Provider<Boolean> enabledProvider;

  @Override
  public final AppsFlyerTracker get() {  
    // Resolves the context, then the AppsFlyerLib, then the flag. If the flag provider returns
    // different values across calls, successive trackers are built with different flags. A null
    // tracker throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppsFlyerTracker(contextProvider.get(), appsFlyerLibProvider.get(), enabledProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts check the four arguments only when assertions are enabled.
   */
  private InteractorModule_ProvidesAppsFlyerFactory(InteractorModule module, Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Boolean> enabledProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appsFlyerLibProvider != null;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    assert enabledProvider != null;
    this.enabledProvider = enabledProvider;
  }

  public static Factory<AppsFlyerTracker> create(InteractorModule module, Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Boolean> enabledProvider) {  
    return new InteractorModule_ProvidesAppsFlyerFactory(module, contextProvider, appsFlyerLibProvider, enabledProvider);
  }
}
