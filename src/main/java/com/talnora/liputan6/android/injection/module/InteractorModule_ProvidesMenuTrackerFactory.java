/*
 * Supplies a MenuTracker built by InteractorModule.provideMenuTracker from a single
 * GoogleAnalyticsProvider. create stores both, and each get() resolves the provider and calls the
 * module.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.MenuTracker;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesMenuTrackerFactory implements Factory<MenuTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;

  /**
   * A fresh module call happens every time. A null result becomes a NullPointerException with the
   * message below.
   */
  @Override public MenuTracker get() {  
    return Preconditions.checkNotNull(
        module.provideMenuTracker(googleAnalyticsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts are effective only with assertions enabled. Otherwise nulls fail later in get().
   */
  private InteractorModule_ProvidesMenuTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  public static Factory<MenuTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider) {  
    return new InteractorModule_ProvidesMenuTrackerFactory(module, googleAnalyticsProvider);
  }
}
