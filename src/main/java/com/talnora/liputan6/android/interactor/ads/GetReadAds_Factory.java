/*
 * Supplies GetReadAds instances. get() builds one from an AdsStorage and a Scheduler taken from
 * their providers. It then hands the instance to the members injector, which fills its injected
 * fields and methods before the object is returned.
 */
package com.talnora.liputan6.android.interactor.ads;

import com.talnora.liputan6.android.adapter.preference.AdsStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetReadAds_Factory implements Factory<GetReadAds> {
  private final MembersInjector<GetReadAds> membersInjector;
  private final Provider<AdsStorage> adsStorageProvider;
  private final Provider<Scheduler> schedulerProvider;

  private GetReadAds_Factory(MembersInjector<GetReadAds> membersInjector, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert adsStorageProvider != null;
    this.adsStorageProvider = adsStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetReadAds get() {  
    // Members injection runs after the constructor, so the constructor cannot rely on injected
    // fields. The storage provider is queried before the scheduler provider, because Java
    // evaluates arguments left to right.
    return MembersInjectors.injectMembers(membersInjector, new GetReadAds(adsStorageProvider.get(), schedulerProvider.get()));
  }

  public static Factory<GetReadAds> create(MembersInjector<GetReadAds> membersInjector, Provider<AdsStorage> adsStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new GetReadAds_Factory(membersInjector, adsStorageProvider, schedulerProvider);
  }
}
