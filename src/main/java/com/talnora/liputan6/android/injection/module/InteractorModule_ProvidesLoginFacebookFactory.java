/*
 * Supplies LoginFacebook objects by passing a FacebookLoginAPI, a UserStorage and an rx Scheduler
 * to InteractorModule.provideLoginFacebook. create wraps the module and the three providers. Every
 * get() asks each provider once, in that order, and returns the module's result unless it is null.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.api.FacebookLoginAPI;
import com.talnora.liputan6.android.adapter.storage.UserStorage;
import com.talnora.liputan6.android.interactor.LoginFacebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvidesLoginFacebookFactory implements Factory<LoginFacebook> {
  private final InteractorModule module;
  private final Provider<FacebookLoginAPI> facebookLoginAPIProvider;
  private final Provider<UserStorage> userStorageProvider;
  /**
   * The Scheduler is injected like the other dependencies, so the binding that supplies it decides
   * which Scheduler LoginFacebook receives, not this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * A null return from the module is rejected by checkNotNull, which throws NullPointerException
   * with the message below instead of passing null on to callers.
   */
  @Override public LoginFacebook get() {  
    return Preconditions.checkNotNull(
        module.provideLoginFacebook(facebookLoginAPIProvider.get(), userStorageProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null checks apply only when assertions are enabled. A null slipping through fails later
   * inside get().
   */
  private InteractorModule_ProvidesLoginFacebookFactory(InteractorModule module, Provider<FacebookLoginAPI> facebookLoginAPIProvider, Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert facebookLoginAPIProvider != null;
    this.facebookLoginAPIProvider = facebookLoginAPIProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<LoginFacebook> create(InteractorModule module, Provider<FacebookLoginAPI> facebookLoginAPIProvider, Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvidesLoginFacebookFactory(module, facebookLoginAPIProvider, userStorageProvider, schedulerProvider);
  }
}
