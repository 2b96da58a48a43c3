/*
 * Supplies GetSiteMap instances, each built from a SiteMapStorage and a Scheduler obtained from
 * the held providers at the moment get is called. The private constructor leaves create as the
 * only way in.
 */
package com.talnora.liputan6.android.interactor;

import com.talnora.liputan6.android.adapter.storage.SiteMapStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetSiteMap_Factory implements Factory<GetSiteMap> {
  private final Provider<SiteMapStorage> storageProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * A fresh GetSiteMap comes back on every call, since nothing is cached here; sharing depends on
   * the providers.
   */
  @Override
  public GetSiteMap get() {
    return new GetSiteMap(storageProvider.get(), schedulerProvider.get());
  }

  private GetSiteMap_Factory(
      Provider<SiteMapStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails later inside get.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<GetSiteMap> create(
      Provider<SiteMapStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new GetSiteMap_Factory(storageProvider, schedulerProvider);
  }
}
