/*
 * Creates LoginManager instances for Dagger from providers of its login API adapter, preference
 * adapter and scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.LoginApiAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<LoginApiAdapter> apiAdapterProvider;
  private final Provider<PreferenceAdapter> preferenceAdapterProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public LoginManager get() {    return new LoginManager(apiAdapterProvider.get(), preferenceAdapterProvider.get(), schedulerProvider.get())
  ;
  }

  /**
   * The private constructor leaves create as the entry point; its asserts check the providers for
   * null only when assertions are enabled.
   */
  private LoginManager_Factory(Provider<LoginApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {  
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
  public static Factory<LoginManager> create(Provider<LoginApiAdapter> apiAdapterProvider, Provider<PreferenceAdapter> preferenceAdapterProvider, Provider<Scheduler> schedulerProvider) {    return new LoginManager_Factory(apiAdapterProvider, preferenceAdapterProvider, schedulerProvider);
  }
}
