/*
 * Creates PushNotificationTracker objects by giving
 * InteractorModule.providePushNotificationTracker three backends: a GoogleAnalyticsProvider, a
 * GTMProvider and a PlentyProvider. The module and the three providers are held from create
 * onward. Every get() resolves them in that order and returns the module's result.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.tracker.PushNotificationTracker;
import com.talnora.liputan6.android.tracker.provider.GTMProvider;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;
import com.talnora.liputan6.android.tracker.provider.PlentyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesPushNotificationTrackerFactory implements Factory<PushNotificationTracker> {
  private final InteractorModule module;
  private final Provider<GoogleAnalyticsProvider> googleAnalyticsProvider;
  private final Provider<GTMProvider> gtmProvider;
  /**
   * The PlentyProvider is the third argument, after Google Analytics and GTM, in keeping with the
   * module method's parameter order.
   */
  private final Provider<PlentyProvider> plentyProvider;

  /**
   * The module is asked again on each call, with no caching in this class. A null return produces
   * a NullPointerException with the message shown.
   */
  @Override public PushNotificationTracker get() {  
    return Preconditions.checkNotNull(
        module.providePushNotificationTracker(googleAnalyticsProvider.get(), gtmProvider.get(), plentyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null provider fails
   * as soon as get() calls it.
   */
  private InteractorModule_ProvidesPushNotificationTrackerFactory(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<PlentyProvider> plentyProvider) {  
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    assert gtmProvider != null;
    this.gtmProvider = gtmProvider;
    assert plentyProvider != null;
    this.plentyProvider = plentyProvider;
  }

  public static Factory<PushNotificationTracker> create(InteractorModule module, Provider<GoogleAnalyticsProvider> googleAnalyticsProvider, Provider<GTMProvider> gtmProvider, Provider<PlentyProvider> plentyProvider) {  
    return new InteractorModule_ProvidesPushNotificationTrackerFactory(module, googleAnalyticsProvider, gtmProvider, plentyProvider);
  }
}
