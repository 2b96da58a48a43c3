/*
 * Creates RegisterManager instances for Dagger from providers of its registration API adapter,
 * preference adapter and scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class RegisterManager_Factory implements Factory<RegisterManager> {
  private final Provider<RegisterApiAdapter> apiAdapterProvider;
  private final Provider<PreferenceAdapter> preferenceAdapterProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public RegisterManager get() {    return new RegisterManager(apiAdapterProvider.get(), preferenceAdapterProvider.get(), schedulerProvider.get())
  ;
  }

  /**
   * The private constructor leaves create as the entry point; its asserts check the providers for
   * null only when assertions are enabled.
   */
  private RegisterManager_Factory(Provider<RegisterApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {  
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
  public static Factory<RegisterManager> create(Provider<RegisterApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {    return new RegisterManager_Factory(apiAdapterProvider, preferenceAdapterProvider, schedulerProvider);
  }
}
