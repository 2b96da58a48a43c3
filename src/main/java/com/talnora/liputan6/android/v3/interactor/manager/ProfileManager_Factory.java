/*
 * Creates ProfileManager instances for Dagger from providers of its profile API adapter,
 * preference adapter and scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<ProfileApiAdapter> apiAdapterProvider;
  private final Provider<PreferenceAdapter> preferenceAdapterProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public ProfileManager get() {    return new ProfileManager(apiAdapterProvider.get(), preferenceAdapterProvider.get(), schedulerProvider.get())
  ;
  }

  /**
   * The private constructor leaves create as the entry point; its asserts check the providers for
   * null only when assertions are enabled.
   */
  private ProfileManager_Factory(Provider<ProfileApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {  
    assert apiAdapterProvider != null;
    this.apiAdapterProvider = apiAdapterProvider;
    assert preferenceAdapterProvider != null;
    this.preferenceAdapterProvider = preferenceAdapterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Wraps the three providers without calling them; values are first requested in get.
   */
  public static Factory<ProfileManager> create(Provider<ProfileApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {    return new ProfileManager_Factory(apiAdapterProvider, preferenceAdapterProvider, schedulerProvider);
  }
}
