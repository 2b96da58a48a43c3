/*
 * Creates a GoogleAnalyticsProvider from a Google Analytics Tracker, a UserStorage and a Boolean
 * flag, passing them to AdapterModule.providesGoogleAnalyticsProvider on each get(). The Tracker
 * type here is the same one the GoogleAnalyticsTracker factory consumes.
 */
package com.talnora.liputan6.android.injection.module;

import com.google.android.gms.analytics.Tracker;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.tracker.provider.GoogleAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvidesGoogleAnalyticsProviderFactory implements Factory<GoogleAnalyticsProvider> {
  private final AdapterModule adapterModule;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Its meaning is fixed where the Boolean is bound; this class just forwards the value as the
   * third argument.
   */
  private final Provider<Boolean> booleanProvider;

  private AdapterModule_ProvidesGoogleAnalyticsProviderFactory(
      AdapterModule adapterModule,
      Provider<Tracker> trackerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    assert adapterModule != null;
    this.adapterModule = adapterModule;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert booleanProvider != null;
    this.booleanProvider = booleanProvider;
  }

  /**
   * The three providers are read in argument order, tracker first. The module method is called
   * only once all of them have returned, and its result must be non-null or a NullPointerException
   * is thrown.
   */
  @Override
  public GoogleAnalyticsProvider get() {
    return Preconditions.checkNotNull(
        adapterModule.providesGoogleAnalyticsProvider(
            trackerProvider.get(), userStorageProvider.get(), booleanProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsProvider> create(
      AdapterModule adapterModule,
      Provider<Tracker> trackerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Boolean> booleanProvider) {
    return new AdapterModule_ProvidesGoogleAnalyticsProviderFactory(
        adapterModule, trackerProvider, userStorageProvider, booleanProvider);
  }
}
