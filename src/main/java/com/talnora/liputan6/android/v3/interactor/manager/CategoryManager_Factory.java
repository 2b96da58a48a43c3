/*
 * Creates CategoryManager instances for Dagger from providers of its database adapter, API adapter
 * and scheduler.
 */
package com.talnora.liputan6.android.v3.interactor.manager;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapter;
import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CategoryManager_Factory implements Factory<CategoryManager> {
  private final Provider<CategoryDbAdapter> dbAdapterProvider;
  private final Provider<CategoryApiAdapter> apiAdapterProvider;
  private final Provider<Scheduler> schedulerProvider;

  @Override
  public CategoryManager get() {    return new CategoryManager(dbAdapterProvider.get(), apiAdapterProvider.get(), schedulerProvider.get())
  ;
  }

  /**
   * Private, so create is the way to obtain a factory; the null checks run only when the JVM has
   * assertions enabled.
   */
  private CategoryManager_Factory(Provider<CategoryDbAdapter> dbAdapterProvider, Provider<CategoryApiAdapter> apiAdapterProvider, Provider<Scheduler> schedulerProvider) {  
    assert dbAdapterProvider != null;
    this.dbAdapterProvider = dbAdapterProvider;
    assert apiAdapterProvider != null;
    this.apiAdapterProvider = apiAdapterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<CategoryManager> create(Provider<CategoryDbAdapter> dbAdapterProvider, Provider<CategoryApiAdapter> apiAdapterProvider, Provider<Scheduler> schedulerProvider) {    return new CategoryManager_Factory(dbAdapterProvider, apiAdapterProvider, schedulerProvider);
  }
}
