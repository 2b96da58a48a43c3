/*
 * Supplies a GetHangingAd interactor that the InteractorModule builds from the ad remote config
 * and an rx Scheduler. Both dependencies are held as providers and resolved only when get() is
 * called, not when the factory is created.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.remote.AdRemoteConfig;
import com.talnora.liputan6.android.interactor.GetHangingAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideGetHangingAdFactory implements Factory<GetHangingAd> {
  private final InteractorModule module;

  private final Provider<AdRemoteConfig> adRemoteConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final GetHangingAd get() {  
    // Resolves the remote config before the scheduler, then turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetHangingAd(adRemoteConfigProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideGetHangingAdFactory(InteractorModule module, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert adRemoteConfigProvider != null;
    this.adRemoteConfigProvider = adRemoteConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory, and
   * it returns the object as the Factory interface.
   */
  public static Factory<GetHangingAd> create(InteractorModule module, Provider<AdRemoteConfig> adRemoteConfigProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideGetHangingAdFactory(module, adRemoteConfigProvider, schedulerProvider);
  }
}
