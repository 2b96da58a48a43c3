/*
 * Supplies a SaveSiteMap interactor that the InteractorModule builds from SiteMapStorage and an rx
 * Scheduler. create() fixes the module and providers, and each get() resolves both providers and
 * delegates construction to provideSaveSiteMap.
 */
package com.talnora.liputan6.android.injection.module;

import com.talnora.liputan6.android.adapter.storage.SiteMapStorage;
import com.talnora.liputan6.android.interactor.SaveSiteMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractorModule_ProvideSaveSiteMapFactory implements Factory<SaveSiteMap> {
  private final InteractorModule module;

  private final Provider<SiteMapStorage> siteMapStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  @Override
  public final SaveSiteMap get() {  
    // The storage is fetched before the scheduler. No instance is kept, so a second call builds
    // through the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSaveSiteMap(siteMapStorageProvider.get(), schedulerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractorModule_ProvideSaveSiteMapFactory(InteractorModule module, Provider<SiteMapStorage> siteMapStorageProvider, Provider<Scheduler> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert siteMapStorageProvider != null;
    this.siteMapStorageProvider = siteMapStorageProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The only way to construct this factory, since the constructor is private.
   */
  public static Factory<SaveSiteMap> create(InteractorModule module, Provider<SiteMapStorage> siteMapStorageProvider, Provider<Scheduler> schedulerProvider) {  
    return new InteractorModule_ProvideSaveSiteMapFactory(module, siteMapStorageProvider, schedulerProvider);
  }
}
